/*
 * Adapts Weex image requests to the Fresco pipeline. setImage validates the url and the view,
 * prefixes protocol-relative urls, works out the target pixel size and starts an encoded-image
 * load whose result goes to EncodedImageCallback. The size comes from the layout params minus the
 * view padding, or else from the Weex component's content size minus its CSS padding. If both give
 * a non-positive size, the url is parked on the component as pendingUrl and nothing loads. Views
 * that are not FrescoImageView go to the base class's normal adapter.
 */
package com.tencent.jaltalor.helper.webview.weex

import android.net.Uri
import android.widget.ImageView
import com.facebook.imagepipeline.common.ResizeOptions
import com.taobao.weex.common.WXImageStrategy
import com.taobao.weex.dom.CSSShorthand
import com.taobao.weex.dom.WXImageQuality
import com.taobao.weex.utils.WXDomUtils
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.fresco.util.JaltaLorDraweeViewUtil
import com.tencent.vas.weex.adapter.FrescoImageAdapter
import com.tencent.vas.weex.image.IFrescoImgUtil
import com.tencent.vas.weex.view.FrescoImageView
import java.lang.ref.WeakReference

class JaltaLorFrescoImageAdapter(frescoImgUtil: IFrescoImgUtil) : FrescoImageAdapter(frescoImgUtil) {

    companion object {
        const val TAG = "JaltaLorFrescoImageAdapter"
    }

    /**
     * A null or empty url, or a view without layout params, only logs and returns, and the
     * strategy's listener is never called.
     */
    override fun setImage(url: String?, view: ImageView?, quality: WXImageQuality?, strategy: WXImageStrategy?) {
        if (null == url || url.isEmpty()) {
            GLog.e(TAG, "${this.hashCode()}, setImage# url is null or empty!")
            return
        }
        if (null == view || null == view.layoutParams) {
            GLog.e(TAG, "${this.hashCode()}, setImage# iamgeView is null, or layoutParameter is null")
            return
        }
        val viewRef = WeakReference<ImageView>(view)
        val strategyRef = WeakReference<WXImageStrategy>(strategy)

        // A url starting with two slashes gets http: in front; any other url passes through
        // unchanged.
        var uri: String = url
        if (uri.startsWith("//")) {
            uri = "http:$uri"
        }
        if (view is FrescoImageView) {
            var finalImgWidth: Int
            var finalImgHeight: Int

            val layoutParameter = view.layoutParams
            val paddingLeft = view.paddingLeft
            val paddingTop = view.paddingTop
            val paddingRight = view.paddingRight
            val paddingBottom = view.paddingBottom
            // For example, a width of 300 with padding 10 on each side gives 280. MATCH_PARENT
            // (-1) or WRAP_CONTENT (-2) give negative values and send control to the component
            // fallback.
            finalImgWidth = layoutParameter.width - paddingLeft - paddingRight
            finalImgHeight = layoutParameter.height - paddingTop - paddingBottom
            if (finalImgHeight <= 0 || finalImgWidth <= 0) {
                // 当窗口中的ImageView默认没有设置宽高，会走到这里, 拿到的结果是0
                val weexComp = view.component
                if (null != weexComp) {
                    var contentWidth = WXDomUtils.getContentWidth(weexComp)
                    var contentHeight = WXDomUtils.getContentHeight(weexComp)

                    val componentPadding = weexComp.padding
                    if (null != componentPadding) {
                        // Component padding is subtracted from the WXDomUtils content size, and
                        // toInt then truncates toward zero. For example, 120.7 minus 10 and 10
                        // gives 100.
                        contentWidth = contentWidth - componentPadding[CSSShorthand.EDGE.LEFT] - componentPadding[CSSShorthand.EDGE.RIGHT]
                        contentHeight = contentHeight - componentPadding[CSSShorthand.EDGE.TOP] - componentPadding[CSSShorthand.EDGE.BOTTOM]
                    }
                    finalImgWidth = contentWidth.toInt()
                    finalImgHeight = contentHeight.toInt()
                }
                if (finalImgHeight <= 0 || finalImgWidth <= 0) {
                    // 如果上面的处理还不行，那么我们就保留，等待dom-update的回调
                    if (null != weexComp) {
                        // pendingUrl keeps the raw url, not the prefixed one. When there is no
                        // component, the request is dropped after the log.
                        weexComp.pendingUrl = url
                        GLog.i(TAG, "${this.hashCode()}, setImage# image waiting dom update, url: $url")
                    }
                    GLog.e(TAG, "${this.hashCode()}, setImage# finalResizeHeight or finalResizeWidth must be larger 0!")
                    return
                }
            }

            val imgUriObj = Uri.parse(uri)
            // Each size goes through fractionTrans with factor 1f to form the decode resize. The
            // unscaled sizes go to the callback for the postprocessor and the resize parameters.
            JaltaLorDraweeViewUtil.loadEncodedImage(
                    imgUriObj,
                    ResizeOptions(
                            JaltaLorDraweeViewUtil.fractionTrans(finalImgWidth.toFloat(), 1f),
                            JaltaLorDraweeViewUtil.fractionTrans(finalImgHeight.toFloat(), 1f)
                    ),
                    null,
                    EncodedImageCallback(this, viewRef, view, strategy, finalImgWidth, finalImgHeight, imgUriObj, url, uri, strategyRef))
        } else {
            // Both strong parameters are still in scope here, so these get() calls return view and
            // strategy.
            getNormalAdapter().setImage(url, viewRef.get(), quality, strategyRef.get())
        }
    }
}
