/*
 * Draws the spanned text with a stroked circle behind it, replacing normal text rendering. getSize
 * sets the paint to 10dp text, reserves the circle's diameter plus padding on both sides, and
 * rewrites the line's font metrics around the circle's middle. draw then centres the circle on the
 * text's vertical centre and paints the text over it. Both methods change the Paint they are given
 * (size, color, style, stroke), so that paint leaves here in a changed state.
 */
package com.tencent.jaltalor.component.danmaku.business.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan

import com.tencent.jaltalor.component.common.CommonManager
import com.tencent.jaltalor.component.utils.DensityUtil

class CircleBackgroundSpan(private val circleColor: Int, // 背景色

                           private val textColor: Int, // 文字颜色

                           private val radius: Float, // 圆角大小（实际上是圆的半径）

                           private val padding: Int) // 文字左右两边间距
    : ReplacementSpan() {

    private var bounds: Rect
    /**
     * Circle outline stroke width, 1dp in pixels; draw also raises the text baseline by this
     * amount.
     */
    private val lineLength: Int// 圆形边线宽度

    init {
        bounds = Rect(0, 0, 0, 0)
        lineLength = DensityUtil.dp2pxInt(CommonManager.getInstance().application, 1f)
    }

    /**
     * Returned width is the diameter plus 2 * padding, because bounds.right always equals the
     * diameter. Example: radius 10 and padding 4 give 20 + 8 = 28.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // 设置bounds
        val diameter = (radius * 2).toInt()// 圆形直径
        // bounds stays a square with the diameter as its side; toInt truncates, so radius 8.7
        // gives 17.
        bounds.set(0, 0, diameter, diameter)
        // 设置字体大小
        paint.textSize = DensityUtil.dp2px(CommonManager.getInstance().application, 10f)
        // 设置上下部边距
        if (fm != null) {
            // Ascent to descent always spans 2 * middle, about the diameter, whatever the font
            // height. Example: font height 16 and diameter 20 give middle 10, cell 4, ascent -14,
            // descent 6, which is 20 in total.
            val metricsInt = paint.fontMetricsInt
            val height = metricsInt.bottom - metricsInt.top
            val middle = bounds.bottom / 2
            val cell = height / 4
            val top = middle - cell
            val bottom = middle + cell
            fm.ascent = -bottom
            fm.top = fm.ascent
            fm.bottom = top
            fm.descent = fm.bottom
        }
        // Note: 一定要根据文字位置，预留背景两侧空间
        return Math.max(bounds.right, (radius * 2).toInt()) + padding * 2
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // 计算文字垂直中心【算法：文字居中显示】
        val metricsInt = paint.fontMetricsInt
        // Midpoint between the glyph top (y + ascent) and bottom (y + descent). Example: y 50,
        // ascent -12, descent 4 gives (38 + 54) / 2 = 46.
        val centerOfCircle = (y + metricsInt.descent + y + metricsInt.ascent) / 2
        // 绘制背景（圆角）
        val circleTop = centerOfCircle - bounds.bottom / 2// 圆的顶部（圆心y轴定位-半径）
        // Despite the name, this is the circle centre's x, set after the left padding.
        val circleLeft = x + radius + padding// 圆心x轴（左侧最小x轴+半径+间距）
        // 边线颜色设置
        paint.color = circleColor
        paint.isAntiAlias = true// 抗锯齿
        paint.style = Paint.Style.STROKE// 去掉填充
        paint.strokeWidth = lineLength.toFloat()
        // The centre y is the circle top plus the radius, so the circle is vertically centred on
        // the text.
        canvas.drawCircle(circleLeft, circleTop + radius, radius, paint)
        // 绘制文字
        if (text != null) {
            paint.color = textColor
            paint.style = Paint.Style.FILL
            // Uses the same 10dp size that getSize measured with.
            paint.textSize = DensityUtil.dp2px(CommonManager.getInstance().application, 10f)
            val tdrawTextX = x + DensityUtil.dp2px(CommonManager.getInstance().application, 2f) // 文字左侧定位（背景最小X轴+背景与文字间距）
            // Text starts at 2dp plus the padding from x, and its baseline is raised by the stroke
            // width.
            canvas.drawText(text, start, end, tdrawTextX + padding, y.toFloat() - lineLength, paint)
        }
    }
}
