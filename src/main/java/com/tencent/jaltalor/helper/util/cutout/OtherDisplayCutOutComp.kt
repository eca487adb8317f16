/*
 * Default component for unmatched brands: it reports no notch and a height of 0.
 */
package com.tencent.jaltalor.helper.util.cutout

import android.content.Context

class OtherDisplayCutOutComp : IDisplayCutOutComp {
    override fun hasNotchInScreen(context: Context): Boolean {
        return false
    }

    override fun getNotchHeight(context: Context): Int {
        return 0
    }
}
