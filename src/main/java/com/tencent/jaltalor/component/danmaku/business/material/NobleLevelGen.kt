/*
 * Builds the noble-rank badge image for a video danmaku. genSpannableString takes the rank from
 * the message itself for the hover-multi message type, or from its badge detail otherwise. It
 * looks that rank up in the repository's cached noble info and wraps the chosen image URL in a
 * drawee span sized to the element's height. The other two overrides only delegate to the
 * interface's defaults.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.SpannableStringBuilder
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBasicInfoEntity
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan

/**
 * 爵位勋章
 */
class NobleLevelGen : IMaterialGen<ImageElement> {

    /**
     * Overwritten on every call that reaches the cache lookup; it is null when the last rank
     * looked up had no cache entry.
     */
    private var nobleBasicInfoEntity: NobleBasicInfoEntity? = null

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
        val extDetail = videoDanmaku?.extDetail
        // Data that is not a VideoDanmaku, or that has no ext detail, falls through to the final
        // null, so no badge is drawn.
        if (extDetail != null) {
            val badgeNobleLevel = extDetail.danmakuBadge.nobleLevel
            // 消息类型 -2103 时取弹幕自身的爵位等级
            val nobleLevel = if (danmakuData.msgType == VideoDanmaku.MESSAGE_TYPE_HOVER_MULTI) {
                danmakuData.nobleLevel
            } else {
                badgeNobleLevel
            }
            // A rank missing from the cache leaves this null, and the method then returns null
            // instead of a placeholder image.
            nobleBasicInfoEntity = NobleEffectReposityImpl.cacheNobleBasicInfo[nobleLevel]
            return if (nobleBasicInfoEntity != null) {
                val url = nobleBasicInfoEntity?.getAppropriateNobleUrl() ?: ""
                val draweeSpan = DanmakuDraweeSpan(url, true)
                // The element height must already be set; a null height throws at the !! here.
                draweeSpan.setDraweeHeight(element.height!!)
                SpanUtils.spanToSpannableString(draweeSpan)
            } else {
                null
            }
        }
        return null
    }
}
