/*
 * Fans each gift-panel event out to a list of registered listeners, so one IGiftPanelEventListener
 * reference can serve many subscribers. Callers register with add and detach with remove. Each
 * override walks the list in registration order and passes the same arguments on unchanged. With
 * nothing registered, every event is dropped.
 */
package com.tencent.jaltalor.component.giftpanel.inter

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgEntity
import com.tencent.jaltalor.data.model.gift.PanelBarInfo
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift

class GiftPanelEventListenerProxy : IGiftPanelEventListener {

    /**
     * Public and mutable. A listener added twice is called twice per event. Callbacks must not add
     * or remove entries while an event is being dispatched, since the ArrayList iteration would
     * then throw ConcurrentModificationException.
     */
    val list = ArrayList<IGiftPanelEventListener>()

    fun add(l: IGiftPanelEventListener) {
        list.add(l)
    }

    fun remove(l: IGiftPanelEventListener) {
        // Removes only the first matching entry, so any duplicate stays registered.
        list.remove(l)
    }

    override fun onBroadcastGift(giftInfo: GiftInfo, giftExt: GiftExt) {
        list.forEach {
            it.onBroadcastGift(giftInfo, giftExt)
        }
    }

    override fun onSendGift(giftInfo: GiftInfo, giftExt: GiftExt) {
        list.forEach {
            it.onSendGift(giftInfo, giftExt)
        }
    }

    override fun onShowBizActiviDlg(videoRoomBizOpeDlgCfg: VideoRoomBizOpeDlgCfgEntity) {
        list.forEach {
            it.onShowBizActiviDlg(videoRoomBizOpeDlgCfg)
        }
    }

    override fun onPanelOpen() {
        list.forEach {
            it.onPanelOpen()
        }
    }

    override fun onPanelClose() {
        list.forEach {
            it.onPanelClose()
        }
    }

    override fun onTopBarClick(giftInfo: GiftInfo?, barInfo: PanelBarInfo) {
        list.forEach {
            it.onTopBarClick(giftInfo, barInfo)
        }
    }

    override fun onItemClick(giftInfo: GiftInfo) {
        list.forEach {
            it.onItemClick(giftInfo)
        }
    }

    override fun onItemReset() {
        list.forEach {
            it.onItemReset()
        }
    }

    override fun sendGraffitiGift(result: GraffitiGift.DrawResult) {
        list.forEach {
            it.sendGraffitiGift(result)
        }
    }
}
