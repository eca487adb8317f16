/*
 * Adds a coloured ring on top of Fresco's circular crop: the parent postprocessor rounds the
 * bitmap first, then process strokes a circle over its edge. When a non-empty imgUri is given, the
 * cache key is derived from that URI, so processed results are cached per image.
 */
package com.tencent.jaltalor.component.danmaku.helper.fresco

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils

import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.postprocessors.RoundAsCirclePostprocessor

/**
 * @Description
 *
 * 圆角＋描边
 *
 */
class RoundAsCircleAndOverlayPostProcessor : RoundAsCirclePostprocessor {
    val imgUri: String?
    val color: Int
    val strokeWidth: Float
    /**
     * Stays null for a null or empty imgUri, so the parent's key is used instead. The key does not
     * include color or strokeWidth, so processors for the same imgUri share one cached result.
     */
    var mCacheKey: CacheKey? = null

    constructor(imgUri: String?, color: Int = -0x10000, strokeWidth: Float = 1f) : super() {
        this.imgUri = imgUri
        this.color = color
        this.strokeWidth = strokeWidth
        if (!TextUtils.isEmpty(imgUri)) {
            mCacheKey = SimpleCacheKey("${imgUri}RoundAsCirclePostprocessor")
        }
    }

    override fun process(bitmap: Bitmap?) {
        // The crop must run first; drawing the ring earlier would leave part of it outside the
        // circle the crop keeps.
        super.process(bitmap)
        bitmap?.let { bit ->
            val w = bit.width
            val h = bit.height
            val canvas = Canvas(bit)
            val paint = Paint()
            paint.color = color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.isAntiAlias = true
            // Integer division comes before the float conversion, so for w = 101 the centre is
            // 50.0. The radius uses only the width; the stroke is centred on that circle, so with
            // w = 100 and strokeWidth = 1 half of the line falls outside the bitmap and is
            // clipped.
            val cx = (w / 2).toFloat()
            val cy = (h / 2).toFloat()
            val radius = ((w / 2).toFloat())
            canvas.drawCircle(cx, cy, radius, paint)
        }
    }

    override fun getPostprocessorCacheKey(): CacheKey? {
        return if (mCacheKey != null) {
            mCacheKey
        } else super.getPostprocessorCacheKey()
    }
}
