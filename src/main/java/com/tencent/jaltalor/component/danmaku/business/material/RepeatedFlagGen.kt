/*
 * Builds a "+1" marker for a repeated video danmaku. The marker is a two-character string carrying
 * a circle-background span and a click span, and it is prefixed with a word joiner so it stays
 * bound to the text before it. Messages that are not repeated, and data that is not a
 * VideoDanmaku, return null.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.tencent.jaltalor.component.common.CommonManager
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.CircleBackgroundSpan
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.model.span.IconClickSpan
import com.tencent.jaltalor.component.utils.DensityUtil

/**
 * 重复弹幕
 */
class RepeatedFlagGen : IMaterialGen<ImageElement> {

    override fun appendSubSpannableString(context: Context,
                                          ssb: SpannableStringBuilder,
                                          element: ImageElement): Boolean {
        return super.appendSubSpannableString(context, ssb, element)
    }

    override fun genComposedSpanBackground(context: Context, element: ImageElement): CustomSpanViewLife? {
        return super.genComposedSpanBackground(context, element)
    }

    override fun genSpannableString(context: Context, element: ImageElement): CharSequence? {
        val danmakuData = element.danmakuData
        val videoDanmaku = danmakuData as? VideoDanmaku
        return videoDanmaku?.let {
            // Only messages flagged as repeated get a marker; every other case yields null from
            // the let block.
            if (it.isRepeated) {
                val SEPARATOR = "\u2060"
                val text = "+1"
                val spanTxt = SpannableString(text)
                // The same value is passed as both colour arguments of CircleBackgroundSpan.
                val gradientColor = 0xffe6b035.toInt()
                // The radius stays a float pixel value from 8dp, while the margin is rounded to
                // int pixels from 6dp. Both use the application context, not the context passed
                // in.
                val radius = DensityUtil.dp2px(CommonManager.getInstance().application, 8f)
                val margin = DensityUtil.dp2pxInt(CommonManager.getInstance().application, 6f)
                val circleSpan = CircleBackgroundSpan(gradientColor, gradientColor, radius, margin)
                // Both spans cover the whole "+1" text, indices 0 to 2. The inclusive flags let
                // them widen if text is inserted at either edge.
                spanTxt.setSpan(circleSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                // The click span carries the element and a RepeatedFlag holding this message's
                // content, so a click can be tied back to the repeated text.
                val clickSpan = IconClickSpan(element, RepeatedFlag(it.msgContent))
                spanTxt.setSpan(clickSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                TextUtils.concat(SEPARATOR, spanTxt)
            } else {
                null
            }
        }
    }

}
