/*
 * Singleton view action that makes a TextView single-line, with a trailing ellipsis and no font
 * padding. Any other view is left unchanged, so it can be applied across a whole view tree.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui.anchorfollow

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import org.jetbrains.anko.singleLine

@Suppress("ClassName")
internal class TextStyleAction private constructor() : (View) -> Unit {
    companion object {
        val instance = TextStyleAction()
    }

    override fun invoke(view: View) {
        styleTextView(view)
    }

    private fun styleTextView(it: View) {
        if (it is TextView) {
            it.includeFontPadding = false
            it.singleLine = true
            it.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
