/*
 * Central hub of the gift panel that sends three kinds of traffic to separate managers: one-off
 * events go to EventManager, lasting states to StateManager, and keyed requests with callbacks to
 * RequestManager. Each manager is created lazily on first use. StateManager is given the store's
 * CompositeDisposable, so its Rx subscriptions live in the same container the store clears.
 * Callers register observers or request listeners first, then post events, states or requests.
 * destroy clears the disposables before destroying each manager in turn.
 */
package com.tencent.jaltalor.component.giftpanel.store

import com.tencent.jaltalor.component.giftpanel.inter.GiftPanelRepositoryAdapter
import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelRepository
import com.tencent.jaltalor.component.giftpanel.store.observer.SubscribeEventObserver
import com.tencent.jaltalor.component.giftpanel.store.request.IOnCall
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.giftpanel.store.request.RequestKey
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.utils.GLog
import io.reactivex.disposables.CompositeDisposable
import kotlin.reflect.KClass

class Store(val contextState: ContextState) {

    // 流事件观察者
    val rxJavaSubscription = CompositeDisposable()
    // 状态观察者
    private val stateManager by lazy { StateManager(rxJavaSubscription) }
    // 瞬时事件观察者
    private val eventManager by lazy { EventManager() }
    // 请求观察者
    private val requestManager by lazy { RequestManager() }

    /**
     * Replaceable data source that defaults to GiftPanelRepositoryAdapter until a caller assigns
     * another.
     */
    var giftPanelRepository: IGiftPanelRepository = GiftPanelRepositoryAdapter()

    fun addEventObserver(eventObserver: EventObserver) {
        eventManager.add(eventObserver)
    }

    fun removeEventObserver(eventObserver: EventObserver) {
        eventManager.remove(eventObserver)
    }

    fun postEvent(event: Event) {
        GLog.i(TAG, "post event=$event")
        eventManager.notifyEvent(event)
    }

    fun addStateObserver(stateObserver: StateObserver) {
        stateManager.add(stateObserver)
    }

    fun removeStateObserver(stateObserver: StateObserver) {
        stateManager.remove(stateObserver)
    }

    fun subscribeEvent(event: Event, stateObserver: SubscribeEventObserver) {
        GLog.i(TAG, "subscribeEvent event=${event.name} observer=${stateObserver.observerName}")
        // The event is delivered before the observer is subscribed, so the observer is not yet
        // registered while that event's synchronous dispatch runs.
        postEvent(event)
        stateManager.subscribeEvent(stateObserver)
    }

    fun postState(state: State) {
        GLog.i(TAG, "post state=${state.name}")
        stateManager.notifyState(state)
    }

    fun getState(name: String): State? {
        return stateManager.getState(name)
    }

    /**
     * Looks up the state under the name genStateName builds from the class, then does the same
     * lookup as getState(name).
     */
    fun getState(clasz: KClass<out State>): State? {
        return stateManager.getState(genStateName(clasz))
    }

    fun registerRequestListener(requestKey: RequestKey, onCall: IOnCall) {
        requestManager.registerRequestListener(requestKey, onCall)
    }

    fun request(requestKey: RequestKey, param: Any?, callback: IRequestCallback) {
        requestManager.request(requestKey, param, callback)
    }

    fun destroy() {
        rxJavaSubscription.clear()
        stateManager.destroy()
        eventManager.destroy()
        requestManager.destory()
    }

    companion object {
        const val TAG = "GiftPanelComponent.Store"
    }
}
