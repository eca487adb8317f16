/*
 * Builds Fresco drawee controllers, loads raw encoded images, and works out decode sizes and crop
 * regions from a canvas size, an image size, a scale type and a fraction.
 * getResizeAndRegionController passes a FrescoResizeAndRegionParameter to
 * setRegionAndGetResizeOptions, which returns ResizeOptions and may write a crop rect into a new
 * FrescoRegionDecoder. That size and decoder then go into an ImageRequest, and the request goes
 * into a controller builder from JaltaLorFresco. getNormalController builds the same kind of
 * controller but takes its size and decoder straight from the delegates. loadEncodedImage skips
 * controllers entirely: it runs a producer sequence directly and reports through a callback, while
 * the flag bits on the parameter decide which features the controller paths switch on.
 */
package com.tencent.jaltalor.presentation.widget.fresco.util

import android.graphics.Rect
import android.net.Uri
import androidx.annotation.FloatRange
import com.facebook.common.util.UriUtil
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.SettableProducerContext
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.FrescoResizeAndRegionParameter
import com.tencent.jaltalor.presentation.widget.fresco.decode.FrescoRegionDecoder
import com.tencent.jaltalor.presentation.widget.fresco.decode.JaltaLorImageDecodeOptions
import com.tencent.jaltalor.presentation.widget.fresco.decode.JaltaLorImageDecoder
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.common.JaltaLorImageDecodeOptionsBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.core.QGameProducerSequenceFactory
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate
import com.tencent.jaltalor.widget.GlobalContext
import kotlin.jvm.JvmStatic
import kotlin.math.max

class JaltaLorDraweeViewUtil {

