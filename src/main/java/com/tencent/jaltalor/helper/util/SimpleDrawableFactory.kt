/*
 * Creates Fresco drawables. A static bitmap that is not recycled is wrapped in a BitmapDrawable
 * around an immutable copy, so the drawable does not hold the bitmap owned by the pipeline.
 * Recycled static bitmaps and every other image type go to DefaultDrawableFactory.
 */
package com.tencent.jaltalor.helper.util

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.facebook.drawee.backends.pipeline.DefaultDrawableFactory
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap

/**
 * 静态图片返回一个BitmapDrawable，并copy一个新的Bitmap放入；其他图片交给默认实现处理
 *
 */
class SimpleDrawableFactory(val resources: Resources, animatedDrawableFactory: com.facebook.imagepipeline.drawable.DrawableFactory): DefaultDrawableFactory(resources, animatedDrawableFactory) {

    override fun createDrawable(closeableImage: CloseableImage?): Drawable? {
        if (closeableImage is CloseableStaticBitmap) {
            val bitmap = closeableImage.underlyingBitmap
            if (!bitmap.isRecycled) {
                // The copy keeps the source config, and passing false makes the new bitmap
                // immutable.
                return BitmapDrawable(resources, bitmap.copy(bitmap.config, false))
            }
        }
        return super.createDrawable(closeableImage)
    }
}
