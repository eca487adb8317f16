package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * 获取消息总数量
 * @param why 触发拉取的原因
 */
class GetMsgCountEvent(val why: String) : RxEvent
