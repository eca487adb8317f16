/*
 * A text span whose color and alpha can be changed after it is attached; being UpdateAppearance,
 * each redraw applies the current values.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.helper

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class MutableForegroundColorSpan() : CharacterStyle(), UpdateAppearance {
    var color = Color.BLACK
    private var mAlpha = 0

    override fun updateDrawState(tp: TextPaint) {
        tp.color = color
        // Alpha is applied after color, so it overrides the color's own alpha; mAlpha starts at 0,
        // so text stays invisible until setAlpha runs.
        tp.alpha = mAlpha
    }

    fun setAlpha(alpha: Int) {
        mAlpha = alpha
    }
}
