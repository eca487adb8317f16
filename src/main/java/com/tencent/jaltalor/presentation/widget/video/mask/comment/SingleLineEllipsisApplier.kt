/*
 * Callback for a tree walk that gives every BaseTextView end ellipsizing and removes its font
 * padding; other views are left unchanged.
 */
package com.tencent.jaltalor.presentation.widget.video.mask.comment

import android.text.TextUtils
import android.view.View

import com.tencent.jaltalor.component.common.ui.BaseTextView

object SingleLineEllipsisApplier {
    fun applyEllipsis(view: View) {
        if (view is BaseTextView) {
            view.ellipsize = TextUtils.TruncateAt.END
            view.includeFontPadding=false
        }
    }
}
