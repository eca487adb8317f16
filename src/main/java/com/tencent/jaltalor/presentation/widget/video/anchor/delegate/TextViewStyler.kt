/*
 * Makes a TextView single-line, end-ellipsized and free of font padding; other views pass
 * unchanged, and the object doubles as a (View) -> Unit callback.
 */
package com.tencent.jaltalor.presentation.widget.video.anchor.delegate

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import org.jetbrains.anko.singleLine

object TextViewStyler : (View) -> Unit {
    override fun invoke(view: View) {
        applyStyle(view)
    }

    fun applyStyle(view: View) {
        if (view is TextView) {
            view.includeFontPadding = false
            view.singleLine = true
            view.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
