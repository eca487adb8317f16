/*
 * Blurs images as a Fresco postprocessor: the source is shrunk by the sampling factor, blurred
 * with FastBlur or RSBlur, scaled back up to the destination size and handed to the base class to
 * fill dest. An OutOfMemoryError or a null blur result falls back to the unblurred source. The
 * cache key ties stored results to radius and sampling.
 */
package com.tencent.jaltalor.presentation.widget.fresco.processor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.renderscript.RSRuntimeException

import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.BasePostprocessor
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.blur.FastBlur
import com.tencent.vas.weex.image.RSBlur

class BlurProcessor(private val context: Context, private val radius: Int, private val sampling: Int = DEFAULT_DOWN_SAMPLING) : BasePostprocessor() {
    companion object {
        const val DEFAULT_DOWN_SAMPLING = 1
        const val TAG = "BlurProcessor"
        const val MAX_RADIUS = 25
    }

    override fun process(dest: Bitmap, source: Bitmap) {
        val output = try {
            val width = source.width
            val height = source.height
            // Integer division: a 400x300 source with sampling 2 gives a 200x150 working bitmap,
            // and the matching canvas scale of 0.5 draws the whole source into it.
            val scaledWidth = width / sampling
            val scaledHeight = height / sampling
            val destBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(destBitmap)
            canvas.scale(1 / sampling.toFloat(), 1 / sampling.toFloat())
            val paint = Paint()
            paint.flags = Paint.FILTER_BITMAP_FLAG
            canvas.drawBitmap(source, 0f, 0f, paint)
            // Below API 18 only FastBlur runs; otherwise RenderScript is tried first, and FastBlur
            // takes over if it throws RSRuntimeException.
            var blurBitmap: Bitmap? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                FastBlur.blur(destBitmap, radius, true)
            }else {
                try {
                    RSBlur.blur(context, destBitmap, radius)
                }catch (e: RSRuntimeException) {
                    FastBlur.blur(destBitmap, radius, true)
                }

            }
            if (blurBitmap == null) {
                blurBitmap = source
            }
            // Scaling to dest's exact width and height lets the base class copy the result
            // straight into dest.
            val scaledBitmap = Bitmap.createScaledBitmap(blurBitmap, dest.width, dest.height, true)
            // Only the intermediate blur result is recycled; the source bitmap is left to its
            // owner.
            if (blurBitmap !== source) {
                blurBitmap.recycle()
            }
            scaledBitmap
        } catch (oom: OutOfMemoryError) {
            GLog.e(TAG, "BlurProcessor error, OutOfMemoryError")
            null
        }
        // use original bitmap if result is null
        super.process(dest, output ?: source)
    }

    /**
     * Including both values keeps results blurred with different settings from sharing a cache
     * entry.
     */
    override fun getPostprocessorCacheKey(): CacheKey {
        return SimpleCacheKey("radius=$radius,sampling=$sampling")
    }
}
