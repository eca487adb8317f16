/*
 * Turns each interval tick into the seconds left: leftSecond 20 at tick 3 gives 17.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import io.reactivex.functions.Function

/**
 * 用于倒计时的变化的值
 */
internal class CountDownMapper(private val leftSecond: Int) : Function<Long, Long> {
    override fun apply(it: Long): Long {
        return leftSecond - it
    }

}
