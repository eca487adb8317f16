package com.tencent.jaltalor.presentation.widget

import android.view.View

/**
 * 控制View显示
 */
fun View?.show() {
    // A null view is ignored.
    this?.visibility = View.VISIBLE
}

/**
 * 控制View隐藏
 */
fun View?.hide() {
    // GONE also frees the view's layout space.
    this?.visibility = View.GONE
}

/** The same, called as ViewUtil.show(view). */
object ViewUtil {
    fun show(view: View?) = view.show()
}

/** The same, called as ViewUtils.show(view). */
object ViewUtils {
    fun show(view: View?) = view.show()
}
