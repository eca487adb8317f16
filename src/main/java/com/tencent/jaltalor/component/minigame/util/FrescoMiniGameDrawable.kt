/*
 * A Drawable that draws nothing until loadImage fetches an image through Fresco, then draws a
 * private copy of its bitmap. Results arrive on the main thread. Success sets the bounds to the
 * requested size and hands the reference to generateBgDrawable, which copies a static bitmap,
 * gives the copy those bounds and invalidates. Failure or an empty uri adds no image.
 */
package com.tencent.jaltalor.component.minigame.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class FrescoMiniGameDrawable : Drawable() {

    companion object {
        const val TAG = "FrescoMiniGameDrawable"
    }

    /**
     * Null until a bitmap loads; draw() does nothing while it is null.
     */
    private var mCurrDrawable: Drawable? = null

    private var disposable: Disposable? = null

    override fun draw(canvas: Canvas) {
        mCurrDrawable?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int = PixelFormat.TRANSPARENT

    fun loadImage(uri: String?, width: Int, height: Int): FrescoMiniGameDrawable {
        if (uri != null && uri.isNotEmpty()) {
            disposable = JaltaLorFrescoImageUtil.getImageObservable(uri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        bounds = Rect(0, 0, width, height)
                        generateBgDrawable(it)
                    }, Consumer {
                        generateBgDrawable(null)
                        GLog.e(TAG, "get image failed,  right -> $uri  error-> ${it.message}")
                    })
        } else {
            generateBgDrawable(null)
        }
        return this
    }

    private fun generateBgDrawable(result: CloseableReference<CloseableImage>?) {
        //成功
        if (result != null && result.isValid) {
            val closeableBitmap = result.get()
            // Only static bitmaps are drawn; any other image type is just closed below.
            if (closeableBitmap is CloseableStaticBitmap) {
                closeableBitmap.underlyingBitmap?.let {
                    // The copy is needed because the reference is closed just below, which may
                    // release the underlying bitmap; a null config falls back to ARGB_8888 and the
                    // copy is immutable.
                    mCurrDrawable = BitmapDrawable(it.copy(it.config ?: Bitmap.Config.ARGB_8888, false))
                    mCurrDrawable?.bounds = bounds
                    invalidateSelf()
                }

            }
        }
        if (result != null) {
            CloseableReference.closeSafely(result)
        }
    }

}
