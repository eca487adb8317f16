/*
 * Fetches an image through the Fresco helper, sizes the view to 70dp tall with a width that keeps
 * the bitmap's aspect ratio, then binds the URL to the view. variableUrl is the shared state: each
 * callback compares the URL it was started with against the latest one, so results of superseded
 * loads are dropped, and releaseResource empties it so in-flight results are discarded too. Layout
 * changes and binding happen on the main thread, and are posted to the UI handler when the
 * callback arrives on another thread.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.helper

import android.os.Looper
import android.view.Gravity
import android.widget.LinearLayout
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.image.CloseableImage
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.util.setImgUrlStr
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorFrescoImageUtil

class GodDanmakuVariableBgHelper(private val variableView: JaltaLorDraweeView) : ISpecialDanmakuElementHelper, JaltaLorFrescoImageUtil.FrescoImageCallback {
    override fun releaseResource() {
        variableUrl = ""
    }

    companion object {
        const val TAG = "FadeDanmakuVariableHelper"
    }

    /**
     * Latest requested URL, where empty means nothing is wanted; it is read again inside posted
     * work, not just at request time.
     */
    private var variableUrl: String = ""

    fun loadVariableImg(url: String) {
        variableUrl = url
        // An empty URL only records the cleared state and starts no fetch, which also makes any
        // earlier pending fetch stale.
        if (variableUrl.isNotEmpty()) {
            JaltaLorFrescoImageUtil.getImage(url, object : JaltaLorFrescoImageUtil.FrescoImageCallback {
                override fun onFinish(image: CloseableReference<CloseableImage>?) {
                    // A stale result is closed here because the outer onFinish, which normally
                    // closes the reference, is never reached for it.
                    if (url == variableUrl) this@GodDanmakuVariableBgHelper.onFinish(image) else CloseableReference.closeSafely(image)
                }

                override fun onError(errMsg: String, e: Throwable) {
                    if (url == variableUrl) this@GodDanmakuVariableBgHelper.onError(errMsg, e)
                }
            })
        }
    }

    override fun onFinish(image: CloseableReference<CloseableImage>?) {
        val sourceBitmap = JaltaLorFrescoImageUtil.getBitmap(image)
        if (sourceBitmap != null && sourceBitmap.height > 0) {
            val targetHeight = DensityUtil.dp2pxInt(variableView.context, 70f)
            // Worked example: a 300x100 bitmap on a 3x screen, where 70dp is 210px, gives a width
            // of 300*210/100 = 630px.
            val targetWidth = (sourceBitmap.width * DensityUtil.dp2pxInt(variableView.context, 70f) * 1f / sourceBitmap.height).toInt()
            if (targetHeight > 0 && targetWidth > 0) {

                // The cast throws if the parent is not a LinearLayout; the params are mutated
                // first and reassigned later so the view lays out again.
                val bgParams = variableView.layoutParams as LinearLayout.LayoutParams
                bgParams.width = targetWidth
                bgParams.height = targetHeight
                bgParams.gravity = Gravity.CENTER_VERTICAL

                if (Looper.myLooper() == Looper.getMainLooper()) {
                    variableView.layoutParams = bgParams
                    setImgUrlStr(variableView, variableUrl)
                } else {
                    // Captured at post time, so if a newer load or a release changes variableUrl
                    // before the runnable runs, the update is skipped.
                    val loadUrl = variableUrl
                    DanmakuBusinessManager.danmakuBusiness.uiHandler.post({
                        if (loadUrl == variableUrl) {
                            variableView.layoutParams = bgParams
                            setImgUrlStr(variableView, loadUrl)
                        }
                    })
                }
            } else {
                onImageError("wrong image width > $targetWidth or height > $targetHeight, url=$variableUrl")
            }
        } else {
            onImageError("fetch image failed, unknown error, url=$variableUrl")
        }
        // The reference is released on every path; the posted work binds by URL and does not hold
        // this bitmap.
        CloseableReference.closeSafely(image)
    }

    override fun onError(errMsg: String, e: Throwable) {
        loadDefaultBitmap()
    }

    private fun onImageError(errMsg: String) {
        GLog.w(TAG, errMsg)
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            ThreadManager.executeOnSubThread({ loadDefaultBitmap() })
        } else {
            loadDefaultBitmap()
        }
    }

    private fun loadDefaultBitmap() {
    }
}
