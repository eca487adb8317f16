package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

/**
 * 请求关注主播事件
 */
class RequestFollowAnchorEvent : RxEvent
