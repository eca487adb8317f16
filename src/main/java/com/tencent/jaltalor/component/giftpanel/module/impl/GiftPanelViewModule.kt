/*
 * Presents the gift panel widget to the rest of the component and relays between the widget, the
 * store and an outside listener. Store events for gift send, item selection and item reset are
 * forwarded to the listener, while open and close requests go to the lazily built widget.
 * Auto-selection of a gift or tab acts at once when the store's GiftListInitState says the list is
 * initialised, and otherwise registers a one-shot state observer. The remaining presenter methods
 * pass through to the store, except that state observers added here are also tracked so they can
 * be removed together.
 */
package com.tencent.jaltalor.component.giftpanel.module.impl

import android.content.Context

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.inter.IGiftPanelRepository
import com.tencent.jaltalor.component.giftpanel.module.BaseModule
import com.tencent.jaltalor.component.giftpanel.module.inter.IGiftPanelViewModule
import com.tencent.jaltalor.component.giftpanel.store.Event
import com.tencent.jaltalor.component.giftpanel.store.EventObserver
import com.tencent.jaltalor.component.giftpanel.store.State
import com.tencent.jaltalor.component.giftpanel.store.StateObserver
import com.tencent.jaltalor.component.giftpanel.store.Store
import com.tencent.jaltalor.component.giftpanel.store.event.GPCommonEvent
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.component.giftpanel.store.observer.CommonEventObserver
import com.tencent.jaltalor.component.giftpanel.store.observer.GiftSendEventObserver
import com.tencent.jaltalor.component.giftpanel.store.observer.SubscribeEventObserver
import com.tencent.jaltalor.component.giftpanel.store.request.IRequestCallback
import com.tencent.jaltalor.component.giftpanel.store.request.RequestKey
import com.tencent.jaltalor.component.giftpanel.store.state.ContextState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftListInitState
import com.tencent.jaltalor.component.giftpanel.store.state.GiftPanelTabState
import com.tencent.jaltalor.component.giftpanel.widget.GiftPanelWidget
import com.tencent.jaltalor.component.giftpanel.widget.IExtendViewCreator
import com.tencent.jaltalor.component.giftpanel.widget.contract.GiftPanelViewContract
import com.tencent.jaltalor.component.utils.GLog

import kotlin.reflect.KClass

