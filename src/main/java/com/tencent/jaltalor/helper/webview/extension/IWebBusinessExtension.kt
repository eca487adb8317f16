/*
 * Aggregates the video room, gift panel and danmaku implementations; each getter may return null.
 */
package com.tencent.jaltalor.helper.webview.extension

import com.tencent.hybrid.interfaces.HybridUiBaseInterface

interface IWebBusinessExtension : HybridUiBaseInterface {

    fun getVideoRoomViewModelImpl(): WebVideoRoomViewModelInterface?

    fun getGiftPanelImpl(): WebGiftPanelInterface?

    fun getDanmakuImpl(): WebDanmakuInterface?

}
