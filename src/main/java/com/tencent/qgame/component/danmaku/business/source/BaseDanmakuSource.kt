package com.tencent.qgame.component.danmaku.business.source

import com.tencent.qgame.component.danmaku.business.model.VideoLatestDanmakus
import com.tencent.qgame.component.websocket.constant.WsConst

/**
 * Every hook defaults to a no-op, so subclasses override only the events they handle.
 */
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
