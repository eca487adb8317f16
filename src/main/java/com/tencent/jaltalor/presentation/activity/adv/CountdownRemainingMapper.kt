/*
 * Maps countDown's zero-based tick index to seconds left, showTime minus the tick; with showTime
 * 5, tick 0 gives 5 and tick 5 gives 0.
 */
package com.tencent.jaltalor.presentation.activity.adv

import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import io.reactivex.functions.Function

internal class CountdownRemainingMapper(private val config: SplashAdvConfig) : Function<Long, Long> {

    override fun apply(t: Long): Long {
        return remainingSeconds(t)
    }

    private fun remainingSeconds(it: Long): Long {
        return config.showTime - it
    }
}
