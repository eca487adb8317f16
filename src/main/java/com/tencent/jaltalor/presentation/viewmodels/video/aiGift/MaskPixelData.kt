/*
 * Holds the bitmap, zlib output buffer, pixel buffer and inflater used to decode a mask. Equality
 * and hash compare the arrays by content and the other members by their own equals.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.aiGift

import android.graphics.Bitmap

import java.util.zip.Inflater

data class MaskPixelData (val maskBitmap: Bitmap,
                          val zlibByteArray: ByteArray,
                          val decodedPixelByteArray: ByteArray,
                          val zlibInflater: Inflater,
) {
    /**
     * Recycles only the bitmap, once; the inflater and arrays are left as they are.
     */
    fun releaseMaskPixelData(){
        if(!maskBitmap.isRecycled){
            maskBitmap.recycle()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MaskPixelData

        if (maskBitmap != other.maskBitmap) return false
        if (!zlibByteArray.contentEquals(other.zlibByteArray)) return false
        if (!decodedPixelByteArray.contentEquals(other.decodedPixelByteArray)) return false
        return zlibInflater == other.zlibInflater
    }

    override fun hashCode(): Int {
        var result = maskBitmap.hashCode()
        result = 31 * result + zlibByteArray.contentHashCode()
        result = 31 * result + decodedPixelByteArray.contentHashCode()
        result = 31 * result + zlibInflater.hashCode()
        return result
    }
}
