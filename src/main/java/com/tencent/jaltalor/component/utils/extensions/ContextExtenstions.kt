/*
 * Converts between dp and pixels using the display density of a context's resources, and checks
 * screen orientation. The top-level wrappers let Java callers pass the context as an argument.
 */
package com.tencent.jaltalor.component.utils.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which truncates to 28 px.
 */
fun Context.dp2pxInt(value: Float): Int {
    val scale = resources.displayMetrics.density
    return (value * scale + 0.5f).toInt()//四舍五入取整
}

fun Context.dp2pxInt(value: Int): Int = dp2pxInt(value.toFloat())

fun Context.dp2px(value: Float): Float {
    val scale = resources.displayMetrics.density
    return value * scale
}

/** The same conversions with the context as first argument. */
@JvmName("dp2pxOf")
fun dp2px(context: Context, value: Float): Float = context.dp2px(value)

@JvmName("dp2pxIntOf")
fun dp2pxInt(context: Context, value: Float): Int = context.dp2pxInt(value)

/**
 * The result is a whole number of dp: 45 px at density 2.0 gives 22.5 + 0.5, which truncates to
 * 23.0.
 */
fun Context.px2dp(px :Float): Float {
    val scale = resources.displayMetrics.density
    return (px / scale + 0.5f).toInt().toFloat()
}

/**
 *@description: 是否是竖屏
 */
fun Resources.isPort(): Boolean =
    this.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 *@description: 是否是横屏
 */
fun Configuration.isLand(): Boolean =
    this.orientation == Configuration.ORIENTATION_LANDSCAPE
