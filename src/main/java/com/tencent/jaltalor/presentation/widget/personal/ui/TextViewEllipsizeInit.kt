/*
 * Per-view callback for applyRecursively. It gives any BaseTextView end ellipsizing and removes
 * its font padding, and leaves other views untouched.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.text.TextUtils
import android.view.View

import com.tencent.jaltalor.component.common.ui.BaseTextView

object TextViewEllipsizeInit: (View) -> Unit {
    override fun invoke(topBlockUI: View) {
        if (topBlockUI is BaseTextView) {
            topBlockUI.ellipsize = TextUtils.TruncateAt.END
            topBlockUI.includeFontPadding = false
        }
    }
}