    companion object {
        const val TAG = "JaltaLorDraweeViewUtil"
        /**
         * Int codes for Fresco scale types, as returned by getFrescoScalTypeInt and switched on in
         * setRegionAndGetResizeOptions through actualImageScaleType; only FIT_XY, CENTER_CROP and
         * FIT_BOTTOM_START are visible outside the companion.
         */
        const val SCALE_TYPE_FIT_XY = 0
        private const val SCALE_TYPE_FIT_START = 1
        private const val SCALE_TYPE_FIT_CENTER = 2
        private const val SCALE_TYPE_FIT_END = 3
        private const val SCALE_TYPE_CENTER = 4
        private const val SCALE_TYPE_CENTER_INSIDE = 5
        const val SCALE_TYPE_CENTER_CROP = 6
        private const val SCALE_TYPE_FOCUS_CROP = 7
        const val SCALE_TYPE_FIT_BOTTOM_START = 8

        const val IMAGE_FILE_EXTENSION_WEBP = "webp"
        const val IMAGE_FILE_EXTENSION_GIF = "gif"

        /**
         * Fetches the encoded, not yet decoded, image for imageUri by running one of the
         * pipeline's producer sequences directly, with no DataSource or controller in between.
         * Every outcome reaches callback as (uri string, image, error), and in each call exactly
         * one of image and error is non-null. Nothing is reported when the request is cancelled.
         */
        @JvmStatic
        fun loadEncodedImage(imageUri : Uri, resizeOptions: ResizeOptions?, rotationOptions: RotationOptions?,
                             callback : (String, EncodedImage?, Throwable?) -> Unit) {
            try {
                val imagePipeline = JaltaLorFresco.getImagePipeline()
                val producerSequenceFactory = imagePipeline.producerSequenceFactory
                // The sequence getters used below are read from QGameProducerSequenceFactory, and
                // this check's smart cast is what gives access to them; any other factory type
                // ends the call with an error callback instead of a cast failure.
                if (producerSequenceFactory !is QGameProducerSequenceFactory) {
                    GLog.e(TAG, "${this.hashCode()}, loadEncodedImage# producerSequenceFactory is not QGameProducerSequenceFactory type!")
                    callback.invoke(imageUri.toString(), null, Throwable("producerSequenceFactory is not QGameProducerSequenceFactory type!, uri: $imageUri"))
                    return
                }
                // The producer is chosen by URI kind, tested in this order: network URIs use
                // commonNetworkFetchToEncodedMemorySequence, "res" resource URIs use
                // localTransformationsSequence, and "file" URIs use
                // localFileTransformationsSequence. Any other scheme, such as a content URI, falls
                // to the else branch and yields null.
                val dataSourceProducer : Producer<EncodedImage>? = when {
                    UriUtil.isNetworkUri(imageUri) -> {
                        producerSequenceFactory.commonNetworkFetchToEncodedMemorySequence
                    }
                    UriUtil.isLocalResourceUri(imageUri) -> {
                        producerSequenceFactory.localTransformationsSequence
                    }
                    UriUtil.isLocalFileUri(imageUri) -> {
                        producerSequenceFactory.localFileTransformationsSequence
                    }
                    else -> {
                        GLog.e(TAG, "${this.hashCode()}, loadEncodedImage# unknown uri!")
                        null
                    }
                }
                // A null here covers both an unsupported scheme and a getter that returned null;
                // in both cases the callback gets an error and produceResults is never called.
                if (dataSourceProducer == null) {
                    GLog.e(TAG, "${this.hashCode()}, loadEncodedImage# get Producer instance from ProducerSequenceFactory fail!")
                    callback.invoke(imageUri.toString(), null, Throwable("get Producer instance from ProducerSequenceFactory fail!, uri: $imageUri"))
                    return
                }
                // A fresh id from the pipeline names this request inside the producer context, and
                // BaseRequestListener's callbacks do nothing, so no request events are watched.
                val requestId = imagePipeline.generateUniqueFutureId()
                val requestListener = BaseRequestListener()
                val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(imageUri)
                // Resize and rotation are applied only when supplied; a null leaves the builder's
                // own defaults in place.
                if (resizeOptions != null) {
                    imageRequestBuilder.setResizeOptions(resizeOptions)
                }
                if (rotationOptions != null) {
                    imageRequestBuilder.setRotationOptions(rotationOptions)
                }
                val imageRequest = imageRequestBuilder.build()
                // The context allows every level down to FULL_FETCH and is not a prefetch. It
                // expects intermediate results when the request is progressive or when the URI is
                // not a network one, so for resource and file URIs that flag is always true. The
                // null argument is the caller context.
                val settableProducerContext = SettableProducerContext(imageRequest, requestId, requestListener,
                    null, ImageRequest.RequestLevel.FULL_FETCH, false,
                    imageRequest.progressiveRenderingEnabled || !UriUtil.isNetworkUri(imageRequest.sourceUri),
                    imageRequest.priority)
                // Progress updates and cancellation are ignored, so a cancelled request never
                // reaches callback.
                dataSourceProducer.produceResults(object : Consumer<EncodedImage> {
                    override fun onCancellation() {}
                    override fun onProgressUpdate(progress: Float) {}

                    // status is not checked, so callback runs on every onNewResult, intermediate
                    // or final, and a caller may see several calls for one request. Inside this
                    // object, this.hashCode() logs the consumer's hash, not the companion's.
                    override fun onNewResult(newResult: EncodedImage?, status: Int) {
                        if (newResult!= null) {
                            callback.invoke(imageUri.toString(), newResult, null)
                        } else {
                            GLog.e(TAG, "${this.hashCode()}, loadEncodedImage#onNewResult# uri: $imageUri, status: $status, newResult is null!")
                            callback.invoke(imageUri.toString(), null, Throwable("uri: $imageUri, status: $status, newResult is null!"))
                        }
                    }

                    // The original throwable, even a null one, becomes the cause of a new
                    // Throwable, so callers always get a non-null error and must read its cause to
                    // see the original.
                    override fun onFailure(throwable: Throwable?) {
                        GLog.e(TAG, "${this.hashCode()}, loadEncodedImage#onFailure# uri: $imageUri, load img to get EncodeImage error: ${throwable?.message}")
                        callback.invoke(imageUri.toString(), null, Throwable(throwable))
                    }
                }, settableProducerContext)
            } catch (e : Exception) {
                // Catches exceptions thrown while setting up the request or thrown synchronously
                // out of produceResults; these reach the callback as they are, without the
                // wrapping done in onFailure.
                GLog.e(TAG, "requestImage error: "+e.message)
                callback.invoke(imageUri.toString(), null, e)
            }
        }

        /**
         * 根据 [JaltaLorImageRequestBuilderDelegate]、[FrescoResizeAndRegionParameter] 等生成对应的controller
         */
        @JvmStatic
        fun getResizeAndRegionController(imageRequestBuilderDelegate: JaltaLorImageRequestBuilderDelegate, decodeOptionsBuilderDelegate: JaltaLorImageDecodeOptionsBuilderDelegate,
                                         pipelineDraweeControllerBuilderDelegate: JaltaLorPipelineDraweeControllerBuilderDelegate, frescoResizeAndRegionParameter: FrescoResizeAndRegionParameter): AbstractDraweeController<Any, Any> {
            // Unlike getNormalController, the decode size here comes from
            // setRegionAndGetResizeOptions, and the delegate's mResizeOptions is never read. When
            // FLAG_ENABLE_REGION is set, a FrescoRegionDecoder replaces the delegate's custom
            // decoder. Each call creates its own decoder, so a crop rect written into it applies
            // to this one request only.
            var resizeOptions: ResizeOptions?
            val customImageDecoder: FrescoRegionDecoder? = if ((frescoResizeAndRegionParameter.flag and FLAG_ENABLE_REGION) == FLAG_ENABLE_REGION) {
                FrescoRegionDecoder()
            } else {
                null
            }
            // Runs even when region decoding is off, because the size is still needed; with a null
            // decoder only the size is computed. Any rect lands on the same decoder object that is
            // passed to setCustomImageDecoder below, so the decode uses the region computed here.
            resizeOptions = setRegionAndGetResizeOptions(customImageDecoder, frescoResizeAndRegionParameter)
            // Example: with FLAG_DEFAULT (5), bit 2 is clear, so the delegate's
            // mCustomImageDecoder is used; with flag 7, the region decoder created above is used.
            val imageDecoder: ImageDecoder? = if ((frescoResizeAndRegionParameter.flag and FLAG_ENABLE_REGION) == FLAG_ENABLE_REGION) {
                customImageDecoder
            } else {
                decodeOptionsBuilderDelegate.mCustomImageDecoder
            }
            val imageDecodeOptionsBuilder = ImageDecodeOptions.newBuilder()
            imageDecodeOptionsBuilder.setMinDecodeIntervalMs(decodeOptionsBuilderDelegate.mMinDecodeIntervalMs)
            imageDecodeOptionsBuilder.setCustomImageDecoder(imageDecoder)
            imageDecodeOptionsBuilder.setDecodeAllFrames(decodeOptionsBuilderDelegate.mDecodeAllFrames)
            imageDecodeOptionsBuilder.setDecodePreviewFrame(decodeOptionsBuilderDelegate.mDecodePreviewFrame)
            imageDecodeOptionsBuilder.setUseLastFrameForPreview(decodeOptionsBuilderDelegate.mUseLastFrameForPreview)
            imageDecodeOptionsBuilder.setForceStaticImage(decodeOptionsBuilderDelegate.mForceStaticImage)
            imageDecodeOptionsBuilder.setBitmapConfig(decodeOptionsBuilderDelegate.mBitmapConfig)
            imageDecodeOptionsBuilder.setBitmapTransformation(decodeOptionsBuilderDelegate.mBitmapTransformation)
            // The sRGB transform is on only when a color space is set and reports isSrgb; a null
            // color space leaves it off.
            imageDecodeOptionsBuilder.setTransformToSRGB(decodeOptionsBuilderDelegate.mColorSpace?.isSrgb == true)

            val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(imageRequestBuilderDelegate.mSourceUri)
            // The options are wrapped in JaltaLorImageDecodeOptions so they can carry
            // enableAnimationOptimize, which is driven by the same flag bit that picks the
            // drawable factory further down.
            val jaltaLorImageDecodeOptions = JaltaLorImageDecodeOptions(imageDecodeOptionsBuilder)
            jaltaLorImageDecodeOptions.enableAnimationOptimize = (frescoResizeAndRegionParameter.flag and FLAG_ENABLE_ANIMATION_OPTIMIZE) == FLAG_ENABLE_ANIMATION_OPTIMIZE
            imageRequestBuilder.setImageDecodeOptions(jaltaLorImageDecodeOptions)
            // Resize needs both the resize bit and a non-null size. With the bit clear, the
            // computed size is dropped but any rect stays in the region decoder; for example, flag
            // 2 (region only) keeps the crop and sets no ResizeOptions.
            if ((frescoResizeAndRegionParameter.flag and FLAG_ENABLE_RESIZE) == FLAG_ENABLE_RESIZE && resizeOptions != null) {
                imageRequestBuilder.setResizeOptions(resizeOptions)
            }
            // Nullable delegate values are copied only when present, so the request builder keeps
            // its own defaults for anything the delegate left unset.
            val resizingAllowedOverride = imageRequestBuilderDelegate.mResizingAllowedOverride
            if (resizingAllowedOverride != null) {
                imageRequestBuilder.setResizingAllowedOverride(resizingAllowedOverride)
            }
            val bytesRange = imageRequestBuilderDelegate.mBytesRange
            if (bytesRange != null) {
                imageRequestBuilder.setBytesRange(bytesRange)
            }
            val requestListener = imageRequestBuilderDelegate.mRequestListener
            if (requestListener != null) {
                imageRequestBuilder.setRequestListener(requestListener)
            }
            val decodePrefetches = imageRequestBuilderDelegate.mDecodePrefetches
            if (decodePrefetches != null) {
                imageRequestBuilder.setShouldDecodePrefetches(decodePrefetches)
            }
            // The delegate's cache flags can only turn caches off; a true value leaves the
            // builder's default untouched.
            if (!imageRequestBuilderDelegate.mMemoryCacheEnabled) {
                imageRequestBuilder.disableMemoryCache()
            }
            if (!imageRequestBuilderDelegate.mDiskCacheEnabled) {
                imageRequestBuilder.disableDiskCache()
            }
            imageRequestBuilder.setRequestPriority(imageRequestBuilderDelegate.mRequestPriority)
            imageRequestBuilder.setCacheChoice(imageRequestBuilderDelegate.mCacheChoice)
            val postprocessor = imageRequestBuilderDelegate.mPostprocessor
            if (postprocessor != null) {
                imageRequestBuilder.setPostprocessor(postprocessor)
            }
            imageRequestBuilder.setLowestPermittedRequestLevel(imageRequestBuilderDelegate.mLowestPermittedRequestLevel)
            // Rotation is set only when present, whereas getNormalController passes it on even
            // when it is null.
            imageRequestBuilderDelegate.mRotationOptions?.run {
                imageRequestBuilder.setRotationOptions(this)
            }
            imageRequestBuilder.setProgressiveRenderingEnabled(imageRequestBuilderDelegate.mProgressiveRenderingEnabled)
            imageRequestBuilder.setLocalThumbnailPreviewsEnabled(imageRequestBuilderDelegate.mLocalThumbnailPreviewsEnabled)
            val builder = JaltaLorFresco.newDraweeControllerBuilder()
            // The delegate's reuseController is handed over as the old controller, which the
            // builder may reuse instead of creating a new one.
            builder.setOldController(pipelineDraweeControllerBuilderDelegate.reuseController)
            builder.setAutoPlayAnimations(pipelineDraweeControllerBuilderDelegate.mAutoPlayAnimations)
            builder.setCallerContext(pipelineDraweeControllerBuilderDelegate.mCallerContext)
            // The request is built at this point, after every option above is set; later changes
            // to imageRequestBuilder would not reach this controller.
            builder.setImageRequest(imageRequestBuilder.build())
            // With the animation-optimize bit set, JaltaLorImageDecoder.animatedDrawableFactory is
            // used and the delegate's drawableFactory is ignored. Without the bit, the delegate's
            // factory is used if it is non-null; otherwise the builder keeps its default.
            if ((frescoResizeAndRegionParameter.flag and FLAG_ENABLE_ANIMATION_OPTIMIZE) == FLAG_ENABLE_ANIMATION_OPTIMIZE) {
                builder.setCustomDrawableFactory(JaltaLorImageDecoder.animatedDrawableFactory)
            } else {
                pipelineDraweeControllerBuilderDelegate.drawableFactory?.run {
                    builder.setCustomDrawableFactory(this)
                }
            }
            builder.setControllerListener(pipelineDraweeControllerBuilderDelegate.mControllerListener)

            return builder.build()
        }

        /**
         * 根据 [JaltaLorImageRequestBuilderDelegate]、[JaltaLorImageDecodeOptionsBuilderDelegate]、[JaltaLorPipelineDraweeControllerBuilderDelegate] 等生成对应的controller
         */
        @JvmStatic
        fun getNormalController(imageRequestBuilderDelegate: JaltaLorImageRequestBuilderDelegate, decodeOptionsBuilderDelegate: JaltaLorImageDecodeOptionsBuilderDelegate,
                                pipelineDraweeControllerBuilderDelegate : JaltaLorPipelineDraweeControllerBuilderDelegate, frescoResizeAndRegionParameter: FrescoResizeAndRegionParameter): AbstractDraweeController<Any, Any>? {
            // Builds the controller without any computed sizing or region: the delegate's own
            // mResizeOptions and mCustomImageDecoder are used as given. Only the
            // animation-optimize bit of frescoResizeAndRegionParameter is read; its sizes, scale
            // type, fraction and other bits play no part here.
            val imageDecodeOptionsBuilder = ImageDecodeOptions.newBuilder()
            imageDecodeOptionsBuilder.setMinDecodeIntervalMs(decodeOptionsBuilderDelegate.mMinDecodeIntervalMs)
            imageDecodeOptionsBuilder.setDecodePreviewFrame(decodeOptionsBuilderDelegate.mDecodePreviewFrame)
            imageDecodeOptionsBuilder.setUseLastFrameForPreview(decodeOptionsBuilderDelegate.mUseLastFrameForPreview)
            imageDecodeOptionsBuilder.setDecodeAllFrames(decodeOptionsBuilderDelegate.mDecodeAllFrames)
            imageDecodeOptionsBuilder.setForceStaticImage(decodeOptionsBuilderDelegate.mForceStaticImage)
            imageDecodeOptionsBuilder.setBitmapConfig(decodeOptionsBuilderDelegate.mBitmapConfig)
            // The delegate's decoder is passed through as is, null included; FLAG_ENABLE_REGION is
            // never checked on this path.
            imageDecodeOptionsBuilder.setCustomImageDecoder(decodeOptionsBuilderDelegate.mCustomImageDecoder)
            imageDecodeOptionsBuilder.setBitmapTransformation(decodeOptionsBuilderDelegate.mBitmapTransformation)
            imageDecodeOptionsBuilder.setTransformToSRGB(decodeOptionsBuilderDelegate.mColorSpace?.isSrgb == true)

            val builder = ImageRequestBuilder.newBuilderWithSource(imageRequestBuilderDelegate.mSourceUri)
            builder.setCacheChoice(imageRequestBuilderDelegate.mCacheChoice)
            val imageDecodeOptions = JaltaLorImageDecodeOptions(imageDecodeOptionsBuilder)
            imageDecodeOptions.enableAnimationOptimize = (frescoResizeAndRegionParameter.flag and FLAG_ENABLE_ANIMATION_OPTIMIZE) == FLAG_ENABLE_ANIMATION_OPTIMIZE
            builder.setImageDecodeOptions(imageDecodeOptions)
            // The delegate's resize options apply only when set; nothing is derived from canvas or
            // image sizes.
            imageRequestBuilderDelegate.mResizeOptions?.run {
                builder.setResizeOptions(this)
            }
            val resizingAllowedOverride = imageRequestBuilderDelegate.mResizingAllowedOverride
            if (resizingAllowedOverride != null) {
                builder.setResizingAllowedOverride(resizingAllowedOverride)
            }
            val bytesRange = imageRequestBuilderDelegate.mBytesRange
            if (bytesRange != null) {
                builder.setBytesRange(bytesRange)
            }
            val requestListener = imageRequestBuilderDelegate.mRequestListener
            if (requestListener != null) {
                builder.setRequestListener(requestListener)
            }
            val decodePrefetches = imageRequestBuilderDelegate.mDecodePrefetches
            if (decodePrefetches != null) {
                builder.setShouldDecodePrefetches(decodePrefetches)
            }
            if (!imageRequestBuilderDelegate.mMemoryCacheEnabled) {
                builder.disableMemoryCache()
            }
            if (!imageRequestBuilderDelegate.mDiskCacheEnabled) {
                builder.disableDiskCache()
            }
            builder.setRequestPriority(imageRequestBuilderDelegate.mRequestPriority)
            val postprocessor = imageRequestBuilderDelegate.mPostprocessor
            if (postprocessor != null) {
                builder.setPostprocessor(postprocessor)
            }
            builder.setLowestPermittedRequestLevel(imageRequestBuilderDelegate.mLowestPermittedRequestLevel)
            // Rotation is handed over unconditionally, so a null from the delegate reaches
            // setRotationOptions, unlike the region variant, which skips null.
            builder.setRotationOptions(imageRequestBuilderDelegate.mRotationOptions)
            builder.setProgressiveRenderingEnabled(imageRequestBuilderDelegate.mProgressiveRenderingEnabled)
            builder.setLocalThumbnailPreviewsEnabled(imageRequestBuilderDelegate.mLocalThumbnailPreviewsEnabled)
            val jaltaLorDraweeControllerBuilder = JaltaLorFresco.newDraweeControllerBuilder()
            jaltaLorDraweeControllerBuilder.setOldController(pipelineDraweeControllerBuilderDelegate.reuseController)
            jaltaLorDraweeControllerBuilder.setAutoPlayAnimations(pipelineDraweeControllerBuilderDelegate.mAutoPlayAnimations)
            jaltaLorDraweeControllerBuilder.setCallerContext(pipelineDraweeControllerBuilderDelegate.mCallerContext)
            jaltaLorDraweeControllerBuilder.setImageRequest(builder.build())
            // The factory is chosen the same way as in getResizeAndRegionController: the animated
            // factory when the bit is set, otherwise the delegate's factory if there is one.
            if ((frescoResizeAndRegionParameter.flag and FLAG_ENABLE_ANIMATION_OPTIMIZE) == FLAG_ENABLE_ANIMATION_OPTIMIZE) {
                jaltaLorDraweeControllerBuilder.setCustomDrawableFactory(JaltaLorImageDecoder.animatedDrawableFactory)
            } else {
                pipelineDraweeControllerBuilderDelegate.drawableFactory?.run {
                    jaltaLorDraweeControllerBuilder.setCustomDrawableFactory(this)
                }
            }
            jaltaLorDraweeControllerBuilder.setControllerListener(pipelineDraweeControllerBuilderDelegate.mControllerListener)
            return jaltaLorDraweeControllerBuilder.build()
        }

        /**
         * 将 [ScalingUtils.ScaleType] 转换为对应的 SCALE_TYPE_* 值
         */
        @JvmStatic
        fun getFrescoScalTypeInt(actualImageScaleType: ScalingUtils.ScaleType) : Int {
            // `when` compares with equals, so any ScaleType not listed, such as a custom
            // implementation, falls to else and maps to SCALE_TYPE_CENTER_CROP (6), which then
            // gets crop sizing and a region rect. The four FIT variants get distinct codes, but
            // setRegionAndGetResizeOptions treats them alike, as it does CENTER_CROP and
            // FOCUS_CROP.
            return when (actualImageScaleType) {
                ScalingUtils.ScaleType.FIT_XY -> {
                    SCALE_TYPE_FIT_XY
                }
                ScalingUtils.ScaleType.FIT_START -> {
                    SCALE_TYPE_FIT_START
                }
                ScalingUtils.ScaleType.FIT_CENTER -> {
                    SCALE_TYPE_FIT_CENTER
                }
                ScalingUtils.ScaleType.FIT_END -> {
                    SCALE_TYPE_FIT_END
                }
                ScalingUtils.ScaleType.CENTER -> {
                    SCALE_TYPE_CENTER
                }
                ScalingUtils.ScaleType.CENTER_INSIDE -> {
                    SCALE_TYPE_CENTER_INSIDE
                }
                ScalingUtils.ScaleType.CENTER_CROP -> {
                    SCALE_TYPE_CENTER_CROP
                }
                ScalingUtils.ScaleType.FOCUS_CROP -> {
                    SCALE_TYPE_FOCUS_CROP
                }
                ScalingUtils.ScaleType.FIT_BOTTOM_START -> {
                    SCALE_TYPE_FIT_BOTTOM_START
                }
                else -> {
                    SCALE_TYPE_CENTER_CROP
                }
            }
        }
        /**
         * 根据 canvas及image尺寸计算最终的resizeOptions以及需要解码的区域，往decoder里塞要解码区域参数
         */
        private fun setRegionAndGetResizeOptions(customImageDecoder: FrescoRegionDecoder?, frescoResizeAndRegionParameter: FrescoResizeAndRegionParameter): ResizeOptions? {
            // Computes the decode size from the canvas (resize) and image sizes, and may store a
            // crop rect in the region decoder as a side effect. With no decoder the rect steps are
            // skipped but the size is still computed. The result is null only when a canvas
            // dimension is zero or negative.
            var targetResizeOptions : ResizeOptions? = null
            // A zero or negative canvas size returns null, so the caller sets no ResizeOptions at
            // all.
            if (frescoResizeAndRegionParameter.resizeHeight <= 0 || frescoResizeAndRegionParameter.resizeWidth <= 0) {
                GLog.e(TAG, "setRegionAndGetResizeOptions# resize dimension must larger 0!")
                return null
            }
            // 先保存未进行expected与canvas宽高对比的原始的exResizedWidth，exResizedHeight，以此计算的ResizeOptions
            val exResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
            val exResizedHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
            // A negative image dimension skips all scale-type logic and no rect is set. The result
            // is the canvas times fraction; for example, canvas 400x300 with fraction 0.5 gives
            // 200x150.
            if (frescoResizeAndRegionParameter.imgWidth < 0 || frescoResizeAndRegionParameter.imgHeight < 0) {
                GLog.e(TAG, "setRegionAndGetResizeOptions# img dimension must larger 0!")
                return ResizeOptions(exResizedWidth, exResizedHeight)
            }
            // The rates give the number of image pixels per canvas pixel on each axis. When
            // fitting, the axis with the larger rate limits the size; when cropping, the axis with
            // the smaller rate fills the canvas and the other axis is cut. Example: image 1200x600
            // on canvas 400x300 gives rateWidth 3 and rateHeight 2.
            val rateWidth = frescoResizeAndRegionParameter.imgWidth / frescoResizeAndRegionParameter.resizeWidth.toFloat()
            val rateHeight = frescoResizeAndRegionParameter.imgHeight / frescoResizeAndRegionParameter.resizeHeight.toFloat()
            var expectResizedWidth : Int
            var expectResizeHeight : Int
            when (frescoResizeAndRegionParameter.actualImageScaleType) {
                // Stretching to the canvas ignores the image size, so the result is just the
                // canvas times fraction, with no rect.
                SCALE_TYPE_FIT_XY -> {
                    expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                    expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                }
                // CENTER does not scale the image, so only the part that fits inside the canvas is
                // needed; a rect is computed only when an axis exceeds the canvas.
                SCALE_TYPE_CENTER -> {
                    // 直接在解码器里确定解码范围(rect)
                    if (frescoResizeAndRegionParameter.imgWidth < frescoResizeAndRegionParameter.resizeWidth && frescoResizeAndRegionParameter.imgHeight <= frescoResizeAndRegionParameter.resizeHeight) {
                        // The image fits on both axes, so its own size times fraction is used and
                        // no rect is set; for example, image 300x200 on canvas 400x300 at fraction
                        // 1 gives 300x200.
                        expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.imgWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                        expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.imgHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                    } else if (frescoResizeAndRegionParameter.imgWidth < frescoResizeAndRegionParameter.resizeWidth && frescoResizeAndRegionParameter.imgHeight > frescoResizeAndRegionParameter.resizeHeight) {
                        // Only the height overflows. Example: image 300x800 on canvas 400x600
                        // gives top 100, bottom 700 and rect (0,100,300,700). With a decoder, the
                        // method returns early with the full image size 300x800, ignoring
                        // fraction, and passes one more than DeviceInfoUtil.getHeight as the third
                        // argument. Without a decoder, it falls through to 300x600 times fraction.
                        expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.imgWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                        expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                        customImageDecoder?.run {
                            val top = (frescoResizeAndRegionParameter.imgHeight - frescoResizeAndRegionParameter.resizeHeight) / 2f
                            val left = 0
                            val right = frescoResizeAndRegionParameter.imgWidth.toFloat()
                            val bottom = (frescoResizeAndRegionParameter.imgHeight - top).toFloat()
                            val maxRegionSize = max(DeviceInfoUtil.getHeight(GlobalContext.context), DeviceInfoUtil.getHeight(GlobalContext.context)) + 1f
                            regionRect = Rect(left, top.toInt(), right.toInt(), bottom.toInt())
                            return ResizeOptions(frescoResizeAndRegionParameter.imgWidth, frescoResizeAndRegionParameter.imgHeight, maxRegionSize)
                        }
                    } else if (frescoResizeAndRegionParameter.imgWidth >= frescoResizeAndRegionParameter.resizeWidth && frescoResizeAndRegionParameter.imgHeight < frescoResizeAndRegionParameter.resizeHeight) {
                        // Only the width overflows. Example: image 1000x200 on canvas 400x300
                        // gives left 300, right 700 and rect (300,0,700,200); with a decoder the
                        // result is 1000x200, otherwise 400x200 times fraction.
                        expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                        expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.imgHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                        customImageDecoder?.run {
                            val top = 0
                            val left = (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth) / 2f
                            val right = (frescoResizeAndRegionParameter.imgWidth - left).toFloat()
                            val bottom = frescoResizeAndRegionParameter.imgHeight.toFloat()
                            val maxRegionSize = max(DeviceInfoUtil.getHeight(GlobalContext.context), DeviceInfoUtil.getHeight(GlobalContext.context)) + 1f
                            regionRect = Rect(left.toInt(), top, right.toInt(), bottom.toInt())
                            return ResizeOptions(frescoResizeAndRegionParameter.imgWidth, frescoResizeAndRegionParameter.imgHeight, maxRegionSize)
                        }
                    } else {
                        // Both axes reach or pass the canvas, so a centred canvas-sized rect is
                        // cut. Example: image 1000x800 on canvas 400x300 gives rect
                        // (300,250,700,550); with a decoder the result is 1000x800, otherwise
                        // 400x300 times fraction.
                        expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                        expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                        customImageDecoder?.run {
                            val left = (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth) / 2f
                            val top = (frescoResizeAndRegionParameter.imgHeight - frescoResizeAndRegionParameter.resizeHeight) / 2f
                            val right = (frescoResizeAndRegionParameter.imgWidth - left).toFloat()
                            val bottom = (frescoResizeAndRegionParameter.imgHeight - top).toFloat()
                            val maxRegionSize = max(DeviceInfoUtil.getHeight(GlobalContext.context), DeviceInfoUtil.getHeight(GlobalContext.context)) + 1f
                            regionRect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
                            return ResizeOptions(frescoResizeAndRegionParameter.imgWidth, frescoResizeAndRegionParameter.imgHeight, maxRegionSize)
                        }
                    }
                }
                // The size is always the canvas times fraction, and there is no early return,
                // unlike CENTER. Across the nested tests, the width is cropped exactly when
                // rateWidth > rateHeight, otherwise the height is. The rect keeps the largest area
                // with the canvas aspect ratio, placed by focusPoint. Equal rates give a height
                // crop of zero, which keeps the whole image.
                SCALE_TYPE_CENTER_CROP, SCALE_TYPE_FOCUS_CROP -> {
                    // canvas宽高比较expect宽高直接设置，再判断image的宽高比幅度进行解码区域裁切
                    expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                    expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                    if (frescoResizeAndRegionParameter.imgWidth < frescoResizeAndRegionParameter.resizeWidth) {
                        if (frescoResizeAndRegionParameter.imgHeight < frescoResizeAndRegionParameter.resizeHeight && rateWidth > rateHeight) {
                            // top bottom不变，根据focusPoint.x裁切图片宽
                            customImageDecoder?.run {
                                // The kept width is resizeWidth * rateHeight, and the leftover
                                // width is split between the left and right edges by focusPoint.x.
                                // Example: image 300x100 on canvas 400x300 with x 0.5 keeps about
                                // 133 px, giving rect (83,0,216,100).
                                val left = (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth * rateHeight) * frescoResizeAndRegionParameter.focusPoint.x
                                val top = 0
                                val right = frescoResizeAndRegionParameter.imgWidth - (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth * rateHeight) * (1 - frescoResizeAndRegionParameter.focusPoint.x)
                                val bottom = frescoResizeAndRegionParameter.imgHeight.toFloat()
                                regionRect = Rect(left.toInt(), top, right.toInt(), bottom.toInt())
                            }
                        } else {
                            // left right不变，根据focusPoint.y裁切图片高
                            customImageDecoder?.run {
                                // The kept height is resizeHeight * rateWidth, and focusPoint.y
                                // splits the leftover: 0 keeps the top edge, 1 the bottom.
                                // Example: image 300x800 on canvas 400x300 with y 0.5 keeps 225
                                // px, giving rect (0,287,300,512).
                                val top = (frescoResizeAndRegionParameter.imgHeight - frescoResizeAndRegionParameter.resizeHeight * rateWidth) * frescoResizeAndRegionParameter.focusPoint.y
                                val left = 0
                                val bottom = frescoResizeAndRegionParameter.imgHeight - (frescoResizeAndRegionParameter.imgHeight - frescoResizeAndRegionParameter.resizeHeight * rateWidth) * (1 - frescoResizeAndRegionParameter.focusPoint.y)
                                val right = frescoResizeAndRegionParameter.imgWidth.toFloat()
                                regionRect = Rect(left, top.toInt(), right.toInt(), bottom.toInt())
                            }
                        }
                    } else {
                        if (frescoResizeAndRegionParameter.imgHeight < frescoResizeAndRegionParameter.resizeHeight) {
                            customImageDecoder?.run {
                                // Here rateHeight is below 1 and rateWidth at least 1, so the
                                // width is always the axis to crop. Example: image 1000x200 on
                                // canvas 400x300 with x 0.5 gives rect (366,0,633,200).
                                val left = (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth * rateHeight) * frescoResizeAndRegionParameter.focusPoint.x
                                val top = 0
                                val right = frescoResizeAndRegionParameter.imgWidth - (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth * rateHeight) * (1 - frescoResizeAndRegionParameter.focusPoint.x)
                                val bottom = frescoResizeAndRegionParameter.imgHeight.toFloat()
                                regionRect = Rect(left.toInt(), top, right.toInt(), bottom.toInt())
                            }
                        } else {
                            if (rateWidth > rateHeight) {
                                customImageDecoder?.run {
                                    // Example: image 1200x600 on canvas 400x300 has rates 3 and 2,
                                    // so 800 px of width are kept. With x 0.5 the rect is
                                    // (200,0,1000,600); with x 0 it is (0,0,800,600).
                                    val left = (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth * rateHeight) * frescoResizeAndRegionParameter.focusPoint.x
                                    val top = 0
                                    val right = frescoResizeAndRegionParameter.imgWidth - (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth * rateHeight) * (1 - frescoResizeAndRegionParameter.focusPoint.x)
                                    val bottom = frescoResizeAndRegionParameter.imgHeight.toFloat()
                                    regionRect = Rect(left.toInt(), top, right.toInt(), bottom.toInt())
                                }
                            } else {
                                customImageDecoder?.run {
                                    // Example: image 800x1200 on canvas 400x300 has rates 2 and 4,
                                    // so 600 px of height are kept; with y 0.5 the rect is
                                    // (0,300,800,900).
                                    val top = (frescoResizeAndRegionParameter.imgHeight - frescoResizeAndRegionParameter.resizeHeight * rateWidth) * frescoResizeAndRegionParameter.focusPoint.y
                                    val left = 0
                                    val bottom = frescoResizeAndRegionParameter.imgHeight - (frescoResizeAndRegionParameter.imgHeight - frescoResizeAndRegionParameter.resizeHeight * rateWidth) * (1 - frescoResizeAndRegionParameter.focusPoint.y)
                                    val right = frescoResizeAndRegionParameter.imgWidth.toFloat()
                                    regionRect = Rect(left, top.toInt(), right.toInt(), bottom.toInt())
                                }
                            }
                        }
                    }
                }
                // No rect is set, and the image is never scaled up. The axis with the larger rate
                // is fitted to the canvas and the other axis is divided by that rate.
                SCALE_TYPE_CENTER_INSIDE -> {
                    // canvas宽高比较expect宽高直接设置
                    if (frescoResizeAndRegionParameter.imgWidth < frescoResizeAndRegionParameter.resizeWidth) {
                        if (frescoResizeAndRegionParameter.imgHeight < frescoResizeAndRegionParameter.resizeHeight) {
                            // Smaller than the canvas on both axes, so the image keeps its size;
                            // for example, 200x100 on canvas 400x300 stays 200x100 times fraction.
                            expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.imgWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                            expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.imgHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                        } else {
                            // The height limits the size. Example: image 300x900 on canvas 400x300
                            // has rateHeight 3 and gives 100x300.
                            expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.imgWidth / rateHeight, frescoResizeAndRegionParameter.fraction)
                            expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                        }
                    } else {
                        if (frescoResizeAndRegionParameter.imgHeight < frescoResizeAndRegionParameter.resizeHeight) {
                            expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                            // The width limits the size. Example: image 800x200 on canvas 400x300
                            // has rateWidth 2 and gives 400x100.
                            expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.imgHeight / rateWidth, frescoResizeAndRegionParameter.fraction)
                        } else {
                            // Example: image 1200x600 has rates 3 and 2 and gives 400x200; image
                            // 600x1200 has rates 1.5 and 4 and gives 150x300.
                            if (rateWidth > rateHeight) {
                                expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                                expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.imgHeight / rateWidth, frescoResizeAndRegionParameter.fraction)
                            } else {
                                expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.imgWidth  / rateHeight, frescoResizeAndRegionParameter.fraction)
                                expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                            }
                        }
                    }
                }
                // All four alignments get the same size, since placement inside the canvas is not
                // worked out here. No rect is set. Unlike CENTER_INSIDE, an image smaller than the
                // canvas is scaled up until its limiting axis fills the canvas.
                SCALE_TYPE_FIT_START, SCALE_TYPE_FIT_CENTER, SCALE_TYPE_FIT_END, SCALE_TYPE_FIT_BOTTOM_START -> {
                    // 按image宽高比等比缩放到canvas内
                    if (frescoResizeAndRegionParameter.imgWidth < frescoResizeAndRegionParameter.resizeWidth) {
                        // Example: image 200x100 on canvas 400x300 has rates 0.5 and 0.33, so the
                        // width fills the canvas and the result is 400x200.
                        if (frescoResizeAndRegionParameter.imgHeight < frescoResizeAndRegionParameter.resizeHeight && rateWidth > rateHeight) {
                            expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                            expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.imgHeight / rateWidth, frescoResizeAndRegionParameter.fraction)
                        } else {
                            // Example: image 100x200 on canvas 400x300 has rateHeight 0.67, so the
                            // height fills the canvas and the result is 150x300.
                            expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.imgWidth / rateHeight, frescoResizeAndRegionParameter.fraction)
                            expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                        }
                    } else {
                        // The width reaches the canvas while the height does not, so rateWidth is
                        // the larger rate and the width is fitted.
                        if (frescoResizeAndRegionParameter.imgHeight < frescoResizeAndRegionParameter.resizeHeight) {
                            expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                            expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.imgHeight / rateWidth, frescoResizeAndRegionParameter.fraction)
                        } else {
                            if (rateWidth > rateHeight) {
                                expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                                expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.imgHeight / rateWidth, frescoResizeAndRegionParameter.fraction)
                            } else {
                                expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.imgWidth / rateHeight, frescoResizeAndRegionParameter.fraction)
                                expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                            }
                        }
                    }
                }
                else -> {
                    // Reached only for codes outside 0 to 8, which getFrescoScalTypeInt never
                    // returns. The size is the canvas times fraction, and the rect is a centred
                    // crop, like the crop branch with both focus coordinates fixed at 0.5.
                    expectResizedWidth = fractionTrans(frescoResizeAndRegionParameter.resizeWidth.toFloat(), frescoResizeAndRegionParameter.fraction)
                    expectResizeHeight = fractionTrans(frescoResizeAndRegionParameter.resizeHeight.toFloat(), frescoResizeAndRegionParameter.fraction)
                    // The first test uses the fraction-scaled width, expectResizedWidth, rather
                    // than resizeWidth. With fraction 0.5 and canvas width 400, an image 300 wide
                    // therefore goes to the outer else branch.
                    if (frescoResizeAndRegionParameter.imgWidth < expectResizedWidth) {
                        if (frescoResizeAndRegionParameter.imgHeight < frescoResizeAndRegionParameter.resizeHeight && rateWidth > rateHeight) {
                            // top bottom不变，按图片中心裁切图片宽
                            customImageDecoder?.run {
                                val left = (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth * rateHeight) / 2f
                                val top = 0
                                val right = frescoResizeAndRegionParameter.imgWidth - left
                                val bottom = frescoResizeAndRegionParameter.imgHeight.toFloat()
                                regionRect = Rect(left.toInt(), top, right.toInt(), bottom.toInt())
                            }
                        } else {
                            // 按图片中心裁掉上下部分
                            customImageDecoder?.run {
                                val top = (frescoResizeAndRegionParameter.imgHeight - frescoResizeAndRegionParameter.resizeHeight * rateWidth) / 2f
                                val left = 0
                                val bottom = frescoResizeAndRegionParameter.imgHeight - top
                                val right = frescoResizeAndRegionParameter.imgWidth.toFloat()
                                regionRect = Rect(left, top.toInt(), right.toInt(), bottom.toInt())
                            }
                        }
                    } else {
                        if (frescoResizeAndRegionParameter.imgHeight < frescoResizeAndRegionParameter.resizeHeight) {
                            customImageDecoder?.run {
                                val left = (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth * rateHeight) / 2f
                                val top = 0
                                val right = frescoResizeAndRegionParameter.imgWidth - left
                                val bottom = frescoResizeAndRegionParameter.imgHeight.toFloat()
                                regionRect = Rect(left.toInt(), top, right.toInt(), bottom.toInt())
                            }
                        } else {
                            if (rateWidth > rateHeight) {
                                customImageDecoder?.run {
                                    // Example: image 1200x600 on canvas 400x300 keeps 800 px of
                                    // width, centred, giving rect (200,0,1000,600).
                                    val left = (frescoResizeAndRegionParameter.imgWidth - frescoResizeAndRegionParameter.resizeWidth * rateHeight) / 2f
                                    val top = 0
                                    val right = frescoResizeAndRegionParameter.imgWidth - left
                                    val bottom = frescoResizeAndRegionParameter.imgHeight.toFloat()
                                    regionRect = Rect(left.toInt(), top, right.toInt(), bottom.toInt())
                                }
                            } else {
                                customImageDecoder?.run {
                                    val top = (frescoResizeAndRegionParameter.imgHeight - frescoResizeAndRegionParameter.resizeHeight * rateWidth) / 2f
                                    val left = 0
                                    val bottom = frescoResizeAndRegionParameter.imgHeight - top
                                    val right = frescoResizeAndRegionParameter.imgWidth.toFloat()
                                    regionRect = Rect(left, top.toInt(), right.toInt(), bottom.toInt())
                                }
                            }
                        }
                    }
                }
            }
            // Every path that did not return early ends here with sizes already scaled by
            // fraction.
            targetResizeOptions = ResizeOptions(expectResizedWidth, expectResizeHeight)
            return targetResizeOptions
        }

        /**
         * Scales a pixel size by fraction and truncates toward zero. If the product truncates to 0
         * or below, as with fraction 0, a negative fraction or a tiny product, the unscaled source
         * is returned instead, so a source of at least 1 never yields less than 1. Examples: 400
         * with 0.5 gives 200, 400 with 0 gives 400, and 1 with 0.5 gives 1.
         */
        @JvmStatic
        fun fractionTrans(sourceNum : Float, fraction : Float) : Int {
            val transNum = (fraction * sourceNum).toInt()
            return if (transNum <= 0) {
                sourceNum.toInt()
            } else {
                transNum
            }
        }

        /**
         * With the default of 1, fractionTrans returns the source truncated to Int, so sizes are
         * not reduced; FloatRange only guides lint, and fractionTrans accepts any value.
         */
        @FloatRange(from = 0.0, to = 1.0)
        const val DEFAULT_FRACTION : Float = 1f

        const val ACTUAL_IMAGE_INDEX = 2

        /**
         * Bit flags read from FrescoResizeAndRegionParameter.flag. Each is tested with (flag and
         * X) == X, so the bits combine freely; this one lets getResizeAndRegionController apply
         * its computed ResizeOptions.
         */
        const val FLAG_ENABLE_RESIZE = 1 shl 0

        /**
         * Read only by getResizeAndRegionController, where it creates the FrescoRegionDecoder that
         * receives the crop rect and replaces the delegate's decoder.
         */
        const val FLAG_ENABLE_REGION = 1 shl 1

        /**
         * Read by both controller builders: it sets enableAnimationOptimize on the decode options
         * and selects JaltaLorImageDecoder.animatedDrawableFactory.
         */
        const val FLAG_ENABLE_ANIMATION_OPTIMIZE = 1 shl 2

        /**
         * Equals 5: resize and animation optimisation are on and region is off, so by default no
         * crop rect is stored and the delegate's custom decoder is kept.
         */
        const val FLAG_DEFAULT = FLAG_ENABLE_RESIZE or FLAG_ENABLE_ANIMATION_OPTIMIZE
    }

}
