/*
 * Gives the room one lazily built controller view proxy and routes room events to it: bottom bar
 * widget visibility and clicks, danmaku margin, anchor speaking level and gift rank changes. When
 * voice AV succeeds, it fills the controller view model with the voice room's anchor info and
 * sends a gift rank notification through decorators. initVideoRoom enables and shows the proxy,
 * then registers it with decorators. destroyVideoRoom destroys it after the base teardown. Several
 * hooks are empty or return fixed values.
 */
package com.tencent.jaltalor.decorators.room

import android.content.Context
import android.graphics.Color
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.ObjectDecorators
import com.tencent.jaltalor.RoomDecorator
import com.tencent.jaltalor.data.model.gift.GiftRankChangeNotify
import com.tencent.jaltalor.decorators.AVType
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo
import com.tencent.jaltalor.state.video.VideoControllerViewProxy

class ControllerViewDecorator : RoomDecorator(),
        RoomDecorator.DanmakuLocationInstigator, RoomDecorator.GiftRankChangeNotifyInstigator, RoomDecorator.RoomControllerInstigator, RoomDecorator.RoomControllerViewInstigator, RoomDecorator.VideoControllerInstigator {
    override fun setVoiceControlBtnVisibility(widgetId: Int, visible: Boolean, performVisibilityChange: ((View) -> Unit)?) {
        // The widget id and flag travel as one Pair, so a single call both picks the widget and
        // sets its visibility.
        controllerView.setBottomBarWidgetsVisible(widgetId to visible, performVisibilityChange)
    }

    override fun setVoiceControlBtnClickCallBack(widgetId: Int, performClick: ((View) -> Unit)?) {
        controllerView.setBottomBarWidgetsCallBack(widgetId, performClick)
    }

    override fun updateDanmakuLocation(location: Int) {
        roomControllerView.updateDanmakuAreaWithMargin(location)
    }

    override fun getControllerView(): IVideoControllerView = roomControllerView
    override fun getRoomTopBar(): RoomTopBar? = roomControllerView.roomTopBar

    override fun getViewByWidgetId(widgetId: Int): View? {
        return roomControllerView.getBottomBarViewByWidgetId(widgetId)
    }

    /**
     * The return type Nothing? allows only null, so callers always get no buffering view from
     * here.
     */
    override fun getBufferingView(): Nothing? = null

    companion object {
        const val TAG = "ControllerViewDecorator"
    }

    /**
     * The proxy is built on first access and reads decorators.videoModel at that moment, so
     * decorators must be ready by then. Later accesses reuse the same instance, so setup, teardown
     * and every forwarding method act on one proxy.
     */
    private val roomControllerView: IVideoControllerView by lazy {
        VideoControllerViewProxy(roomViewModel, null)
    }

    override fun updateAnchorSpeakingAnim(streamLevel: Int) {
        roomControllerView.setAnchorStreamLevel(streamLevel)
    }

    override fun onGetAVSuccess(type: AVType) {
        super.onGetAVSuccess(type)
        // Only the VOICE type changes the view model. Other types run just the base handling
        // above.
        if (type == AVType.VOICE) {
            val voiceRoomInfo = decorators.voiceRoomInfo
            controllerViewModel.onlineVisible.set(true)
            controllerViewModel.subTitleColor.set(Color.parseColor("#CCCCCC"))
            controllerViewModel.subTitlePadding.set(false)
            controllerViewModel.anchorFaceUrl.set(voiceRoomInfo?.anchorInfo?.faceUrl)
            // If voiceRoomInfo or its anchorInfo is null, the room id passed to the format string
            // is null.
            controllerViewModel.onlineNum.set(ctx.getString(R.string.voice_room_id_title,voiceRoomInfo?.anchorInfo?.anchorRoomId ))
            // The notification carries the current anchorId and goes out through decorators, not
            // straight to the view.
            decorators.giftRankChangeNotify(GiftRankChangeNotify(decorators.anchorId, 1))
        }
    }

    override fun initVideoRoom() {
        super.initVideoRoom()
        // The view is enabled and made visible before it is handed to decorators, so it is already
        // usable when registered.
        roomControllerView.enableControllerView(true)
        roomControllerView.setTopBottomControllerVisible(View.VISIBLE)
        decorators.addRoomControllerView(roomControllerView)
    }

    /**
     * Falls back to 0f when there is no top bar. Before layout, measuredHeight is 0 as well.
     */
    override fun getRoomTopBarHeight(): Float = roomControllerView.roomTopBar?.measuredHeight?.toFloat()?:0f

    override fun registerDanmakuSwitchListener(listener: CommonControllerViewModel.DanmakuSwitchListener?) {

    }

    override fun destroyVideoRoom(stopPlayer: Boolean) {
        super.destroyVideoRoom(stopPlayer)

        // The proxy is destroyed only after the base teardown has finished.
        roomControllerView.destory()
    }

    override fun getPortraitPlayerHeight(): Int {
        return 0
    }

    override fun setCurClarify(clarifyInfo: ClarifyInfo?, switchStrategy: Int) {

    }

    override fun giftRankChangeNotify(notify: GiftRankChangeNotify?) {
        controllerView.notifyGiftRankChanged(notify)
    }

    /**
     * These getters read through on every access and cache nothing, so they follow the current
     * proxy and decorators values.
     */
    private val controllerViewModel: CommonControllerViewModel
        get() = roomControllerView.controllerViewModel
    private val roomViewModel: VideoRoomViewModel
        get() = (decorators.videoModel)
    private val ctx: Context
        get() = decorators.context
}
