/*
 * Normalises the four corners of a pixel rectangle into texture coordinates by dividing by a
 * reference size.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.vr.sphere

object TexCoordsUtil {

    /**
     * Fills the caller's array as (x,y), (x,y+h), (x+w,y), (x+w,y+h); e.g. rect (100,0,200,50) in
     * 400x100 gives x 0.25..0.75 and y 0..0.5.
     */
    fun create(refWidth: Int, refHeight: Int, rect: PointRect, array: FloatArray): FloatArray {

        array[0] = rect.x.toFloat() / refWidth
        array[1] = rect.y.toFloat() / refHeight

        array[2] = rect.x / refWidth.toFloat()
        array[3] = (rect.y.toFloat() + rect.h) / refHeight.toFloat()

        array[4] = (rect.x.toFloat() + rect.w) / refWidth.toFloat()
        array[5] = rect.y / refHeight.toFloat()

        array[6] = (rect.x.toFloat() + rect.w) / refWidth.toFloat()
        array[7] = (rect.y.toFloat() + rect.h) / refHeight.toFloat()

        return array
    }
}
