/*
 * Builds single-icon CharSequences for danmaku. The icon comes either from a gift looked up by id
 * in the gift warehouse or from a given url. Each is wrapped through SpanUtils as a drawee span of
 * the requested height. A gift's name can also be read, with an empty string when the gift is
 * unknown.
 */
package com.tencent.jaltalor.component.danmaku.business.util

import com.tencent.jaltalor.component.danmaku.business.repository.GiftWareHouseImpl
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan

class DanmakuBusinessUtils {
    companion object {

        fun getGiftSpannable(giftId: Int, height: Int): CharSequence {
            val giftInfoById = GiftWareHouseImpl.getInstance().getGiftInfoById(giftId)
            var iconSpan: DanmakuDraweeSpan? = null
            giftInfoById?.let {
                // The url is chosen in this order: the message gif url, then the derived small.png
                // icon, then the raw image url. For example, imageUrl "a/b/c.jpg" with no gif url
                // gives "a/b/small.png".
                val url = when {
                    !giftInfoById.messageGifUrl.isNullOrEmpty() -> {
                        giftInfoById.messageGifUrl
                    }
                    !getSmallIconUrl(giftInfoById.imageUrl).isNullOrEmpty() -> {
                        getSmallIconUrl(giftInfoById.imageUrl)
                    }
                    else -> {
                        giftInfoById.imageUrl
                    }
                }
                if (!url.isNullOrEmpty()) {
                    iconSpan = DanmakuDraweeSpan(url, true)
                    iconSpan?.setDraweeHeight(height)
                }
            }
            // If the gift is unknown or no url is found, iconSpan stays null and is passed on as
            // null.
            return SpanUtils.spanToSpannableString(iconSpan)
        }

        fun getLocalIconSPan(url: String, height: Int): CharSequence {
            var iconSpan: DanmakuDraweeSpan? = null
            if (url.isNotEmpty()) {
                iconSpan = DanmakuDraweeSpan(url, false)
                iconSpan?.setDraweeHeight(height)
            }
            return SpanUtils.spanToSpannableString(iconSpan)
        }


        fun getGiftName(giftId: Int): String {
            return GiftWareHouseImpl.getInstance().getGiftInfoById(giftId)?.name ?: ""
        }

        /**
         * 获取小"xx/xx/xxx.jpg" -> "xx/xx/small.png"
         * @return 小图urlName
         */
        private fun getSmallIconUrl(imageUrl: String?): String? {
            var result: String? = null
            // Everything up to and including the last slash is kept and the file name is replaced,
            // so "x/y.jpg" gives "x/small.png". An empty url or one without a slash gives null.
            if (!imageUrl.isNullOrEmpty() && imageUrl.contains("/")) {
                var index = imageUrl.lastIndexOf('/')
                index++
                if (index <= imageUrl.length) {
                    result = StringBuffer().append(imageUrl.subSequence(0, index)).append("small.png").toString()
                }
            }
            return result
        }
    }
}
