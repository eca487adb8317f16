package com.tencent.jaltalor.presentation.widget.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The status bar of an immersive (translucent status) activity: a tint view of the status bar's height laid over
 * the top of the window in mStatusBarColor (when tintStatusBar), dark status icons on request, and the bar shown or
 * hidden.
 */
class BaseSystemBarCompact(private val activity: Activity, private val tintStatusBar: Boolean, var mStatusBarColor: Int) {

    var statusBarTintView: View? = null
        private set

    init {
        init()
    }

    /** Adds the tint view (once) and paints it in mStatusBarColor. */
    fun init() {
        if (!tintStatusBar) {
            return
        }
        val tintView = statusBarTintView ?: View(activity).also {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    BaseImmersiveUtils.getStatusBarHeight(activity), Gravity.TOP)
            (activity.window.decorView as ViewGroup).addView(it, params)
            statusBarTintView = it
        }
        tintView.setBackgroundColor(mStatusBarColor)
    }

    fun setStatusBarColor(color: Int) {
        mStatusBarColor = color
        statusBarTintView?.setBackgroundColor(color)
    }

    fun setStatusBarDarkMode(darkMode: Boolean) {
        BaseImmersiveUtils.setStatusBarDarkMode(activity.window, darkMode)
    }

    /** Shows or hides the status bar (and its tint); extraUiFlags are added to the window's system UI flags. */
    @Suppress("DEPRECATION")
    fun setStatusBarVisible(visible: Boolean, extraUiFlags: Int) {
        activity.window.decorView.systemUiVisibility =
                (if (visible) View.SYSTEM_UI_FLAG_VISIBLE else View.SYSTEM_UI_FLAG_FULLSCREEN) or extraUiFlags
        statusBarTintView?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
