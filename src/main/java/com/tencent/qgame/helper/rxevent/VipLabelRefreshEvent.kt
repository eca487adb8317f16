package com.tencent.qgame.helper.rxevent

import com.tencent.qgame.component.wns.event.RxEvent

/**
 * 刷新vip标签
 */
class VipLabelRefreshEvent(val anchorId: Long) : RxEvent
