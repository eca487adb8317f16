/*
 * Span that paints its text with a horizontal linear gradient of colors. On every draw state
 * update it estimates the x range of its text from the text before it (strBefore), builds a
 * LinearGradient with CLAMP tiling over that range, and sets it as the paint's shader.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * 前景色渐变效果的文本
 */
class ForegroundGradientColorSpan(private val strBefore: CharSequence, private val str: CharSequence, private val colors: IntArray)
    : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint) {
        paint.style = Paint.Style.FILL
        val pair = getForegroundGradientStartEnd(paint)
        val shader = LinearGradient(pair.first, 0f, pair.second, 0f,
                colors, null, Shader.TileMode.CLAMP)
        paint.shader = shader
    }

    /**
     * 根据当前文字的位置以及长度  计算出渐变色的 startX endX  目前只处理文字内容和＄表情符号的长度  其他长度暂不处理
     */
    private fun getForegroundGradientStartEnd(paint: TextPaint): Pair<Float, Float> {
        var bCount = 0
        for (i in 0 until strBefore.length) {
            if (strBefore[i].toString() == "\$") {
                bCount++
            }
        }
        // Each '$' before the text adds 1.5 text sizes of width, so textSize 40 with two '$' adds
        // 120 to the measured width.
        val lenBefore = paint.measureText(strBefore.toString()) + bCount * paint.textSize * 1.5f
        val lenAfter = paint.measureText(str.toString()) + lenBefore
        return Pair(lenBefore, lenAfter)
    }
}
