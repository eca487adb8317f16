package com.tencent.jaltalor.component.danmaku.business.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.jaltalor.component.utils.GLog

/**
 * Image helpers of the danmaku views.
 */
object AppImageUtil {
    private const val TAG = "AppImageUtil"

    /**
     * The drawable resource decoded and scaled to targetHeight pixels, keeping its aspect ratio;
     * null when it cannot be decoded or memory runs out.
     */
    @JvmStatic
    fun getScaledBitmap(resources: Resources, resId: Int, targetHeight: Int): Bitmap? {
        return try {
            val source = BitmapFactory.decodeResource(resources, resId) ?: return null
            if (targetHeight <= 0 || source.height == targetHeight) {
                return source
            }
            val width = Math.max(1, Math.round(source.width * targetHeight.toFloat() / source.height))
            val scaled = Bitmap.createScaledBitmap(source, width, targetHeight, true)
            if (scaled != source) {
                source.recycle()
            }
            scaled
        } catch (e: OutOfMemoryError) {
            GLog.e(TAG, "getScaledBitmap $resId failed: $e")
            null
        }
    }
}
