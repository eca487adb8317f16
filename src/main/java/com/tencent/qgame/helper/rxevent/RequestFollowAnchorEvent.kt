package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * 请求关注主播事件
 */
class RequestFollowAnchorEvent : RxEvent
