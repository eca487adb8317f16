package com.tencent.jaltalor.presentation.activity.adv

import com.tencent.jaltalor.data.model.ad.SplashAdvConfig
import io.a.f.h_2

/**
 * Maps tick t to the seconds left, showTime - t. For example, showTime 5 and tick 2 gives 3.
 */
internal class CountdownRemainingMapper(private val config: SplashAdvConfig) : h_2<Long, Long> {

    override fun apply(t: Long): Long {
        return remainingSeconds(t)
    }

    private fun remainingSeconds(it: Long): Long {
        return config.showTime - it
    }
}
