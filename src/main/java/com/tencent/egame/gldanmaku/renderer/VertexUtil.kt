/*
 * Writes the six corner positions of two triangles that cover a rectangle into an interleaved
 * vertex array, rounding each coordinate with Math.rint.
 */
package com.tencent.egame.gldanmaku.renderer

import com.tencent.egame.gldanmaku.util.PointRect

object VertexUtil {
    fun create(rect: PointRect, array: FloatArray, indexOffset: Int, pointSize: Int,
               xOffset: Float = 0f, yOffset: Float = 0f): FloatArray {
        // pointSize is the stride in floats per vertex; the l floats after each x,y are skipped
        // and left untouched. With pointSize 4, vertices start at indexOffset + 0, 4, 8, 12, 16
        // and 20; a pointSize below 2 counts as 2.
        val l = (pointSize - 2).let { len -> if (len > 0) len else 0 }

        // Here top and left hold the origin's x and y, and right and bottom the far x and y.
        val top = Math.rint((rect.x + xOffset).toDouble()).toFloat()
        val left = Math.rint((rect.y + yOffset).toDouble()).toFloat()
        val right = (top + Math.rint(rect.w.toDouble()).toFloat())
        val bottom = (left + Math.rint(rect.h.toDouble()).toFloat())

        // x,y
        array[indexOffset] = top
        array[indexOffset + 1] = left

        // x,y
        array[indexOffset + 2 + l] = top
        array[indexOffset + 3 + l] = bottom

        // x,y
        array[indexOffset + 4 + l * 2] = right
        array[indexOffset + 5 + l * 2] = left

        // x,y
        array[indexOffset + 6 + l * 3] = right
        array[indexOffset + 7 + l * 3] = left

        // x,y
        array[indexOffset + 8 + l * 4] = top
        array[indexOffset + 9 + l * 4] = bottom

        // x,y
        array[indexOffset + 10 + l * 5] = right
        array[indexOffset + 11 + l * 5] = bottom

        return array
    }

}
