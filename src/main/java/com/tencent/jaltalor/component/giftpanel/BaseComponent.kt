/*
 * Holds a gift panel's store, a listener proxy and a list of modules, and forwards each lifecycle
 * call to the modules in the order they were added. Modules that are BaseModule get the shared
 * proxy as their event listener. Work submitted before isModuleInit is set is queued instead of
 * run. Destroying tears down the modules, then the store, then the queue.
 */
package com.tencent.jaltalor.component.giftpanel

import com.tencent.jaltalor.component.giftpanel.inter.GiftPanelEventListenerProxy
import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelEventListener
import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelRepository
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.IBaseModule
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState

import java.util.ArrayList
import java.util.Vector

open class BaseComponent(contextState: ContextState) {

    val store: Store = Store(contextState)

    val listenerProxy = GiftPanelEventListenerProxy()
    val delayWorkQueue = Vector<() -> Unit>()
    val modules: ArrayList<IBaseModule> = ArrayList()

    var isModuleInit = false


    fun setRepository(repo: IGiftPanelRepository) {
        store.giftPanelRepository = repo
    }

    fun addListener(l: IGiftPanelEventListener) {
        listenerProxy.add(l)
    }

    fun removeListener(l: IGiftPanelEventListener) {
        listenerProxy.remove(l)
    }

    fun addModule(module: IBaseModule) {
        modules.add(module)
        if (module is BaseModule) {
            module.setGiftLPanelEventListener(listenerProxy)
        }
    }

    open fun onCreate() {
        for (module in modules) {
            module.onCreate()
        }
    }

    open fun onResume() {
        for (module in modules) {
            module.onResume()
        }
    }

    open fun onPause() {
        for (module in modules) {
            module.onPause()
        }
    }

    /**
     * Modules are destroyed before the store, and any still-queued work is then discarded without
     * running.
     */
    open fun onDestroy() {
        onDestroyModule()
        store.destroy()
        delayWorkQueue.clear()
    }

    /**
     * After each module's onDestroy the list is emptied, so later lifecycle calls reach no module.
     */
    fun onDestroyModule() {
        for (module in modules) {
            module.onDestroy()
        }
        modules.clear()
    }

    /**
     * 模块未初始化完成时，某些功能需要延时处理
     * 加入工作队列
     */
    fun addWorkQueue(r: () -> Unit) {
        // Once isModuleInit is true the work runs at once on the caller's thread; before that it
        // waits in the Vector, whose add and clear are synchronized.
        if (isModuleInit) {
            r()
        } else {
            delayWorkQueue.add(r)
        }
    }

}
