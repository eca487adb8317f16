/*
 * Mutable rectangle with its origin at x,y and its size w,h, which clear resets to all zeros.
 */
package com.tencent.egame.gldanmaku.util

data class PointRect(
    var x: Float = 0f,
    var y: Float = 0f,
    var w: Float = 0f,
    var h: Float = 0f
) {

    fun clear() {
        x = 0f
        y = 0f
        w = 0f
        h = 0f
    }

    /**
     * Edges are inclusive, so a zero-size rect still contains its own origin point.
     */
    fun contains(x: Float, y: Float): Boolean {
        return this.x <= x && this.x + w >= x && this.y <= y && this.y + h >= y
    }
}
