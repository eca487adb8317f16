/*
 * Writes one danmaku's normalized RGB colour, plus a channel value for GLDanmaku, into six
 * consecutive vertex records of a float buffer.
 */
package com.tencent.egame.gldanmaku.renderer

import android.graphics.Color
import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.danmaku.GLDanmaku

object ColorUtil {
	fun create(danmaku: Danmaku, buffer: FloatArray, pointSize: Int, start: Int) {
		val redColor = formatColor(danmaku.color, Color::red).toFloat()
		val greenColor = formatColor(danmaku.color, Color::green).toFloat()
		val blueColor = formatColor(danmaku.color, Color::blue).toFloat()

		// 6 vertices per danmaku quad (two triangles)
		for (i in 0 until 6) {
			// Offset is (start + i) * pointSize; with pointSize 4 and start 6, vertices land at
			// 24, 28 … 44, so the buffer needs (start + 6) * pointSize floats.
			var pos = start * pointSize + i * pointSize
			buffer[pos + 0] = redColor
			buffer[pos + 1] = greenColor
			buffer[pos + 2] = blueColor
			if (danmaku is GLDanmaku) {
				// Slot 3 is written only for GLDanmaku, as -1 when it has no colour channel.
				buffer[pos + 3] = danmaku.colorChannel?.value ?: -1f
			}
		}
	}

	private fun formatColor(color: Int, format: (Int) -> Int): Float {
		// Maps a 0–255 component to 0..1, e.g. 128 becomes about 0.502.
		return 1f * format(color) / 255f
	}
}
