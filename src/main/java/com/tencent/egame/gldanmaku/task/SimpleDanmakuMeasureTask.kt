/*
 * Measures a danmaku by building its static text layout with one shared paint, storing that layout
 * on the danmaku for the draw task, and returning its pixel width and height.
 */
package com.tencent.egame.gldanmaku.task

import android.content.Context
import android.text.TextPaint
import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.util.dp2px
import com.tencent.egame.gldanmaku.util.setTextStyle
import com.tencent.egame.gldanmaku.util.staticLayoutFactory

class SimpleDanmakuMeasureTask(
        private val ctx: Context,
        private val danmakuContext: DanmakuContext)
    : DanmakuMeasureTask<Danmaku> {

    private val paint = TextPaint().apply {
        isAntiAlias = true
    }

    override fun measure(danmaku: Danmaku): Pair<Int, Int> {
        // Scale is set first because the text size below depends on it.
        danmaku.scale = danmakuContext.sizeScale

        paint.textSize = ctx.dp2px(danmaku.textSize.toFloat()).toFloat() * danmaku.scale
        setTextStyle(danmaku, paint)

        // Null text is laid out as an empty string.
        val staticLayout = staticLayoutFactory(danmaku.text ?: "", paint)
        danmaku.staticLayout = staticLayout

        return Pair(staticLayout.width, staticLayout.height)
    }
}
