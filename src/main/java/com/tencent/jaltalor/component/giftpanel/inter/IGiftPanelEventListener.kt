/*
 * Defines the callbacks a gift panel raises for gift broadcasts and sends, activity dialogs, panel
 * open and close, top-bar and item selection, and graffiti gifts.
 */
package com.tencent.jaltalor.component.giftpanel.inter

import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo
import com.tencent.jaltalor.component.giftpanel.store.event.GiftExt
import com.tencent.jaltalor.data.model.dlg.VideoRoomBizOpeDlgCfgEntity
import com.tencent.jaltalor.data.model.gift.PanelBarInfo
import com.tencent.jaltalor.presentation.widget.gift.graffiti.GraffitiGift

/**
 * Every method has an empty default body, so an implementation overrides only the events it cares
 * about.
 */
interface IGiftPanelEventListener {

    /**
     * 广播的礼物
     */
    fun onBroadcastGift(giftInfo: GiftInfo, giftExt: GiftExt) {

    }
    /**
     * 礼物发送回调
     */
    fun onSendGift(giftInfo: GiftInfo, giftExt: GiftExt) {

    }
    /**
     * 活动弹框
     */
    fun onShowBizActiviDlg(videoRoomBizOpeDlgCfg: VideoRoomBizOpeDlgCfgEntity) {

    }
    /**
     * 面板打开
     */
    fun onPanelOpen() {

    }
    /**
     * 面板关闭
     */
    fun onPanelClose() {

    }
    /**
     * 顶部栏点击
     */
    fun onTopBarClick(giftInfo: GiftInfo?, barInfo: PanelBarInfo) {

    }
    /**
     * item点击
     */
    fun onItemClick(giftInfo: GiftInfo) {

    }

    /**
     * 重选
     */
    fun onItemReset() {

    }

    /**
     * 涂鸦礼物单独回调
     */
    fun sendGraffitiGift(result: GraffitiGift.DrawResult) {

    }
}
