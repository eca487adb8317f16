/*
 * Maps a pixel rectangle to clip-space corners in the same corner order as TexCoordsUtil, so the
 * two arrays pair up point for point.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

object VertexUtil {

    fun create(refWidth: Int, refHeight: Int, rect: PointRect, array: FloatArray): FloatArray {

        array[0] = switchX(rect.x.toFloat() / refWidth)
        array[1] = switchY(rect.y.toFloat() / refHeight)

        array[2] = switchX(rect.x / refWidth.toFloat())
        array[3] = switchY((rect.y.toFloat() + rect.h) / refHeight.toFloat())

        array[4] = switchX((rect.x.toFloat() + rect.w) / refWidth.toFloat())
        array[5] = switchY(rect.y / refHeight.toFloat())

        array[6] = switchX((rect.x.toFloat() + rect.w) / refWidth.toFloat())
        array[7] = switchY((rect.y.toFloat() + rect.h) / refHeight.toFloat())

        return array
    }

    /**
     * Turns 0..1 into -1..1: 0 gives -1, 0.5 gives 0, and 1 gives 1.
     */
    private fun switchX(x: Float) =
        2f * x - 1f

    /**
     * Equals 1 - 2y, so y=0 gives 1 and y=1 gives -1, which flips the axis.
     */
    private fun switchY(y: Float) =
        -1f * (2f * y - 2f) - 1f
}
