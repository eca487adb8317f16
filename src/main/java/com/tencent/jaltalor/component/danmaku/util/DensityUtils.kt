/*
 * Converts between dp and pixels with the display density of the given Context, rounding to the
 * nearest whole value by adding 0.5 before truncation; a null Context or value gives 0.
 */
package com.tencent.jaltalor.component.danmaku.util

import android.content.Context

import kotlin.jvm.JvmStatic

class DensityUtils {

    companion object {

        @JvmStatic
        fun dp2px(context: Context?, dp: Float?): Int {
            if (context == null) {
                return 0
            }

            if (dp == null) {
                return 0
            }
            val scale = context.resources.displayMetrics.density
            // Example: 14 dp at density 2.75 gives 38.5 + 0.5 = 39 px.
            return (dp * scale + 0.5f).toInt()
        }

        @JvmStatic
        fun dp2px(context: Context?, dp: Int?): Int {
            if (context == null) {
                return 0
            }

            if (dp == null) {
                return 0
            }
            val scale = context.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }


        @JvmStatic
        fun px2dp(context: Context?, px: Int?): Int {
            if (context == null) {
                return 0
            }

            if (px == null) {
                return 0
            }
            val scale = context.resources.displayMetrics.density
            // Example: 39 px at density 2.75 gives 14.18 + 0.5, truncated to 14 dp.
            return (px / scale + 0.5f).toInt()
        }
    }
}
