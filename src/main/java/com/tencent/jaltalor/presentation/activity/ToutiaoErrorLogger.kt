package com.tencent.jaltalor.presentation.activity

import com.tencent.jaltalor.component.utils.GLog
import io.a.f.g_2

/**
 * Handles user-auth query failures by logging them at error level.
 */
internal object ToutiaoErrorLogger : g_2<Throwable> {
    override fun accept(e: Throwable) {
        logError(e)
    }

    private fun logError(e: Throwable) {
        GLog.e("ToutiaoActivity", e.toString())
    }
}
