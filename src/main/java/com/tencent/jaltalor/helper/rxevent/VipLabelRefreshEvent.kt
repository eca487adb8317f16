package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

/**
 * 刷新vip标签
 */
class VipLabelRefreshEvent(val anchorId: Long) : RxEvent