class GiftPanelViewModule(val store: Store) : BaseModule(store), IGiftPanelViewModule,
    GiftPanelViewContract.IGiftPanelPresenter {
    companion object {
        private const val TAG = "GiftPanelComponent.GiftPanelViewModule"
    }

    /**
     * Built on first use, which needs the context state's activity to be castable to Context;
     * later calls reuse the same widget.
     */
    private val panelWidget: GiftPanelWidget by lazy {
        GiftPanelWidget(store.contextState.activity as Context, this)
    }

    /**
     * Holds only observers added through addStateObserver, so clearAllStateObserver leaves the
     * module's own and the one-shot observers registered.
     */
    private val stateObserverSet: ArrayList<StateObserver> by lazy { arrayListOf<StateObserver>() }

    /**
     * Registered once per module instance; the listener is read at each event, so a listener set
     * later still receives them, and a null listener drops them.
     */
    init {
        store.addEventObserver(object : GiftSendEventObserver() {
            override fun onClickGiftSend(giftInfo: GiftInfo, ext: GiftExt) {
                GLog.i(TAG, "onClickGiftSend")
                listener?.onSendGift(giftInfo, ext)
            }
        })
        store.addEventObserver(object : CommonEventObserver() {
            override fun onItemSelect(giftInfo: GiftInfo) {
                listener?.onItemClick(giftInfo)
            }

            override fun onItemReset() {
                listener?.onItemReset()
            }
        })
    }

    /**
     * Opening posts a common event and then opens the widget; closing only closes the widget, and
     * its matching event is posted from notifyClose.
     */
    override fun openGiftPanel() {
        store.postEvent(GPCommonEvent(1))
        panelWidget.openGiftPanel()
    }

    override fun closeGiftPanel() {
        panelWidget.closeGiftPanel()
    }

    override fun autoSelectGift(giftId: Int) {
        (store.getState(GiftListInitState::class) as? GiftListInitState)?.let {
            if (it.isInit) {
                GLog.i(TAG, "gift list init autoSelectGift $giftId")
                panelWidget.autoSelectGift(giftId)
            } else {
                GLog.i(TAG, "gift list not init autoSelectGift $giftId")
                // One-shot observer: it removes itself from the store on the first
                // GiftListInitState it handles and then selects the gift, without rechecking
                // isInit.
                store.addStateObserver(object : StateObserver() {
                    override fun handle(state: State): Boolean {
                        if (state !is GiftListInitState) {
                            return false
                        }
                        // Removing before selecting keeps a later GiftListInitState from selecting
                        // the gift again.
                        store.removeStateObserver(this)
                        GLog.i(TAG, "gift list init finish autoSelectGift $giftId")
                        panelWidget.autoSelectGift(giftId)
                        return true
                    }

                    override fun check(t: State): Boolean = t is GiftListInitState

                    override val observerName: String get() =
                        "GiftPanelViewModule_GiftListInitState_stateObserver"
                })
            }
        } ?: run {
            GLog.i(TAG, "gift list not init autoSelectGift $giftId")
            store.addStateObserver(object : StateObserver() {
                override fun handle(state: State): Boolean {
                    if (state !is GiftListInitState) {
                        return false
                    }
                    store.removeStateObserver(this)
                    GLog.i(TAG, "gift list init finish autoSelectGift $giftId")
                    panelWidget.autoSelectGift(giftId)
                    return true
                }

                override fun check(t: State): Boolean = t is GiftListInitState

                override val observerName: String get() =
                    "GiftPanelViewModule_GiftListInitState_stateObserver"
            })
        }
    }

    override fun autoSelectTab(tab: GiftPanelTabState.Tab) {
        (store.getState(GiftListInitState::class) as? GiftListInitState)?.let {
            if (it.isInit) {
                GLog.i(TAG, "gift list init autoSelectTab $tab")
                panelWidget.autoSelectTab(tab)
            } else {
                GLog.i(TAG, "gift list not init autoSelectTab $tab")
                store.addStateObserver(object : StateObserver() {
                    override fun handle(state: State): Boolean {
                        if (state !is GiftListInitState) {
                            return false
                        }
                        store.removeStateObserver(this)
                        GLog.i(TAG, "gift list init finish autoSelectTab $tab")
                        panelWidget.autoSelectTab(tab)
                        return true
                    }

                    override fun check(t: State): Boolean = t is GiftListInitState

                    override val observerName: String get() =
                        "GiftPanelViewModule_GiftListInitState_stateObserver"
                })
            }
        } ?: run {
            GLog.i(TAG, "gift list not init autoSelectTab $tab")
            store.addStateObserver(object : StateObserver() {
                override fun handle(state: State): Boolean {
                    if (state !is GiftListInitState) {
                        return false
                    }
                    store.removeStateObserver(this)
                    GLog.i(TAG, "gift list init finish autoSelectTab $tab")
                    panelWidget.autoSelectTab(tab)
                    return true
                }

                override fun check(t: State): Boolean = t is GiftListInitState

                override val observerName: String get() =
                    "GiftPanelViewModule_GiftListInitState_stateObserver"
            })
        }
    }

    override fun notifyClose() {
        store.postEvent(GPCommonEvent(2))
        listener?.onPanelClose()
    }

    override fun notifyOpen() {
        listener?.onPanelOpen()
    }

    override fun needRedDot(): Boolean = store.contextState.scene.isLiveRoom

    override fun addStateObserver(observer: StateObserver) {
        // Each observer goes into both the tracking list and the store; adding the same one twice
        // puts it in the list twice.
        stateObserverSet.add(observer)
        store.addStateObserver(observer)
    }

    override fun clearAllStateObserver() {
        // Removes every tracked observer from the store, then empties the list so a second call
        // does nothing.
        stateObserverSet.forEach {
            store.removeStateObserver(it)
        }
        stateObserverSet.clear()
    }

    override fun postEvent(event: Event) {
        store.postEvent(event)
    }

    override fun addEventObserver(eventObserver: EventObserver) {
        store.addEventObserver(eventObserver)
    }

    override fun <T : State> getState(clasz: KClass<T>): T? {
        // The cast is unchecked because T is erased at run time; the value is whatever the store
        // holds for that class.
        return store.getState(clasz) as? T
    }

    override val contextState: ContextState get() {
        return store.contextState
    }

    override fun subscribeEvent(event: Event, stateObserver: SubscribeEventObserver) {
        store.subscribeEvent(event, stateObserver)
    }

    override fun setExtendView(creator: IExtendViewCreator) {
        panelWidget.setExtendView(creator)
    }

    override fun request(requestKey: RequestKey, param: Any?, callback: IRequestCallback) {
        store.request(requestKey, param, callback)
    }

    override val giftPanelRepository: IGiftPanelRepository get() {
        return store.giftPanelRepository
    }
}
