/*
 * Packs measured danmaku rectangles into one bitmap of bounded size, row by row, and reports which
 * danmakus to draw and where. layout walks the list in order. Entries with the same text and
 * effective size share one rectangle through a per-call cache. New entries get a position from
 * findDrawSpace, which fills the current row left to right and starts a new row under the lowest
 * edge placed so far when the row is full. Packing stops at the first item that no longer fits,
 * and that item and all later ones are left out of the result.
 */
package com.tencent.egame.gldanmaku.task

import android.content.Context
import com.tencent.egame.gldanmaku.DanmakuContext
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku
import com.tencent.egame.gldanmaku.util.DLog
import com.tencent.egame.gldanmaku.util.PointRect
import kotlin.math.ceil
import kotlin.math.max

class SimpleDanmakuBitmapLayoutTask(
        private val ctx: Context,
        private val danmakuContext: DanmakuContext) : DanmakuLayoutTask<GLDanmaku> {

    companion object {
        private const val TAG = "glDanmaku.SimpleDanmakuLayoutTask"
    }

    /**
     * Identity of a rendered text: two danmakus with equal text and size draw the same pixels.
     */
    data class Key(val text: CharSequence?, val size: Int)

    /**
     * Maps each key to the rectangle of the first danmaku that claimed it, so later duplicates
     * reuse that position.
     */
    private val cache = mutableMapOf<Key, PointRect>()

    override fun layout(maxBitmapWidth: Int, maxBitmapHeight: Int, danmakus: List<GLDanmaku>): Pair<Float, List<GLDanmaku>> {
        val drawDanmaku = mutableListOf<GLDanmaku>()

        /**
         * Positions are only valid within one bitmap, so entries from an earlier call must not
         * carry over.
         */
        cache.clear()

        var usedWidth = 0f
        var usedHeight = 0f
        /**
         * usedWidth is the right edge in the current row, usedHeight is the row's top, and
         * bitmapHeight is the lowest bottom edge placed so far, which becomes the top of the next
         * row.
         */
        var bitmapHeight = 0f

        val max = danmakus.size

        for (i in 0 until max) {
            val glDanmaku = danmakus[i]
            // A non-positive text size falls back to the context default, so the key matches the
            // size that is drawn.
            val size = if (glDanmaku.textSize > 0) glDanmaku.textSize else danmakuContext.defaultDanmakuSize
            val key = Key(glDanmaku.text, size)
            val point = cache[key]
            if (point != null) {
                glDanmaku.inBitmapPoint.x = point.x
                glDanmaku.inBitmapPoint.y = point.y

                glDanmaku.reuseBitmap = true
                drawDanmaku.add(glDanmaku)
            } else {
                // The danmaku's own rectangle object is stored, so the x and y set on it below are
                // what later duplicates copy.
                cache[key] = glDanmaku.inBitmapPoint

                val w = glDanmaku.inBitmapPoint.w
                val h = glDanmaku.inBitmapPoint.h

                // An item this large can never fit, so it is skipped without ending the loop, and
                // its key is dropped so a later duplicate is tried again.
                if (w > maxBitmapWidth || h > maxBitmapHeight) {
                    DLog.e(TAG, "danmaku{${glDanmaku.text}} oversize")
                    cache.remove(key)
                    continue
                }

                // Example: with a 100x50 limit, a 60x20 item goes to (0,0) and sets bitmapHeight
                // to 20; a following 50x10 item wraps to (0,20) and raises bitmapHeight to 30.
                val result = findDrawSpace(maxBitmapWidth = maxBitmapWidth,
                        maxBitmapHeight = maxBitmapHeight,
                        usedBitmapWidth = usedWidth,
                        usedBitmapHeight = usedHeight,
                        bitmapHeight = bitmapHeight,
                        width = w,
                        height = h)
                val x = result.first
                usedHeight = result.second

                // A -1 result means the bitmap has no height left, so no later item is tried.
                if (x < 0 || usedHeight < 0) {
                    break
                } else {
                    usedWidth = x + w
                    bitmapHeight = max(bitmapHeight, usedHeight + h)
                    glDanmaku.inBitmapPoint.x = x
                    glDanmaku.inBitmapPoint.y = usedHeight

                    glDanmaku.inBitmapPoint.w
                    glDanmaku.inBitmapPoint.h
                    drawDanmaku += glDanmaku
                }
            }
        }

        /**
         * Rounded up so the returned bitmap height covers fractional edges.
         */
        return Pair(ceil(bitmapHeight), drawDanmaku)
    }

    private fun findDrawSpace(maxBitmapWidth: Int,
                              maxBitmapHeight: Int,
                              usedBitmapWidth: Float,
                              usedBitmapHeight: Float,
                              bitmapHeight: Float,
                              width: Float,
                              height: Float): Pair<Float, Float> {
        // The recursion happens at most once, because the wrapped call starts at x 0 and layout
        // already rejected widths above maxBitmapWidth.
        if (usedBitmapWidth + width <= maxBitmapWidth) {
            if (usedBitmapHeight + height <= maxBitmapHeight) {
                return usedBitmapWidth to usedBitmapHeight
            } else {
                return -1f to -1f
            }
        } else {
            return findDrawSpace(maxBitmapWidth, maxBitmapHeight, 0f, bitmapHeight, bitmapHeight, width, height)
        }
    }
}
