/*
 * onCreateWidget builds a hidden, portrait LuxAnimView over the whole room, with this decorator as
 * its listener, and stores it as luxGiftView for the base class. notifyNewAnimAction turns each
 * prize report into one LuxGiftViewParam and hands it to the base class's addLuxGift. A report
 * with no matching config is logged and dropped.
 */
package com.tencent.jaltalor.decorators.videoroom

import android.content.res.Configuration
import android.view.View
import android.widget.RelativeLayout

import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.repository.LuxGiftRepositoryImpl
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout
import com.tencent.jaltalor.presentation.widget.luxgift.LuxAnimView
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam
import com.tencent.jaltalor.protocol.JaltalorDCEventInfo.SDCLiveRoomPrizeExt

/**
 * Plays the lux animation of a room prize (heartbeat QG_HEARTBEAT_EVENT_LIVEROOM_PRIZE), looked up
 * by the prize's effect_id in the lux gift config, on the gift price layer.
 */
class GiftPriceLuxAnimDecorator : BaseLuxAnimDecorator(), RoomDecorator.GiftPriceAnimInstigator {

    override fun onCreateWidget() {
        super.onCreateWidget()
        // Without a video model or context no view is made, and luxGiftView stays as the base
        // class left it.
        val videoModel = decorators.videoModel ?: return
        val context = videoModel.context ?: return
        val view = LuxAnimView(context)
        view.setVideoRoomViewModel(videoModel)
        view.visibility = View.GONE
        view.setOrien(Configuration.ORIENTATION_PORTRAIT)
        view.setLuxGiftViewListener(this)
        luxGiftView = view
        // -1 for both sizes is MATCH_PARENT, so the animation can use the whole room.
        videoModel.roomBaseLayout.outerForegroundView.addLayerView(view, LayerRelativeLayout.LAYER_GIFT_PRICE_LUX,
                RelativeLayout.LayoutParams(-1, -1))
    }

    override fun notifyNewAnimAction(rsp: SDCLiveRoomPrizeExt?) {
        if (rsp == null) return
        // The lookup takes a string, so the numeric effect_id is passed as its decimal text.
        val luxGiftInfo = LuxGiftRepositoryImpl.getInstance().getLuxGiftInfoByLuxId(rsp.effect_id.toString())
        if (luxGiftInfo == null) {
            GLog.e(TAG, "can't find prize effect_id=${rsp.effect_id}")
            return
        }
        // A prize plays as one gift at price 1, credited to the room's anchor with empty strings
        // for a missing name or face, and the report itself is carried along as the ext tag.
        addLuxGift(LuxGiftViewParam.Builder()
                .luxGiftInfo(luxGiftInfo)
                .anchorId(decorators.anchorId)
                .giftNum(1)
                .price(1)
                .anchorName(decorators.anchorName ?: "")
                .anchorFaceUrl(decorators.anchorFace ?: "")
                .extTag(rsp)
                .build())
    }

    companion object {
        private const val TAG = "GiftPriceLuxAnimDecorator"
    }
}
