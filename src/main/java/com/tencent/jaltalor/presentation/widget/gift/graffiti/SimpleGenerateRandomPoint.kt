/*
 * Scatters decoration points around a stroke: from the slope of the segment between the previous
 * point and the target it derives offset points, tags each with an image index from indexGenerate,
 * and appends those passing verify to the effects lists. The previous point is decorated only
 * while its effects list is empty, so repeating a call with the same start adds nothing more to
 * it. help places pairs perpendicular to the segment, and next extends the segment past its end.
 */
package com.tencent.jaltalor.presentation.widget.gift.graffiti

import com.tencent.jaltalor.kotlin.anko.dp
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 随机生成坐标的方法
 *
 */
internal class SimpleGenerateRandomPoint : GenerateRandomPoint {

    override fun generate(start: GraffitiGift.DrawPoint?, target: GraffitiGift.DrawPoint, end: GraffitiGift.DrawPoint?, isEnd: Boolean, verify: (GraffitiGift.DrawPoint) -> Boolean, indexGenerate: () -> Int) {
        val result = mutableListOf<GraffitiGift.DrawPoint>()
        if (start != null) {
            val ax = target.x - start.x
            // A vertical segment would divide by zero, so ax is replaced with 0.01, which makes
            // tanX very large and the offsets nearly vertical.
            val edxAX = if (ax == 0f) {
                0.01f
            } else {
                ax
            }
            val tanX = (target.y - start.y) / edxAX

            if (start.effects.isEmpty()) {
                // First decoration of start: a point beyond start on the side away from target,
                // then perpendicular pairs at that point and at start itself.
                val rectEndPoint = next(target, start)
                val rect = mutableListOf<GraffitiGift.DrawPoint>()
                rect.add(rectEndPoint)
                rect.add(start)

                val splitPoint = mutableListOf<GraffitiGift.DrawPoint>()
                splitPoint.add(next(target, start, 30f).apply {
                    indexDrawable = indexGenerate()
                })

                splitPoint.addAll(help(rect, tanX).onEach {
                    it.indexDrawable = indexGenerate()
                })

                start.effects.addAll(splitPoint.filter { verify(it) })
            }

            // Pairs at the segment midpoint and at target, so each segment yields four side
            // points.
            val center = GraffitiGift.DrawPoint((start.x + target.x) / 2, (start.y + target.y) / 2)
            val rect = mutableListOf<GraffitiGift.DrawPoint>()
            rect.add(center)
            rect.add(target)
            result.addAll(help(rect, tanX))

            if (isEnd) {
                // At a stroke end, add a point beyond target, one further out at length 30, and a
                // pair beside the first.
                val rectEndPoint = next(start, target)
                val rect = mutableListOf<GraffitiGift.DrawPoint>()
                rect.add(rectEndPoint)

                result.add(next(start, target, 30f))
                result.addAll(help(rect, tanX))
            }
        } else if (isEnd) {
            // A stroke with no previous point gets four points offset by dp(LEN) along each axis.
            result.add(GraffitiGift.DrawPoint(target.x, target.y - dp(LEN)))
            result.add(GraffitiGift.DrawPoint(target.x, target.y + dp(LEN)))
            result.add(GraffitiGift.DrawPoint(target.x + dp(LEN), target.y))
            result.add(GraffitiGift.DrawPoint(target.x - dp(LEN), target.y))
        }
        val resultFinal = result.onEach {
            it.indexDrawable = indexGenerate()
        }

        target.effects.addAll(resultFinal.filter {
            verify(it)
        })
    }

    companion object {
        private const val LEN: Float = 20f

        /**
         * 对每个传入的点，返回以该点对称的两个点
         */
        private fun help(points: MutableList<GraffitiGift.DrawPoint>, tanX: Float): MutableList<GraffitiGift.DrawPoint> {
            val length: Float = dp(LEN).toFloat()
            // tanX是矩形一边的切线
            val ans2X = 1f / (1 + tanX * tanX)
            val sinC = sqrt(ans2X)
            val cosC = sqrt(1 - sinC * sinC)
            val yOff = abs(length * sinC)
            val xOff = abs(length * cosC)

            val rect = mutableListOf<GraffitiGift.DrawPoint>()
            points.forEach {
                if (tanX > 0) {
                    rect.add(GraffitiGift.DrawPoint(it.x - xOff, it.y + yOff))
                    rect.add(GraffitiGift.DrawPoint(it.x + xOff, it.y - yOff))
                } else {
                    rect.add(GraffitiGift.DrawPoint(it.x - xOff, it.y - yOff))
                    rect.add(GraffitiGift.DrawPoint(it.x + xOff, it.y + yOff))
                }
            }
            return rect
        }

        /**
         * Returns the point at distance d = dp(len) past end along the start-to-end direction;
         * e.g. start (0,0), end (3,4): tanX 4/3, sinC 0.6, cosC 0.8, giving (3 + 0.6d, 4 + 0.8d).
         */
        private fun next(start: GraffitiGift.DrawPoint, end: GraffitiGift.DrawPoint, len: Float = LEN): GraffitiGift.DrawPoint {
            val length: Float = dp(len).toFloat()
            // tanX是矩形一边的切线
            var ax = end.x - start.x
            if (ax == 0f) {
                ax = 0.01f
            }
            val tanX = (end.y - start.y) / ax
            val ans2X = 1f / (1 + tanX * tanX)
            val sinC = sqrt(ans2X)
            val cosC = sqrt(1 - sinC * sinC)

            val yOff = abs(length * cosC)
            val xOff = abs(length * sinC)

            val x = if (ax > 0) {
                end.x + xOff
            } else {
                end.x - xOff
            }

            val y = if (end.y - start.y > 0) {
                end.y + yOff
            } else {
                end.y - yOff
            }

            return GraffitiGift.DrawPoint(x, y)
        }
    }
}
