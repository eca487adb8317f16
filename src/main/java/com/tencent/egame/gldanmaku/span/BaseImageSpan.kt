/*
 * Draws a drawable inline with text, sized by the drawable's current bounds and placed vertically
 * according to an Align mode. offsetAboveBaseline gives the image's top relative to the baseline.
 * getSize uses it to widen the line's font metrics so the image fits, and draw uses it to position
 * the canvas. Width and height are reread from the bounds on each measure.
 */
package com.tencent.egame.gldanmaku.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

open class BaseImageSpan @JvmOverloads constructor(drawable: Drawable, align: Align = Align.CENTER) : ReplacementSpan() {

    private var drawable: Drawable? = null
    /**
     * Mirror the drawable's bounds and are refreshed only by updateBounds.
     */
    private var width: Int = 0
    private var height: Int = 0
    private var align: Align = Align.CENTER

    init {
        setDrawable(drawable, align)
    }

    /**
     * Scratch metrics used by draw; they are declared after init, which is safe because
     * setDrawable does not read them.
     */
    private val fontMetricsInt = Paint.FontMetricsInt()

    /**
     * A null align keeps the current mode, and the bounds are read immediately so the size matches
     * the new drawable.
     */
    fun setDrawable(drawable: Drawable, align: Align? = null) {
        this.drawable = drawable
        if (align != null) {
            this.align = align
        }
        updateBounds()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Rereads the bounds, so bounds changed on the drawable after setDrawable still take
        // effect.
        updateBounds()
        // The lambda parameter shadows the field, so this edits the caller's fm, widening ascent
        // and top upward and descent and bottom downward but never shrinking them; for example,
        // CENTER with ascent -28, descent 8 and height 20 gives an offset of -20 and an extent of
        // 0, which already fit.
        fm?.let { fontMetricsInt ->
            // 计算字体上下高度
            val offset = offsetAboveBaseline(fontMetricsInt)
            val extent = height + offset
            if (offset < fontMetricsInt.ascent) {
                fontMetricsInt.ascent = offset
            }
            if (offset < fontMetricsInt.top) {
                fontMetricsInt.top = offset
            }

            if (extent > fontMetricsInt.descent) {
                fontMetricsInt.descent = extent
            }
            if (extent > fontMetricsInt.bottom) {
                fontMetricsInt.bottom = extent
            }
        }
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Uses the paint's own metrics rather than the ones widened in getSize, so the offset
        // matches the text line.
        paint.getFontMetricsInt(fontMetricsInt)

        val offset = offsetAboveBaseline(fontMetricsInt)
        val drawY = y + offset
        canvas.translate(x, drawY.toFloat())
        drawable?.draw(canvas)
        // Undoes the translation by hand instead of using save and restore.
        canvas.translate(-x, -drawY.toFloat())
    }

    private fun updateBounds() {
        drawable?.bounds?.let {
            width = it.width()
            height = it.height()
        }
    }

    /**
     * Returns the image's top as a distance from the baseline, where negative values are above it.
     */
    private fun offsetAboveBaseline(fontMetricsInt: Paint.FontMetricsInt): Int {
        return when (align) {
            Align.BOTTOM -> {
                // 底部和字体最底部对齐，需要在字体上面画
                fontMetricsInt.descent - height
            }
            Align.CENTER -> {
                // 中间和字体中间对齐
                // center = (ascent + descent) / 2 ==> -(center - ascent)
                // [fontMetricsInt.descent - fontMetricsInt.ascent - height] / 2 = fontMetricsInt.descent - fontMetricsInt.center
                // ==> fontMetricsInt.descent - [fontMetricsInt.descent - fontMetricsInt.ascent - height] / 2 - fontMetricsInt.descent
                // ==> fontMetricsInt.ascent + [fontMetricsInt.descent - fontMetricsInt.ascent - height] / 2
                val v = (fontMetricsInt.descent - fontMetricsInt.ascent - height) / 2
                // For example, ascent -28, descent 8 and height 20 give v = 8 and a top of -20, so
                // the image covers -20..0, centered on the text's middle at -10.
                fontMetricsInt.ascent + v
            }
            Align.BASELINE -> {
                // 底部和字体baseline对齐，需要在字体水平线上面画
                -height
            }
        }
    }

    enum class Align {
        BOTTOM,
        BASELINE,
        CENTER
    }
}
