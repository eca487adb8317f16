/*
 * A stateless restyler, shared through one companion instance. When given a BaseTextView, it sets
 * end ellipsizing and removes the extra font padding. Any other view is left unchanged.
 */
package com.tencent.jaltalor.presentation.widget.video.setting

import android.text.TextUtils
import android.view.View

import com.tencent.jaltalor.component.common.ui.BaseTextView

internal class TextEllipsizer private constructor() : (View) -> Unit {

    override fun invoke(childView: View) {
        styleTextView(childView)
    }

    companion object {
        val instance = TextEllipsizer()
    }

    private fun styleTextView(childView: View) {
        if (childView is BaseTextView) {
            childView.ellipsize = TextUtils.TruncateAt.END
            childView.includeFontPadding = false
        }
    }
}
