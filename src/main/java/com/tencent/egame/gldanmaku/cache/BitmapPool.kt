/*
 * Pools ARGB_8888 bitmaps by width and height; when no spare of a size is cached, obtain falls
 * back to generate and creates a new one.
 */
package com.tencent.egame.gldanmaku.cache

import android.graphics.Bitmap

import com.tencent.egame.gldanmaku.util.DLog

class BitmapPool : SimplePool<BitmapPool.BitmapKey, Bitmap>() {

    companion object {
        private const val TAG = "glDanmaku.BitmapPool"
    }

    data class BitmapKey(val width: Int, val height: Int)

    override fun generate(input: BitmapKey): Bitmap {
        DLog.i(TAG, "Create Bitmap by $input")
        return Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Bitmaps that are already recycled are dropped instead of pooled, so obtain never returns
     * one.
     */
    override fun recycle(key: BitmapKey, value: Bitmap) {
        if (value.isRecycled) {
            return
        }
        super.recycle(key, value)
    }
}
