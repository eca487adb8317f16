package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * 主播是否显示挂件
 */
class PendantVisibleEvent(val anchorId: Long, val show: Boolean) : RxEvent
