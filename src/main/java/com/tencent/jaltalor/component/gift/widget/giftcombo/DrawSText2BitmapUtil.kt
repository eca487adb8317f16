/*
 * Draws a string centred inside a rectangle of a bitmap, shrinking the text size until it fits the
 * rectangle's width. One paint, set up with an asset font at construction, is recoloured and
 * resized on each call.
 */
package com.tencent.jaltalor.component.gift.widget.giftcombo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint

import com.tencent.jaltalor.component.utils.GLog

class DrawSText2BitmapUtil(context : Context) {

    companion object {
        private const val TAG = "DrawSText2BitmapUtil"
    }

    private val textPaint: TextPaint = TextPaint()

    init {
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        try {
            textPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/combo_btn_typeface.ttf")
        } catch (e: Exception) {
            GLog.e(TAG, e.toString(), e)
        }
    }

    fun drawText2Bitmap(bitmap: Bitmap, text: String, color: Int, dst: Rect) {
        textPaint.color = color
        // 测量动态文字宽度，按照一定比例缩小
        val rect = Rect()
        val textHeight = dst.bottom - dst.top
        val ratio = 0.8f
        textPaint.textSize = (textHeight * ratio)
        var i = ratio
        // Sizes step down from 0.8 of dst's height by 0.1 while the text is wider than dst, so a
        // height of 100 tries 80, 70, 60 and so on.
        while (i > 0.1f) {
            textPaint.getTextBounds(text, 0, text.length, rect)
            if (rect.width() <= dst.width()) {
                break
            }
            i -= 0.1f
            textPaint.textSize = (textHeight * i)
        }
        val fontMetrics = textPaint.fontMetricsInt
        // Font metric top is negative and bottom positive, so this centres the glyph box on
        // centerY: top -40, bottom 10 and centerY 50 give baseline 50 + 20 - 5 = 65.
        val baseline = dst.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        //绘制
        val canvas = Canvas(bitmap)
        canvas.drawText(text, dst.centerX().toFloat(), baseline.toFloat(), this.textPaint)
    }
}
