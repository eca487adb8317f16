/*
 * Replaces a text range with the same characters drawn at the span's own `fontSize` and centred
 * vertically within the line's top and bottom. Width and drawing both use a copy of the line's
 * paint with only the text size changed.
 */
package com.tencent.jaltalor.presentation.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * 文字垂直居中对齐的Span
 **/
class VerticalCenterSpan(val fontSize: Float) : ReplacementSpan() {

    /**
     * Measures width at `fontSize`. `fm` is left untouched, so the line height still comes from
     * the surrounding text.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textPaint = getCustomTextPaint(paint)
        val text = text?.subSequence(start, end)?.toString() ?: ""
        return textPaint.measureText(text).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val text = text?.subSequence(start, end)?.toString() ?: ""
        val textPaint = getCustomTextPaint(paint)
        val fm = textPaint.fontMetricsInt
        // Offset between the text's visual centre and the line's centre. For example, with top 0,
        // bottom 60, baseline 45, ascent -20 and descent 5, the result is 75/2 - 30 = 7, so the
        // baseline moves up to 38.
        val transY = ((y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2).toFloat()
        canvas.drawText(text, x, y - transY, textPaint)
    }

    fun getCustomTextPaint(srcPaint: Paint): TextPaint {
        // Copies the paint so the caller's paint keeps its own size.
        val textPaint = TextPaint(srcPaint)
        textPaint.textSize = fontSize
        return textPaint
    }

}
