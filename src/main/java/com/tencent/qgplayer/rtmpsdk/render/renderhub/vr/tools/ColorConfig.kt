/*
 * Holds seven mutable integer settings for one color configuration; sumRgb returns red plus green
 * plus blue.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.tools

internal class ColorConfig(
    var red: Int,
    var green: Int,
    var blue: Int,
    var depth: Int,
    var layer: Int,
    var samples: Int,
    var stencil: Int
) {
    fun sumRgb(): Int {
        return red + green + blue
    }
}
