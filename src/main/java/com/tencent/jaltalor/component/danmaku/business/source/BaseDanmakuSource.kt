/*
 * Base class for danmaku sources. Its hooks for handling and dispatching video danmaku, network
 * connect and disconnect, loading, pausing and resuming all do nothing unless a subclass overrides
 * them.
 */
package com.tencent.jaltalor.component.danmaku.business.source

import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.jaltalor.component.websocket.constant.WsConst

open class BaseDanmakuSource {

    open fun handleVideoDanmakus(detail: VideoLatestDanmakus) {}

    open fun dispatchVideoDanmakus(detail: VideoLatestDanmakus) {}

    open fun onNetConnect(type: WsConst.NetType) {}

    open fun onNetDisconnect() {}

    open fun startLoad() {}

    open fun stopLoad() {}

    open fun pause() {}

    open fun resume() {}
}
