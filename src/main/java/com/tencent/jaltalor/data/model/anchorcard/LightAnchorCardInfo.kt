/*
 * Decodes status bits packed into a single Long flag.
 */
package com.tencent.jaltalor.data.model.anchorcard

data class LightAnchorCardInfo(
        val flag:Long
) {

    fun isLive():Boolean{
        // Bit 63 is the sign bit, so any flag marked live is negative.
        return (flag and (1L shl 63)) == 1L shl 63
    }

    fun isFollow():Boolean{
        return (flag and (1L shl 62)) == 1L shl 62
    }
}
