/*
 * Draws one measured danmaku's text layout onto the bitmap canvas, using the layout and scale
 * prepared at measure time and blending with additive mode. Danmakus marked to reuse another one's
 * pixels are not drawn again.
 */
package com.tencent.egame.gldanmaku.task

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.util.dp2px
import com.tencent.egame.gldanmaku.util.formatColor

class SimpleDanmakuDrawTask(private val ctx: Context) : DanmakuDrawTask {

    companion object {
        private const val TAG = "glDanmaku.SimpleDanmakuDrawTask"
    }

    private val debugPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
            color = Color.RED
        }
    }

    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.ADD)

    override fun draw(danmaku: GLDanmaku, canvas: Canvas) {
        // The layout task gave this danmaku the position of an identical one that is already
        // drawn.
        if (danmaku.reuseBitmap) {
            return
        }
        danmaku.staticLayout?.let {
            it.paint.color = danmaku.formatColor()
            debugPaint.color = danmaku.formatColor()
            // This uses the same dp-times-scale size as measuring, so the text fills the measured
            // rectangle.
            it.paint.textSize = ctx.dp2px(danmaku.textSize.toFloat()).toFloat() * danmaku.scale
            it.paint.xfermode = xfermode
            it.draw(canvas)
            // The xfermode is cleared so the layout's paint is not left in add mode.
            it.paint.xfermode = null
        }
    }
}
