package com.tencent.jaltalor.presentation.widget.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog

fun View.getVisibleScaleInRect(origin: Rect): Float {
    // Copied because intersect() overwrites its receiver with the overlap, which would change the
    // caller's rect.
    val parent = Rect(origin)
    GLog.i("getVisibleScaleInRect", "parent:$parent")
    val loc = IntArray(2)
    this.getLocationOnScreen(loc)
    val child = Rect(loc[0], loc[1], loc[0] + this.width, loc[1] + this.height)
    GLog.i("getVisibleScaleInRect", "child:$child")
    return if (parent.intersect(child)) {
        // Adding 1 to the denominator avoids dividing by zero for a zero-size view. Full
        // visibility therefore scores just under 1: a 100x100 view fully inside gives 10000/10001
        // ≈ 0.9999.
        parent.width() * parent.height() * 1.0f / (child.width() * child.height() + 1)
    } else {
        0.0f
    }
}

/**
 * True only when more than 95% of the view's area lies inside rect.
 */
fun View.fullVisibleScale(rect:Rect):Boolean = getVisibleScaleInRect(rect) > 0.95


/**
 * 这些机型上不隐藏导航栏
 */
val hideNavigation: Boolean by lazy {
    val models = mapOf("DUK-TL30" to true)
    val deviceModel = DeviceInfoUtil.getDeviceModel()
    // A null model never matches. When this is true, the navigation bar is left visible.
    deviceModel != null && models[deviceModel] == true
}

/**
 * 隐藏掉虚拟导航栏
 */
fun hideNavigationBar(activity: Activity) {
    GLog.i("ViewUtil", "hideNavigationBar")
    if (Build.VERSION.SDK_INT >= 19) {
        if (!activity.isFinishing && !hideNavigation) {
            val uiOptions =
                if (Build.VERSION.SDK_INT >= 30) activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION else activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            activity.window.decorView.systemUiVisibility = uiOptions
        }
    }
}

fun setWindowFullScreen(isFullScreen: Boolean, window: Window) {
    if (isFullScreen) {
        // Listed models get only FLAG_FULLSCREEN, without the layout-in-screen and no-limits
        // flags.
        window.addFlags(
            if (!hideNavigation) WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            else
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        if (Build.VERSION.SDK_INT >= 30) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        if (Build.VERSION.SDK_INT >= 19 && !hideNavigation) {
            val ui = if (Build.VERSION.SDK_INT >= 30) {
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            } else {
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            // Assigns instead of ORing, so any earlier system UI bits are replaced.
            window.decorView.systemUiVisibility = ui
        }
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT >= 19) {
            // 清除全屏相关的系统UI标志位
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE).inv()
        }
    }
}

fun isWindowFullScreen(context: Context): Boolean {
    // When no Activity is found, flags fall back to 0, so the result is false.
    return (findActivity(context)?.window?.attributes?.flags
        ?: 0) and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN
}

fun isWindowFullScreen(window: Window): Boolean {
    return window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN
}

/**
 * Unwraps ContextWrapper layers until an Activity is reached. Returns null if the chain ends
 * without one.
 */
fun findActivity(context: Context): Activity? {
    if (context is Activity) {
        return context
    }
    if (context is ContextWrapper) {
        return findActivity(context.baseContext)
    }
    return null
}

/** The same lookup, called on the context. */
@JvmName("findActivityOf")
fun Context.findActivity(): Activity? = findActivity(this)
