/*
 * Replacement span that draws innerText in its own color in place of the characters it covers.
 * getSize measures innerText with the current paint, stores its width and height, and copies the
 * paint's font metrics into fm so the line is sized for that text. Draw then paints innerText from
 * x on baseline y.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * 混合文本 Span
 */
open class TextUnionSpan(val innerText: CharSequence, private val color: Int) : ReplacementSpan() {

    private var innerTextHeight = 0
    private var innerTextWidth = 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Paints that are not text paints get a width of zero.
        if (paint !is TextPaint) {
            return 0
        }
        val metrics = Paint.FontMetrics()
        paint.getFontMetrics(metrics)

        innerTextWidth = paint.measureText(innerText, 0, innerText.length).toInt()
        innerTextHeight = (metrics.bottom - metrics.top).toInt()// descent - ascent   或者  bottom - top都ok
        // With no fm to fill, only the width is returned.
        if (fm == null) return innerTextWidth
        // ⚠️  新建 FontMetrics  的时候 会是 0 值  一定要先 初始化 fm
        fm.apply {
            this.ascent = metrics.ascent.toInt()
            this.top = metrics.top.toInt()
            this.bottom = metrics.bottom.toInt()
            this.descent = metrics.descent.toInt()
        }

        return innerTextWidth
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (paint !is TextPaint) return
        paint.color = color
        // 这里的top  和bottom 是一行文本的最大顶部和最大低部  不同的行 顶部和低部对应的值是不一样的
        canvas.drawText(innerText, 0, innerText.length, x, y.toFloat(), paint)
    }
}
