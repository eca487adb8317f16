/*
 * Decodes Fresco encoded images by format; when a region rectangle is set, it asks the platform
 * decoder for only that part of JPEG and static images. decode first rejects oversized GIFs, then
 * picks a bitmap config and routes JPEG, GIF, animated WebP and other formats to separate paths.
 * The animated paths ignore the region. The three delegate decoders are read from
 * JaltaLorImageDecoder when an instance is built. Equality rests on the region alone.
 */
package com.tencent.jaltalor.presentation.widget.fresco.decode

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build

import com.facebook.common.references.CloseableReference
import com.facebook.imageformat.DefaultImageFormats
import com.facebook.imageformat.ImageFormat
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder
import com.facebook.imagepipeline.decoder.DecodeException
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.ImmutableQualityInfo
import com.facebook.imagepipeline.image.QualityInfo
import com.facebook.imagepipeline.platform.PlatformDecoder
import com.facebook.imagepipeline.transformation.BitmapTransformation
import com.tencent.jaltalor.component.utils.GLog

class FrescoRegionDecoder(var regionRect: Rect? = null) : ImageDecoder {

    companion object {
        const val TAG = "FrescoRegionDecoder"
    }

    /**
     * Either animated decoder may be null. A GIF then falls back to a static decode, while
     * animated WebP yields null.
     */
    private var animatedGifDecoder = JaltaLorImageDecoder.animatedGifDecoder
    private var animatedWebPDecoder = JaltaLorImageDecoder.animatedWebPDecoder
    private var platformDecoder = JaltaLorImageDecoder.platformDecoder

    override fun decode(encodedImage: EncodedImage, length: Int, qualityInfo: QualityInfo, options: ImageDecodeOptions): CloseableImage? {
        // RGB_565 carries no alpha, so it is the default. PNG switches it to ARGB_8888, and this
        // value only takes effect when the options are rebuilt below.
        var config: Bitmap.Config = Bitmap.Config.RGB_565
        val bitmapConfig: Bitmap.Config? = options.bitmapConfig
        val imageFormat: ImageFormat? = encodedImage.getImageFormat()
        // 像素数超过 1048576 的 GIF 不解码
        if (imageFormat === DefaultImageFormats.GIF && encodedImage.getWidth().toLong() * encodedImage.getHeight() > 1048576L) {
            // Long multiplication avoids Int overflow. 1024 by 1024 equals the limit and passes,
            // while 1025 by 1024 is rejected with null.
            GLog.e("JaltaLorImageDecoder", "${hashCode()}, decode# gif size too large.")
            return null
        }

        if (imageFormat === DefaultImageFormats.PNG) {
            config = Bitmap.Config.ARGB_8888
        }
        val optionsBuilder: ImageDecodeOptionsBuilder = ImageDecodeOptionsBuilder().setFrom(options)
        // && binds tighter than ||, so the options are rebuilt for two cases. PNG gets ARGB_8888,
        // and a JPEG requested as ARGB_8888 with a 100 ms interval is set to RGB_565. Every other
        // case keeps the caller's options.
        val decodeOptions: ImageDecodeOptions = if (bitmapConfig === Bitmap.Config.ARGB_8888 && options.minDecodeIntervalMs == 100 && imageFormat == DefaultImageFormats.JPEG
                || imageFormat === DefaultImageFormats.PNG) {
            optionsBuilder.setBitmapConfig(config)
            optionsBuilder.build()
        } else {
            options
        }
        val closeableImage: CloseableImage?;
        when {
            // The JPEG and static paths receive decodeOptions; the animated paths get the caller's options.
            imageFormat === DefaultImageFormats.JPEG -> closeableImage = decodeJpeg(encodedImage, length, qualityInfo, decodeOptions)
            imageFormat === DefaultImageFormats.GIF -> closeableImage = decodeGif(encodedImage, length, qualityInfo, options)
            imageFormat === DefaultImageFormats.WEBP_ANIMATED -> closeableImage = decodeAnimatedWebp(encodedImage, length, qualityInfo, options)
            // An UNKNOWN format throws, while any other format, including a null one, takes the
            // static path.
            imageFormat === ImageFormat.UNKNOWN ->
                throw DecodeException("unknown image format", encodedImage)
            else ->
                closeableImage = decodeStaticImage(encodedImage, decodeOptions)
        }
        return closeableImage
    }

