/*
 * Detaches a view from its parent; a view with no parent, or a parent that is not a ViewGroup, is
 * left untouched.
 */
package com.tencent.jaltalor.helper.util

import android.view.View
import android.view.ViewGroup

/**
 * 视图工具类
 *
 */
object ViewUtils {

    /**
     * 从父视图中移除子视图
     */
    fun removeFromParent(view: View) {
        view.parent?.let {
            (it as? ViewGroup)?.let { parent ->
                parent.removeView(view)
            }
        }
    }
}
