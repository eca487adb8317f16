/*
 * Builds the fans brand badge for a video danmaku from the badge info in its extended detail. A
 * legal badge becomes a FansBrandSpan image, with an IconClickSpan that carries the element and
 * the badge info laid over it.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.FansBrandSpan
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.span.IconClickSpan
import com.tencent.jaltalor.component.utils.GLog

class FansBrandGen : IMaterialGen<ImageElement> {

    /**
     * Returns null when the data is not a VideoDanmaku or has no brand info. When the info fails
     * isLegal, it logs the info and returns an empty builder.
     */
    override fun genSpannableString(context: Context, element: ImageElement): CharSequence? {
        var fansInfoTextSpan: Spannable? = null
        val danmakuData = element.danmakuData
        if (danmakuData is VideoDanmaku) {
            val icon = danmakuData.extDetail?.danmakuBadge?.fansBrandInfo
            icon?.let {
                val ssb = SpannableStringBuilder()
                if (icon.isLegal()) {
                    val textSpan = FansBrandSpan(context, icon)
                    val textSpans = SpannableStringBuilder()
                    textSpans.append(SpanUtils.spanToSpannableString(textSpan))
                    // The click span covers only index 0 to 1, the first character of the appended
                    // image span.
                    textSpans.setSpan(IconClickSpan(element, icon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.append(textSpans)
                } else {
                    GLog.e("FansBrandGen", "illegal fans brand $icon")
                }
                fansInfoTextSpan = ssb
            }
        }
        return fansInfoTextSpan
    }
}