    /**
     * Without a region it uses the colour-space-aware decode with the sRGB option; with a region
     * it passes the rectangle and length instead. The result keeps the caller's quality info plus
     * the image's rotation and EXIF orientation.
     */
    private fun decodeJpeg(encodedImage: EncodedImage, length: Int, qualityInfo: QualityInfo, options: ImageDecodeOptions): CloseableStaticBitmap {
        var bitmapReference: CloseableReference<Bitmap>? = null
        bitmapReference = if (regionRect == null) {
            platformDecoder?.decodeJPEGFromEncodedImageWithColorSpace(
                    encodedImage,
                    options.bitmapConfig,
                    null,
                    length,
                    options.transformToSRGB)
        } else {
            platformDecoder?.decodeJPEGFromEncodedImage(
                    encodedImage,
                    options.bitmapConfig,
                    regionRect,
                    length)
        }

        try {
            maybeApplyTransformation(options.bitmapTransformation, bitmapReference)
            return CloseableStaticBitmap(bitmapReference, qualityInfo, encodedImage.getRotationAngle(), encodedImage.getExifOrientation())
        } finally {
            // Closing in finally releases this method's own reference on both the return and
            // exception paths.
            bitmapReference?.close()
        }
    }

    private fun decodeGif(encodedImage: EncodedImage, length: Int, qualityInfo: QualityInfo, options: ImageDecodeOptions): CloseableImage? {
        // A width or height of -1 ends the decode with null and a log entry.
        if (encodedImage.getWidth() == -1 || encodedImage.getHeight() == -1) {
            GLog.e(TAG, "${hashCode()}, decodeGif# image width or height is incorrect!")
            return null
        }
        // Forcing a static image, or lacking an animated decoder, sends the GIF through
        // decodeStaticImage, where regionRect applies.
        return if (options.forceStaticImage || animatedGifDecoder == null) {
            decodeStaticImage(encodedImage, options)
        } else animatedGifDecoder?.decode(encodedImage, length, qualityInfo, options)

    }

    /**
     * Mirrors decodeJpeg without a length and always reports full quality, since no quality info
     * is passed in. The region path skips the sRGB option.
     */
    private fun decodeStaticImage(encodedImage: EncodedImage, options: ImageDecodeOptions): CloseableStaticBitmap {
        var bitmapReference: CloseableReference<Bitmap>? = null
        bitmapReference = if (regionRect == null) {
            platformDecoder?.decodeFromEncodedImageWithColorSpace(
                    encodedImage,
                    options.bitmapConfig,
                    null,
                    options.transformToSRGB)
        } else {
            platformDecoder?.decodeFromEncodedImage(
                    encodedImage,
                    options.bitmapConfig,
                    regionRect)
        }

        try {
            maybeApplyTransformation(options.bitmapTransformation, bitmapReference)
            return CloseableStaticBitmap(bitmapReference, ImmutableQualityInfo.FULL_QUALITY, encodedImage.getRotationAngle(), encodedImage.getExifOrientation())
        } finally {
            bitmapReference?.close()
        }
    }

    /**
     * Returns null when no animated WebP decoder is available; regionRect has no effect here.
     */
    private fun decodeAnimatedWebp(encodedImage: EncodedImage, length: Int, qualityInfo: QualityInfo, options: ImageDecodeOptions): CloseableImage? {
        return animatedWebPDecoder?.decode(encodedImage, length, qualityInfo, options)
    }

    /**
     * Transforms the decoded bitmap in place and does nothing when either argument is null.
     */
    private fun maybeApplyTransformation(transformation: BitmapTransformation?, bitmapReference: CloseableReference<Bitmap>?) {
        if (transformation == null || bitmapReference == null) {
            return
        }
        val transformed: Bitmap = bitmapReference.get()
        // setHasAlpha exists from API 12, HONEYCOMB_MR1. Marking the bitmap as having alpha before
        // the transform lets the transparency the transform writes be kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 && transformation.modifiesTransparency()) {
            transformed.setHasAlpha(true)
        }
        transformation.transform(transformed)
    }

    /**
     * Two instances are equal when their rectangles are equal or both null. This matches hashCode,
     * which maps a null region to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FrescoRegionDecoder) {
            return other.regionRect == regionRect
        }
        return false
    }

    override fun hashCode() = regionRect?.hashCode() ?: 0
}
