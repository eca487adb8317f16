/*
 * Packs danmakus into a shared bitmap. Rich-text items are delegated to another layout task and
 * marked FULL. Plain items are shelf-packed below them into separate RED, GREEN and BLUE channel
 * areas. Each channel keeps its own row cursor in a LayoutArgs. A per-call cache lets a repeat of
 * the same text and size reuse the first item's position and channel instead of taking new space.
 * The returned height is the lowest bottom reached by any channel.
 */
package com.tencent.egame.gldanmaku.task

import com.tencent.egame.gldanmaku.danmaku.ColorChannel
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.PointRect
import kotlin.math.max

class GrayDanmakuBitmapLayoutTask(
    private val delegateLayoutTask: DanmakuLayoutTask<GLDanmaku>
) : DanmakuLayoutTask<GLDanmaku> {

    /**
     * Cleared at the start of each layout call, so reuse happens only within one batch.
     */
    private val cache =
        mutableMapOf<SimpleDanmakuBitmapLayoutTask.Key, Pair<PointRect, ColorChannel>>()

    companion object {
        private const val TAG = "GrayDanmakuBitmapLayoutTask"
    }

    override fun layout(
        maxBitmapWidth: Int,
        maxBitmapHeight: Int,
        danmakus: List<GLDanmaku>
    ): Pair<Float, List<GLDanmaku>> {
        cache.clear()
        val layoutResultDanmakus = mutableListOf<GLDanmaku>()

        // Layout富文本弹幕
        val layoutResult =
            delegateLayoutTask.layout(
                maxBitmapWidth,
                maxBitmapHeight,
                danmakus.filter { it.isRichText() })
        // The delegate's height becomes the starting y of every channel, so gray items sit below
        // the rich ones.
        val maxRichHeight = layoutResult.first
        val layoutRichResultDanmakus = layoutResult.second
        layoutResultDanmakus.addAll(layoutRichResultDanmakus)
        // 并且颜色通道均置为FULL
        layoutRichResultDanmakus.forEach {
            it.colorChannel = ColorChannel.FULL
        }

        // 灰色弹幕，尝试按RGB颜色通道分别排布到富文本弹幕下方
        val grayColorDanmakus = danmakus.filter { !it.isRichText() }
        // With no gray items, each maxHeight stays at maxRichHeight, which then becomes the
        // returned height.
        val layoutArgs = listOf(
            LayoutArgs(ColorChannel.RED, 0F, maxRichHeight, maxRichHeight),
            LayoutArgs(ColorChannel.GREEN, 0F, maxRichHeight, maxRichHeight),
            LayoutArgs(ColorChannel.BLUE, 0F, maxRichHeight, maxRichHeight)
        )

        grayColorDanmakus.forEach { danmaku ->
            val key =
                SimpleDanmakuBitmapLayoutTask.Key(danmaku.text, danmaku.textSize)
            val cacheItem = cache[key]
            if (cacheItem != null) {
                // 尝试从已缓存的数据复用
                danmaku.reuseBitmap = true
                danmaku.colorChannel = cacheItem.second
                danmaku.inBitmapPoint.x = cacheItem.first.x
                danmaku.inBitmapPoint.y = cacheItem.first.y
                layoutResultDanmakus.add(danmaku)
            } else {
                // 否则执行分配
                if (danmakuLayout(
                        danmaku, layoutArgs, maxBitmapWidth, maxBitmapHeight, key
                    )
                ) {
                    // Items that fail to fit are left out of the result instead of failing the
                    // whole call.
                    layoutResultDanmakus.add(danmaku)
                }
            }
        }

        // 计算灰色弹幕所占用高度
        val grayColorDanmakuHeight =
            layoutArgs.maxByOrNull { it.maxHeight }?.maxHeight ?: 0F

        // 返回弹幕灰色通道占用的高度
        return grayColorDanmakuHeight to layoutResultDanmakus
    }

    /**
     * Places one item by advancing the chosen channel's cursor, writes its position and channel
     * into the danmaku, and records it in the cache; it returns false and changes nothing when the
     * item does not fit.
     */
    fun danmakuLayout(
        danmaku: GLDanmaku, colorLayoutArgs: List<LayoutArgs>, maxBitmapWidth: Int,
        maxBitmapHeight: Int, key: SimpleDanmakuBitmapLayoutTask.Key
    ): Boolean {
        val danmakuBitmapWidth = danmaku.inBitmapPoint.w
        val danmakuBitmapHeight = danmaku.inBitmapPoint.h
        if (danmakuBitmapWidth > maxBitmapWidth || danmakuBitmapHeight > maxBitmapHeight) {
            DLog.e(TAG, "danmaku{${danmaku.text}} oversize")
            return false
        }

        // 获取Y下方指针最低的一项
        val minYLayoutArgs = colorLayoutArgs.minByOrNull { it.currentY }
        if (minYLayoutArgs != null) {
            var newX = minYLayoutArgs.currentX
            var newY = minYLayoutArgs.currentY
            // For example, with a width limit of 100, currentX 80 and an item 30 wide, 110 > 100,
            // so the item starts a new row at the channel's maxHeight.
            if (minYLayoutArgs.currentX + danmakuBitmapWidth > maxBitmapWidth) {
                // 切换到下一行
                newX = 0F
                newY = minYLayoutArgs.maxHeight
            }

            val newMaxHeight =
                max(minYLayoutArgs.maxHeight, newY + danmakuBitmapHeight)

            // Only the chosen channel is tried, so an item that would fit in another channel is
            // still rejected.
            if (newMaxHeight > maxBitmapHeight) {
                // 空间不足
                return false
            }
            minYLayoutArgs.currentX = newX
            minYLayoutArgs.currentY = newY
            minYLayoutArgs.maxHeight = newMaxHeight
            // 写入数据
            danmaku.inBitmapPoint.x = minYLayoutArgs.currentX
            danmaku.inBitmapPoint.y = minYLayoutArgs.currentY
            danmaku.colorChannel = minYLayoutArgs.colorChannel
            minYLayoutArgs.currentX += danmakuBitmapWidth

            // The not-null assertion holds because colorChannel was assigned just above.
            cache[key] = danmaku.inBitmapPoint to danmaku.colorChannel!!
            return true
        }

        return false
    }

    /**
     * Per-channel cursor: currentX and currentY mark the next free spot in the current row, and
     * maxHeight marks the bottom of the lowest row used so far.
     */
    data class LayoutArgs(
        val colorChannel: ColorChannel,
        var currentX: Float,
        var currentY: Float,
        var maxHeight: Float
    )
}
