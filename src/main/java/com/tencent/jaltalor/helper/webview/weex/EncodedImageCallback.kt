/*
 * Takes the result of an encoded-image load and builds and installs a Fresco drawee controller on
 * the target FrescoImageView on the Weex UI thread. The class is itself a three-argument function,
 * so it can be passed straight to a loader as a callback, and invoke forwards to onImageLoaded.
 * That method drops the result if the image is null or the weakly held view is gone. Otherwise a
 * posted runnable chooses decode options, an optional WeexProcessor postprocessor, request
 * settings and a controller listener. The encoded image's size and format then pick the normal or
 * the resize-and-region controller, and the listener reports the natural size and the outcome to
 * the strategy's image listener.
 */
package com.tencent.jaltalor.helper.webview.weex

import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.widget.ImageView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imageformat.ImageFormat
import com.facebook.imagepipeline.common.RotationOptions
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.Postprocessor
import com.taobao.weex.WXSDKManager
import com.taobao.weex.common.WXImageStrategy
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.FrescoResizeAndRegionParameter
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorPipelineDraweeControllerBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.common.JaltaLorImageDecodeOptionsBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.imagepipeline.request.JaltaLorImageRequestBuilderDelegate
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorDraweeViewUtil
import com.tencent.vas.weex.image.WeexProcessor
import com.tencent.vas.weex.view.FrescoImageView
import java.lang.ref.WeakReference

/**
 * Keeps both a weak and a strong reference to the same view: the early check and the listener use
 * viewRef, while the runnable reads borderRadius from imageView. url is the raw url and is used in
 * one log line; imageUrl is the scheme-prefixed form, which is reported to the image listener.
 */
