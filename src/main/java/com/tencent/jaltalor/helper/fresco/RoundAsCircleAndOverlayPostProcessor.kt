/*
 * Crops a decoded image to a circle through the parent postprocessor, then draws a stroked circle
 * outline in the given color and width over it. The cache key combines imgUri, color and stroke
 * width, so one image with different outlines is cached separately; with a null or empty imgUri
 * the parent's key is used.
 */
package com.tencent.jaltalor.helper.fresco

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils

import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.postprocessors.RoundAsCirclePostprocessor

/**
 * @Description: 圆形图片 + 边框 + imgUri为cacheKey
 */
class RoundAsCircleAndOverlayPostProcessor(val imgUri: String?, val color: Int = android.graphics.Color.RED, val strokeWidth: Float = 1.0f): RoundAsCirclePostprocessor() {

    var mCacheKey: CacheKey? = null

    init {
        if (!TextUtils.isEmpty(imgUri)) {
            // For example, "a.png" with the default red and width 1.0 gives
            // "a.pngRoundAsCirclePostprocessor-65536_1.0".
            mCacheKey = SimpleCacheKey(imgUri + "RoundAsCirclePostprocessor" + color + "_" + strokeWidth)
        }
    }

    override fun process(bitmap: Bitmap?) {
        // The parent crop runs first so the outline is painted over the already circular pixels
        // rather than cut away by the crop.
        super.process(bitmap)
        bitmap?.let {
            val cx = bitmap.width
            val cy = bitmap.height
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.color = color
            paint.style = Paint.Style.STROKE
            // A stroke straddles its path, so the outer half of the width lies past the radius and
            // is clipped on the bitmap's shorter side.
            paint.strokeWidth = strokeWidth
            paint.isAntiAlias = true
            // center is the bitmap's middle and radius is half the shorter side, matching the crop
            val radius = Math.min(cx, cy) / 2f
            canvas.drawCircle(cx / 2f, cy / 2f, radius, paint)
        }
    }

    override fun getPostprocessorCacheKey(): CacheKey? {
        // This returns the custom key when one was built in init, and otherwise the parent's key.
        return mCacheKey?.run {
            this
        } ?: kotlin.run {
            return super.getPostprocessorCacheKey()
        }
    }
}
