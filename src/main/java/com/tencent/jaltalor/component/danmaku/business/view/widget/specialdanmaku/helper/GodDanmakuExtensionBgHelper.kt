/*
 * Sets a nine-patch bubble background on a drawee view, using either an image fetched by URL or a
 * bundled default nine-patch resource. loadExtensionImg starts a fetch, and the result comes back
 * through onFinish or onError; every failure path ends in loadDefaultBitmap. The default resource
 * is decoded lazily and then reused. Its bitmap, nine-patch chunk and density scale are shared
 * state, and the downloaded image borrows that chunk and scale. Placeholder updates run on the
 * main looper, posted through the business UI handler when a callback arrives on another thread.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.helper

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.os.Looper
import android.util.TypedValue
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.IOUtils
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil
import java.io.BufferedInputStream
import java.io.InputStream

class GodDanmakuExtensionBgHelper(private val extensionView: JaltaLorDraweeView) : ISpecialDanmakuElementHelper, JaltaLorFrescoImageUtil.FrescoImageCallback {

    companion object {
        const val TAG = "FadeDanmakuExtensionHelper"

        // loaded images must be wider than this to be used as the bubble background
        const val MIN_WIDTH = 2
    }

    /**
     * Lazily filled by checkAndInitSampleSize together with chunk and scale; the getters trigger
     * that decode before returning a value.
     */
    private var defaultBitmap: Bitmap? = null
    private var chunk: ByteArray? = null
    private var scale: Float = 0.0f
    /**
     * Cleared by releaseResource; an empty value makes onFinish treat any late result as an error
     * and fall back to the default.
     */
    private var extensionUrl = ""

    /**
     * An empty url starts no fetch and leaves the current placeholder untouched.
     */
    fun loadExtensionImg(url: String) {
        this.extensionUrl = url
        if (this.extensionUrl.isNotEmpty()) {
            JaltaLorFrescoImageUtil.getImage(url, this)
        }
    }

    override fun releaseResource() {
        this.extensionUrl = ""
    }

    private fun getScale(): Float {
        checkAndInitSampleSize()
        return scale
    }

    private fun getChunk(): ByteArray? {
        checkAndInitSampleSize()
        return chunk
    }

    private fun getDefaultBitmap(): Bitmap? {
        checkAndInitSampleSize()
        return defaultBitmap
    }

    /**
     * Decodes the default nine-patch only when it is missing or recycled, so repeated getter calls
     * reuse one bitmap. decodeResourceStream fills inDensity from the TypedValue and
     * inTargetDensity from the screen, and scale is their ratio: a resource stored at 320 dpi
     * shown on a 480 dpi screen gives 480 / 320 = 1.5. Out-of-memory and missing-resource errors
     * are logged and leave defaultBitmap null, so chunk keeps its earlier value.
     */
    @SuppressLint("ResourceType")
    private fun checkAndInitSampleSize() {
        if (defaultBitmap == null || defaultBitmap!!.isRecycled) {
            val options = BitmapFactory.Options()
            var inputStream: InputStream? = null
            var bis: InputStream? = null
            val value = TypedValue()
            val res = extensionView.resources
            try {
                inputStream = res.openRawResource(R.drawable.land_special_danmaku_god_mid, value)
                bis = BufferedInputStream(inputStream);
                // RGB_565 uses two bytes per pixel and has no alpha channel.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                options.inJustDecodeBounds = false
                defaultBitmap = BitmapFactory.decodeResourceStream(res, value, bis, null, options)
            } catch (e: OutOfMemoryError) {
                GLog.e(TAG, "get sample bg error:${e.message}")
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                GLog.e(TAG, "get sample bg error:${e.message}")
                e.printStackTrace()
            } finally {
                IOUtils.closeSilently(inputStream)
                IOUtils.closeSilently(bis)
            }
            if (defaultBitmap != null) {
                chunk = defaultBitmap?.ninePatchChunk
            }
            val targetDensity = options.inTargetDensity * 1.0f
            val density = options.inDensity
            scale = targetDensity / density
        }
    }

    /**
     * Rejects a null ref, a released helper (empty url), a non-bitmap image, or one no wider than
     * MIN_WIDTH. It then scales the bitmap by the default resource's density ratio so it matches
     * the size the borrowed chunk was decoded at. Each early return and the normal exit close the
     * ref.
     */
    override fun onFinish(ref: CloseableReference<CloseableImage>?) {
        if (ref == null || extensionUrl.isEmpty()) {
            CloseableReference.closeSafely(ref)
            onImageError("fetch iamge failed, unknown error, url=$extensionUrl")
            return
        }
        if (ref.get() !is CloseableBitmap) {
            CloseableReference.closeSafely(ref)
            onImageError("wrong image type, url=$extensionUrl")
            return
        }
        val frescoBitmap = JaltaLorFrescoImageUtil.getBitmap(ref)
        if (frescoBitmap != null && frescoBitmap.width > MIN_WIDTH) {
            val chunk = getChunk()
            val matrix = Matrix()
            val scale = getScale()
            if (scale <= 0) {
                CloseableReference.closeSafely(ref)
                onImageError("scale factor wrong, scale=$scale")
                return
            }
            if (chunk == null) {
                CloseableReference.closeSafely(ref)
                onImageError("chunk array is null")
                return
            }
            matrix.setScale(scale, scale)
            try {
                val bitmap = JaltaLorBitmapUtil.createBitmap(frescoBitmap, 0, 0, frescoBitmap.width, frescoBitmap.height, matrix,
                        false)
                if (bitmap == null) {
                    CloseableReference.closeSafely(ref)
                    GLog.e(TAG, "JaltaLorBitmapUtil#createBitmap return is null")
                    onImageError("create bitmap returned null, url=$extensionUrl")
                    return
                }
                // The stretch and padding layout comes from the default resource's chunk, not from
                // the downloaded image.
                val drawable = NinePatchDrawable(extensionView.resources, bitmap, chunk, Rect(), null)
                // Drawee hierarchy changes belong on the main thread, so the update is posted when
                // the fetch callback arrives elsewhere.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    extensionView.hierarchy.setPlaceholderImage(drawable)
                } else {
                    DanmakuBusinessManager.danmakuBusiness.uiHandler.post(object : Runnable {
                        override fun run() {
                            extensionView.hierarchy.setPlaceholderImage(drawable)
                        }
                    })
                }
            } catch (e: OutOfMemoryError) {
                GLog.e(TAG, "create bitmap oom")
                e.printStackTrace()
                onImageError("create bitmap oom")
            }
            CloseableReference.closeSafely(ref)
        } else {
            CloseableReference.closeSafely(ref)
            onImageError("wrong image, url=$extensionUrl")
        }
    }

    /**
     * Any fetch failure falls back to the default background; the message and cause are not used.
     */
    override fun onError(errMsg: String, e: Throwable) {
        loadDefaultBitmap()
    }

    /**
     * On the main thread, the work moves to a sub thread because the default bitmap may still need
     * decoding from resources; loadDefaultBitmap then posts the drawable back to the UI handler.
     */
    private fun onImageError(errMsg: String) {
        GLog.w(TAG, errMsg)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            ThreadManager.executeOnSubThread(object : Runnable {
                override fun run() {
                    loadDefaultBitmap()
                }
            })
        } else {
            loadDefaultBitmap()
        }
    }

    /**
     * Does nothing if the default resource could not be decoded. In the posted branch, the
     * drawable is built inside the runnable, so it reads defaultBitmap when it runs.
     */
    private fun loadDefaultBitmap() {
        getDefaultBitmap()
        if (defaultBitmap != null && !defaultBitmap!!.isRecycled) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                val drawable = NinePatchDrawable(extensionView.resources, defaultBitmap, defaultBitmap?.ninePatchChunk, Rect(),
                        null)
                extensionView.hierarchy.setPlaceholderImage(drawable)
            } else {
                DanmakuBusinessManager.danmakuBusiness.uiHandler.post(object : Runnable {
                    override fun run() {
                        val drawable = NinePatchDrawable(extensionView.resources, defaultBitmap, defaultBitmap?.ninePatchChunk,
                                Rect(), null)
                        extensionView.hierarchy.setPlaceholderImage(drawable)
                    }
                })
            }
        }
    }

}