class EncodedImageCallback(private val adapter: JaltaLorFrescoImageAdapter,
                           private val viewRef: WeakReference<ImageView>,
                           private val imageView: ImageView,
                           private val strategy: WXImageStrategy?,
                           private val width: Int,
                           private val height: Int,
                           private val uri: Uri,
                           private val url: String,
                           private val imageUrl: String,
                           private val strategyRef: WeakReference<WXImageStrategy>)
    : (String, EncodedImage?, Throwable?) -> Unit {

    override fun invoke(imgUrl: String, encodedImage: EncodedImage?, error: Throwable?) {
        onImageLoaded(imgUrl, encodedImage, error)
    }

    fun onImageLoaded(imgUrl: String, encodedImage: EncodedImage?, error: Throwable?) {
        if (null == encodedImage) {
            GLog.e(JaltaLorFrescoImageAdapter.TAG, "${adapter.hashCode()}, setImage# encodedImage must not be null!, error: ${error?.localizedMessage}, imgUrl: $imgUrl")
            return
        }
        // Only a FrescoImageView can take the controller, so any other view type is handled like a
        // cleared reference and logged as released.
        val imgSetView = viewRef.get() as? FrescoImageView ?: run {
            GLog.e(JaltaLorFrescoImageAdapter.TAG, "${adapter.hashCode()}, setImage# imageView seems like to release!")
            return
        }

        // 无延迟地投递controller的构建与设置
        WXSDKManager.getInstance().postOnUiThread(Runnable {
            // With rounded corners the image is decoded as ARGB_8888, which keeps an alpha
            // channel; plain images use the smaller RGB_565, which has none.
            val roundedBitmap = WeexProcessor.checkBorderRadiusValid((imageView as FrescoImageView).borderRadius)
            val imgDecodeOptionsBuilder = JaltaLorImageDecodeOptionsBuilderDelegate()
            if (roundedBitmap) {
                imgDecodeOptionsBuilder.mMinDecodeIntervalMs = 101
                imgDecodeOptionsBuilder.mDecodePreviewFrame = true
            }
            imgDecodeOptionsBuilder.mBitmapConfig = if (roundedBitmap) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565

            // 下面两个条件满足任意一个都会走postProcessor
            var postProcessor: Postprocessor? = null
            // blurRadius is read only when strategy is non-null. For example, no border radius
            // with blurRadius 0 leaves postProcessor null, so the request carries no
            // postprocessor.
            if (roundedBitmap || (null != strategy && strategy.blurRadius > 0)) {
                postProcessor = WeexProcessor(imageView, width, height, strategy)
            }

            val requestBuilder = JaltaLorImageRequestBuilderDelegate(uri).apply {
                mRotationOptions = RotationOptions.autoRotate()
                mLocalThumbnailPreviewsEnabled = true
                // FULL_FETCH as the lowest permitted level lets the request go all the way to the
                // network when no cache holds the image.
                mLowestPermittedRequestLevel = ImageRequest.RequestLevel.FULL_FETCH
                mProgressiveRenderingEnabled = false
                mPostprocessor = postProcessor
            }

            val frescoImageListener: BaseControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    if (null == imageInfo) {
                        GLog.e(JaltaLorFrescoImageAdapter.TAG, "${adapter.hashCode()}, onFinalImageSet# image info is null, url=$url")
                        return
                    }
                    // The weak reference is read again here because the view may be released
                    // between posting the runnable and the final image callback.
                    val innerImageView = viewRef.get() as? FrescoImageView ?: run {
                        GLog.e(JaltaLorFrescoImageAdapter.TAG, "${adapter.hashCode()}, onFinalImageSet# innerImageView is null!")
                        return
                    }
                    innerImageView.naturalHeight = imageInfo.height
                    innerImageView.naturalWidth = imageInfo.width

                    // Success reports the live view. The failure path below passes viewRef.get(),
                    // which may be null.
                    strategyRef.get()?.imageListener?.onImageFinish(imageUrl, innerImageView, true, null)
                }

                override fun onFailure(id: String?, throwable: Throwable?) {
                    GLog.e(JaltaLorFrescoImageAdapter.TAG, "${adapter.hashCode()}, onFailure# ${throwable?.localizedMessage}, url: $imageUrl")
                    strategyRef.get()?.imageListener?.onImageFinish(imageUrl, viewRef.get(), false, null)
                }
            }

            val controllerBuilder = JaltaLorPipelineDraweeControllerBuilderDelegate()
            controllerBuilder.mControllerListener = frescoImageListener
            controllerBuilder.reuseController = imgSetView.controller

            var imgFormat: ImageFormat? = null
            var imgWidth = -1
            var imgHeight = -1
            // -1 marks an unknown dimension. If reading the encoded image throws, the fields keep
            // their defaults and imgFormat stays null, and a null format falls into the
            // resize-and-region branch below.
            try {
                imgWidth = encodedImage.width
                imgHeight = encodedImage.height
                imgFormat = encodedImage.imageFormat
            } catch (dimException: Exception) {
                dimException.printStackTrace()
                GLog.e(JaltaLorFrescoImageAdapter.TAG, "${adapter.hashCode()}, setImage# get img dimension fail, error: ${dimException.localizedMessage}")
            }
            val frescoParameter = FrescoResizeAndRegionParameter().apply {
                this.imgWidth = imgWidth
                this.imgHeight = imgHeight
                resizeWidth = width
                resizeHeight = height
                // A hierarchy with no actual-image scale type falls back to CENTER_CROP before it
                // is converted to the int form the parameter stores.
                actualImageScaleType = JaltaLorDraweeViewUtil.getFrescoScalTypeInt(imgSetView.hierarchy.getActualImageScaleType() ?: ScalingUtils.ScaleType.CENTER_CROP)
            }
            // Negative dimensions are only logged, and the controller is still built with them.
            if (frescoParameter.imgWidth < 0 || frescoParameter.imgHeight < 0) {
                GLog.e(JaltaLorFrescoImageAdapter.TAG, "${adapter.hashCode()}, setImage# get img dimension fail!")
            }

            val frescoController = when (imgFormat?.getFileExtension()) {
                // webp和gif使用普通controller，其余格式使用resize和region的controller
                "webp", "gif" -> {
                    JaltaLorDraweeViewUtil.getNormalController(requestBuilder, imgDecodeOptionsBuilder, controllerBuilder, frescoParameter)
                }
                else -> {
                    JaltaLorDraweeViewUtil.getResizeAndRegionController(requestBuilder, imgDecodeOptionsBuilder, controllerBuilder, frescoParameter)
                }
            }
            // With a fade duration of zero, the new image replaces the previous one without a fade
            // animation.
            imgSetView.hierarchy.setFadeDuration(0)
            imgSetView.controller = frescoController
        }, 0)
    }
}
