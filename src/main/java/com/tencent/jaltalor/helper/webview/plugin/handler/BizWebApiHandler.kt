/*
 * Declares file-private method-name strings for web API calls and a helper that fetches a
 * VideoRoomViewModel from a hybrid view.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.helper.webview.extension.videoRoomViewModelInterface
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

/**
 * File-private, so only code in this file can refer to these names.
 */
private const val IS_FLOAT_WINDOW_PLAYER_RUNNING = "isFloatWindowPlayerRunning"
private const val STOP_FLOAT_WINDOW_PLAYER = "stopFloatWindowPlayer"
private const val SEND_GIFT_TO_ANCHOR = "sendGift"                              // 发送礼物
private const val REFRESH_GIFT_PANEL = "refreshGiftPanel"                       // 刷新礼物面板
private const val OPEN_WEB_ENTRANCE = "openWebEntrance"
private const val CLOSE_WEB_ENTRANCE = "closeWebEntrance"
private const val STOP_VIDEO_PLAYER = "stopVideoPlayer"                         // 停止视频流
private const val OPEN_MGAME_LIVE_BUBBLE = "openLiveBubble"
private const val OPEN_OR_CLOSE_KOL_PRESENTED_VIEW = "openOrcloseKOLPresentedView"
private const val OPEN_PRESENTED_VIEW = "openPresentedView"
private const val CLOSE_PRESENTED_VIEW = "closePresentedView"
private const val OPEN_WIDGET_VIEW = "openWidgetView"
private const val SELECT_GAME_SERVER = "showGameZone"                           // 修改游戏选择服务器
private const val SHOW_TCHAPTCHA_DIALOG = "loadCaptcha"
private const val SHOW_GAME_BOOKING_DIALOG = "showGameBookingDialog"

/**
 * Returns null when the view provides no interface, when the interface returns null, or when its
 * model is not a VideoRoomViewModel. The is check also proves viewModelInterface non-null, so the
 * second getter call needs no safe call. The getter runs twice because a function result cannot be
 * smart-cast.
 */
fun fetchVideoRoomViewModel(hybridView: IHybridView): VideoRoomViewModel? {
    val viewModelInterface = hybridView.videoRoomViewModelInterface()
    if (viewModelInterface?.getVideoRoomViewModel() is VideoRoomViewModel) {
        return viewModelInterface.getVideoRoomViewModel() as VideoRoomViewModel
    }
    return null
}
