/*
 * Lets a host supply the red packet visibility event to apply first.
 */
package com.tencent.jaltalor.weeximpl.component

import com.tencent.jaltalor.helper.rxevent.RedPacketVisibleEvent

/**
 * 红包初始可见接口
 */
interface IRedPacketInitialization {
    fun fetchInitialRedPacketVisibleEvent() : RedPacketVisibleEvent?
}
