/*
 * Fetches a decoded image for a URL through the Fresco pipeline and reports the outcome to a
 * FrescoImageTagCallback, passing url, tagPtr and instanceId back unchanged. It first reads any
 * result the new data source already holds, delivers it at once and closes both the reference and
 * the source. Otherwise it subscribes and handles the result later on a private single-thread
 * executor. Only bitmaps and animated images count as success. Success always hands the callback
 * its own clone, while this code closes the reference it read.
 */
package com.tencent.jaltalor.helper.webview.weex

import android.net.Uri
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.image.CloseableAnimatedImage
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco
import com.tencent.vas.weex.image.FrescoImageUtil
import com.tencent.vas.weex.image.IFrescoImgUtil
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

object WeexFrescoImgUtil : IFrescoImgUtil {
    const val TAG = "WeexFrescoImgUtil"
    const val ERROR_MSG_IMAGE_TYPE_ERROR = "image_type_error"
    const val ERROR_MSG_DOWNLOAD_ERROR = "image_download_error"

    /**
     * Created on first use; every async subscriber callback runs on this one thread, in turn and
     * off the caller's thread.
     */
    private val executor by lazy {
        Executors.newSingleThreadExecutor()
    }

    override fun getImage(url: String, callback: FrescoImageUtil.FrescoImageTagCallback?,
                          tagPtr: WeakReference<Any>?, instanceId: String?) {
        // Returns without calling the callback, so the caller gets neither onFinish nor onError
        // for an empty URL.
        if (url.isEmpty()) {
            GLog.e(TAG, "${hashCode()}, getImage# url is null or empty!")
            return
        }
        val imageUri: Uri = Uri.parse(url)
        // The decode options ask Fresco to decode a preview frame for animated images.
        val imageRequest: ImageRequest = ImageRequestBuilder
                .newBuilderWithSource(imageUri)
                .setImageDecodeOptions(ImageDecodeOptions.newBuilder().setDecodePreviewFrame(true).build())
                .build()
        val dataSource = JaltaLorFresco.getImagePipeline().fetchDecodedImage(imageRequest, null)

        // 先尝试从内存中获取图片，如果有则直接返回
        val imageReference: CloseableReference<CloseableImage>? = dataSource.result
        // A non-null result here means the image was available synchronously, so no subscription
        // is needed.
        if (imageReference != null) {
            try {
                // This path accepts CloseableBitmap and CloseableAnimatedImage, as the async path
                // below does.
                if (imageReference.get() is CloseableBitmap || imageReference.get() is CloseableAnimatedImage) {
                    // The clone gives the callback a reference that stays open after the finally
                    // block closes the original.
                    callback?.onFinish(url, imageReference.clone(), tagPtr, instanceId)
                } else {
                    callback?.onError(url, ERROR_MSG_IMAGE_TYPE_ERROR,
                            Throwable("get bitmap fail"), tagPtr, instanceId)
                }
            } catch (e: Throwable) {
                // On this path an exception is only logged and the callback is not told, unlike
                // the async path below.
                GLog.e(TAG, "${hashCode()}, getImage# error: ${e.localizedMessage}")
            } finally {
                CloseableReference.closeSafely(imageReference)
                // The data source is closed here because returning early means it is never
                // subscribed to.
                dataSource.close()
            }
            return
        }

        // 如果内存中没有则进行异步获取
        dataSource.subscribe(object : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
            // dataSource.result returns a new reference that this method owns and releases in the
            // finally block.
            override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>?) {
                if (dataSource == null) {
                    callback?.onError(url, "get image error", Throwable("dataSource is null!"), tagPtr, instanceId)
                    return
                }
                val result = dataSource.result
                if (result == null) {
                    callback?.onError(url, "get image error", Throwable("imageReference is null!"), tagPtr, instanceId)
                    return
                }

                // A reference that is already closed is reported as an error instead of being
                // cloned.
                if (!CloseableReference.isValid(result)) {
                    callback?.onError(url, "imageReference invalid.",
                            Throwable("imageReference invalid"), tagPtr, instanceId)
                    return
                }

                try {
                    when {
                        result.get() is CloseableBitmap || result.get() is CloseableAnimatedImage -> {
                            callback?.onFinish(url, result.clone(), tagPtr, instanceId)
                        }
                        else -> {
                            callback?.onError(url, ERROR_MSG_IMAGE_TYPE_ERROR,
                                    Throwable("get bitmap fail"), tagPtr, instanceId)
                        }
                    }
                } catch (e: Throwable) {
                    GLog.e(TAG, "${WeexFrescoImgUtil.hashCode()}, onNewResultImpl# error: ${e.localizedMessage}")
                    callback?.onError(url, "get bitmap fail", e, tagPtr, instanceId)
                } finally {
                    // Closes only the reference read above; the clone passed to onFinish stays
                    // valid.
                    CloseableReference.closeSafely(result)
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>?) {
                // Uses the source's failure cause when there is one, otherwise a generic
                // Throwable.
                callback?.onError(url, ERROR_MSG_DOWNLOAD_ERROR,
                        dataSource?.failureCause ?: Throwable("fail"), tagPtr, instanceId)
            }

        }, executor)
    }
}
