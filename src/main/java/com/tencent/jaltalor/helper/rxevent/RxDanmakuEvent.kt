/*
 * Carries danmaku display settings as an RxEvent. The companion factory builds it from
 * configuration strings and gives each value a fallback when it cannot be parsed.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

import java.io.Serializable

class RxDanmakuEvent(val speed: Float, val trajectoryPriority: List<Int>, val trajectoryHeight: Int, val overlappingPercent: Int, val autoAlignRetainer: Boolean, val speeds: List<Float> = emptyList(), val maxCount: Int) : RxEvent, Serializable {
    override fun toString(): String {
        return "RxDanmakuEvent(speed=$speed, trajectoryPriority=$trajectoryPriority, trajectoryHeight=$trajectoryHeight, overlappingPercent=$overlappingPercent, autoAlignRetainer=$autoAlignRetainer),speeds=$speeds"
    }

    companion object {
        /**
         * 由配置字符串构建事件，无法解析时使用默认值
         */
        fun factor(speedStr: String, trajectoryPriorityStr: String, trajectoryHeightStr: String, overlappingPercentStr: String, autoAlignRetainerStr: String, speedsStr: String, maxCountStr: String): RxDanmakuEvent {
            // Fallbacks are speed 1, height -1, overlap 0 and maxCount 10. autoAlignRetainer is
            // true only for exactly "1". Both lists drop duplicates and keep first-seen order, so
            // "1,2,x,1" gives [1,2,0]. An empty string gives [0] or [1.0].
            return RxDanmakuEvent(
                    speedStr.toFloatOrNull() ?: 1F,
                    trajectoryPriorityStr.split(",").asSequence().map { it.toIntOrNull() ?: 0 }.toSet().toList(),
                    trajectoryHeightStr.toIntOrNull() ?: -1,
                    overlappingPercentStr.toIntOrNull() ?: 0,
                    autoAlignRetainerStr == "1",
                    speedsStr.split(",").asSequence().map { it.toFloatOrNull() ?: 1.0f }.toSet().toList(),
                    maxCountStr.toIntOrNull() ?: 10
            )
        }
    }

}
