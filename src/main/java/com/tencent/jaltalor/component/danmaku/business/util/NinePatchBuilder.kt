package com.tencent.jaltalor.component.danmaku.business.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Makes a stretchable NinePatchDrawable of a plain bitmap: the x regions added stretch
 * horizontally, the whole height stretches vertically, and the rest keeps its size.
 */
class NinePatchBuilder(private val resources: Resources, private val bitmap: Bitmap) {
    private val xDivs = mutableListOf<Int>()

    /** A region that starts at x and is width pixels wide. */
    fun addXRegion(x: Int, width: Int): NinePatchBuilder = addXRegionPoints(x, x + width)

    /** A region from x1 to x2. */
    fun addXRegionPoints(x1: Int, x2: Int): NinePatchBuilder {
        xDivs.add(x1.coerceIn(0, bitmap.width))
        xDivs.add(x2.coerceIn(0, bitmap.width))
        return this
    }

    fun build(): NinePatchDrawable {
        val yDivs = listOf(0, bitmap.height)
        val colors = (xDivs.size + 1) * (yDivs.size + 1)
        // The serialized Res_png_9patch chunk: counts, offsets (unused), padding, divs and colors.
        val buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size + yDivs.size + colors)).order(ByteOrder.nativeOrder())
        buffer.put(1.toByte())
        buffer.put(xDivs.size.toByte())
        buffer.put(yDivs.size.toByte())
        buffer.put(colors.toByte())
        buffer.putInt(0)
        buffer.putInt(0)
        repeat(4) { buffer.putInt(0) }
        buffer.putInt(0)
        xDivs.forEach { buffer.putInt(it) }
        yDivs.forEach { buffer.putInt(it) }
        repeat(colors) { buffer.putInt(NO_COLOR) }
        return NinePatchDrawable(resources, bitmap, buffer.array(), Rect(), null)
    }

    companion object {
        private const val NO_COLOR = 0x00000001
    }
}
