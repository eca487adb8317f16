/*
 * Renders a link span without an underline, and recolours its text unless fontColor is -1, which
 * keeps the paint's existing colour.
 */
package com.tencent.jaltalor.presentation.widget.textview

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan constructor(val url: String, val fontColor: Int) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        if (fontColor != -1) {
            ds.color = fontColor
        }
    }
}
