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
        // Stored so the draw task scales text the same way.
        danmaku.scale = danmakuContext.sizeScale

        paint.textSize = dp2px(ctx, danmaku.textSize).toFloat() * danmaku.scale
        danmaku.setTextStyle(paint)

        // Null text is measured as empty, so staticLayout is always set after measure.
        val staticLayout = danmaku.text?.staticLayoutFactory(paint) ?: "".staticLayoutFactory(paint)
        danmaku.staticLayout = staticLayout

        return Pair(staticLayout.width, staticLayout.height)
    }
}
