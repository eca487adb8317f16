package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

/**
 * 获取消息总数量
 * @param why 触发拉取的原因
 */
class GetMsgCountEvent(val why: String) : RxEvent
