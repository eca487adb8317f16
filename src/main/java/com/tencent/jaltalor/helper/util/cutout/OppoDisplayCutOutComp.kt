/*
 * Detects a notch through a vendor system-feature flag on the package manager and treats any
 * Throwable as no notch. It reports a fixed height of 80 for every context.
 */
package com.tencent.jaltalor.helper.util.cutout

import android.content.Context
import com.tencent.jaltalor.component.utils.GLog

class OppoDisplayCutOutComp : IDisplayCutOutComp {
    companion object {
        private val TAG = "OppoDisplayCutOutComp"
    }

    override fun hasNotchInScreen(context: Context): Boolean {
        try {
            return context.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
        } catch (e: Throwable) {
            GLog.e(TAG, "judge has notch in screen error:" + e.toString())
        }
        return false
    }

    override fun getNotchHeight(context: Context): Int {
        // 固定高度
        return 80
    }
}
