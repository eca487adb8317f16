package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

/**
 * 主播是否显示挂件
 */
class PendantVisibleEvent(val anchorId: Long, val show: Boolean) : RxEvent
