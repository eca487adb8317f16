/*
 * Draws a piece of text inside a padded background drawable, packaged as a span that replaces a
 * single placeholder character. getSize lays out innerText with StaticLayout, adds the paddings,
 * reserves that box below the baseline in the font metrics and sizes the drawable to it. draw then
 * paints the drawable at the baseline and the text offset by the left and top padding. getSize
 * must run with non-null metrics before draw, because only that step sets the drawable's bounds.
 */
package com.tencent.egame.gldanmaku.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ReplacementSpan
import kotlin.math.ceil

class BackgroundSpan(
    val innerText: CharSequence,
    private val bgDrawable: Drawable,
    // 上下左右Padding
    private val paddingLeft: Int,
    private val paddingTop: Int,
    private val paddingRight: Int,
    private val paddingBottom: Int
) : ReplacementSpan() {
    /**
     * Applies the same padding to all four sides.
     */
    constructor(innerText: CharSequence, bgDrawable: Drawable, padding: Int) : this(
        innerText, bgDrawable, padding, padding, padding, padding
    )

    /**
     * Inner text size from the most recent getSize call; the box size adds the paddings to these
     * values.
     */
    private var innerTextWidth = 0
    private var innerTextHeight = 0

    companion object {
        fun createBackgroundSpan(text: CharSequence, bg: Drawable, padding: Int): SpannableString {
            return createBackgroundSpan(text, bg, padding, padding, padding, padding)
        }

        fun createBackgroundSpan(
            text: CharSequence,
            bg: Drawable,
            paddingLeft: Int,
            paddingTop: Int,
            paddingRight: Int,
            paddingBottom: Int
        ): SpannableString {
            // A one-character placeholder, so the whole visible result comes from the span that
            // replaces that character.
            val temp = SpannableString(" ")
            val span = BackgroundSpan(text, bg, paddingLeft, paddingTop, paddingRight, paddingBottom)
            // The span covers the single character, and the inclusive flags extend it over text
            // inserted at either edge.
            temp.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return temp
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // StaticLayout needs a TextPaint, so with a plain Paint the span takes no width.
        if (paint !is TextPaint) return 0
        val staticLayout = staticLayoutFactory(innerText, paint)
        innerTextWidth = staticLayout.width
        innerTextHeight = staticLayout.height

        val boxWidth = innerTextWidth + paddingLeft + paddingRight
        val boxHeight = innerTextHeight + paddingTop + paddingBottom
        // Without metrics to adjust, only the width is reported and the drawable's bounds stay as
        // they were.
        if (fm == null) return boxWidth

        // An ascent and top of 0 put the whole box below the baseline; for example, 40x20 text
        // with padding 5 gives a 50x30 box, descent and bottom of 30, and a returned width of 50.
        fm.ascent = 0
        fm.top = 0
        fm.bottom = boxHeight
        fm.descent = boxHeight
        bgDrawable.setBounds(0, 0, boxWidth, boxHeight)
        return boxWidth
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
        canvas.save()
        // Moves the origin to the baseline, which is the box's top because getSize set the ascent
        // to 0.
        canvas.translate(x, y.toFloat())
        bgDrawable.draw(canvas)
        canvas.restore()
        canvas.save()
        // Shifts the text to the span's position plus the left and top padding so it sits inside the box.
        canvas.translate(x + paddingLeft, (y + paddingTop).toFloat())
        // The layout is rebuilt here instead of reusing the one from getSize, and nothing is drawn
        // for a plain Paint.
        if (paint is TextPaint) {
            staticLayoutFactory(innerText, paint)
                .draw(canvas)
        }
        canvas.restore()
    }

    private fun staticLayoutFactory(text: CharSequence, paint: TextPaint): StaticLayout {
        // Laying out at the text's own desired width, rounded up, stops lines from wrapping any
        // further than their own line breaks.
        val wholeTextWidth = ceil(StaticLayout.getDesiredWidth(text, paint)).toInt()
        return StaticLayout(
            text,
            paint,
            wholeTextWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            true
        )
    }
}
