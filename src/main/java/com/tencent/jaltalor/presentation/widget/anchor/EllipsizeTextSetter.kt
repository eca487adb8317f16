package com.tencent.jaltalor.presentation.widget.anchor

import android.text.TextUtils
import android.view.View
import android.widget.TextView

/**
 * Ends text views with an ellipsis and drops their font padding.
 */
internal object EllipsizeTextSetter : (View) -> Unit {

    override fun invoke(view: View) {
        applyStyle(view)
    }

    /**
     * Views that are not TextViews are left unchanged.
     */
    private fun applyStyle(view: View) = with(view) {
        if (this is TextView) {
            // The ellipsis shows only when line count or width limits the text.
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
        }
    }
}
