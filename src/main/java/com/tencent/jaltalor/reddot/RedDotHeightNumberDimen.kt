/*
 * Reads the number badge height from the application's resources in pixels, and its Function0
 * shape and shared instance let SuperRedDotView pass it straight to lazy.
 */
package com.tencent.jaltalor.reddot

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication

internal class RedDotHeightNumberDimen: Function0<Float> {

    override fun invoke(): Float {
        return getHeightNumberDimension()
    }

    fun getHeightNumberDimension(): Float {
        return BaseApplication.getApplicationContext().resources.getDimension(R.dimen.red_dot_height_number)
    }

    companion object {
        val instance = RedDotHeightNumberDimen()
    }
}
