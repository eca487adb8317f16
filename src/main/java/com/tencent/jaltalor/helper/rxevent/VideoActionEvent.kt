/*
 * Defines a data-class RxEvent with a mutable eventType that defaults to NONE, 0; the companion
 * also defines STOP as 1.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

/**
 * 播放操作事件
 */
data class VideoActionEvent(var eventType: Int = NONE) : RxEvent{
    companion object {
        /**
         * 无操作
         */
        const val NONE = 0

        /// ================= 播放
        /**
         * 结束播放
         */
        const val STOP = 1
        /// ================= 播放end
    }
}
