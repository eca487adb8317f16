package com.tencent.jaltalor.kotlin.extensions

import android.graphics.Color

fun Int.toHMS() = this.toLong().toHMS()

/**
 * format int to rgb array
 *
 * arrays[0] = RED, arrays[1] = GREEN, arrays[2] = BLUE
 */
fun Int.getRGBArray(): Array<Int> = Array(3) {
    when (it) {
        // Alpha is masked off, so each entry is 0..255. E.g. 0xFF336699 gives [0x33, 0x66, 0x99].
        0 -> (this and 0xff0000) ushr 16
        1 -> (0x00ff00 and this) ushr 8
        else -> (0x0000ff and this)
    }
}

/**
 * linear gradient two Color, this Color is on one Side , target is the other
 *
 *Alpha channel is ignored
 *
 * @param factor [0,1] this color will be 1 - factor，targetColor will be factor
 *
 * @param targetRgbColor target RGB color
 * @return linearGradient color
 */
fun Int.linearGradientRGBColor(factor: Float, targetRgbColor: Int): Int {
    val fromRgbArray = this.getRGBArray()//this
    val targetRgbArray = targetRgbColor.getRGBArray()

    // Factor 0 returns this color, 1 returns the target. E.g. red 200 toward 100 at 0.25 gives 100
    // + 100 * 0.75 = 175. toInt truncates and the result is opaque.
    val linearRed = (targetRgbArray[0] + (fromRgbArray[0] - targetRgbArray[0]) * (1 - factor)).toInt()

    val linearGreen = (targetRgbArray[1] + (fromRgbArray[1] - targetRgbArray[1]) * (1 - factor)).toInt()

    val linearBlue = (targetRgbArray[2] + (fromRgbArray[2] - targetRgbArray[2]) * (1 - factor)).toInt()

    return Color.rgb(linearRed, linearGreen, linearBlue)
}

/**
 * @param alphaFactor [0f-1f]
 *
 * linear gradient alpha Channel
 *
 * @return linearGradient color
 */
fun Int.linearGradientAlphaColor(alphaFactor: Float): Int {
    val alpha = (255 * alphaFactor).toInt()
    // Existing alpha bits are replaced by the new ones; e.g. 0x00FF0000 at 0.5 gives alpha
    // 127, so 0x7FFF0000.
    return (this and 0x00ffffff) or (alpha shl 24)
}
