/*
 * Builds the user-level icon for a video danmaku. A positive level from the badge detail is looked
 * up in the cached privilege details, and the icon URL found there becomes a drawee span. The
 * method also writes a widened width back onto the element, so later layout sees the enlarged
 * size. Missing ext detail, a level of zero or below, and a cache miss all return null.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.SpannableStringBuilder
import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetPrivilegeDetail
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.DensityUtil

/**
 * 用户等级
 */
class UserLevelGen : IMaterialGen<ImageElement> {

    /**
     * Replaced on every call with a positive level. It keeps its old value when the level is zero
     * or below or when the data is not a VideoDanmaku.
     */
    private var mPrivilegeDetail: PrivilegeDetail? = null

    override fun appendSubSpannableString(context: Context,
                                          ssb: SpannableStringBuilder,
                                          element: ImageElement): Boolean {
        return super.appendSubSpannableString(context, ssb, element)
    }

    override fun genComposedSpanBackground(context: Context, element: ImageElement): CustomSpanViewLife? {
        return super.genComposedSpanBackground(context, element)
    }

    override fun genSpannableString(context: Context, imageElement: ImageElement): CharSequence? {
        val danmakuData = imageElement.danmakuData
        val videoDanmaku = danmakuData as? VideoDanmaku
        val extDetail = videoDanmaku?.extDetail
        return if (extDetail != null) {
            val userLevel = extDetail.danmakuBadge.userLevel
            if (userLevel > 0) {
                mPrivilegeDetail = GetPrivilegeDetail.getPrivilegeDetailCache(userLevel)
                // A cache miss makes the let block yield null, which becomes the method's result.
                mPrivilegeDetail?.let {
                    val draweeSpan = DanmakuDraweeSpan(it.iconUrl)
                    // 默认宽 28dp，等级大于 9 时再加 3dp
                    val smallSize = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 28f)
                    // This uses the cached detail's level, not the badge level. For example, level
                    // 12 gives 28dp plus 3dp, each rounded to pixels separately, while level 9
                    // gives 28dp.
                    val useSize = if (it.userLevel > 9)
                        smallSize + DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 3f)
                    else smallSize

                    // A null width counts as 0, so an unset width becomes useSize. A wider preset
                    // width is kept, and repeated calls never shrink it.
                    imageElement.width = Math.max(imageElement.width ?: 0, useSize)
                    // The element height must be non-null here, or the !! throws.
                    draweeSpan.setDraweeBounds(imageElement.width!!, imageElement.height!!)
                    SpanUtils.spanToSpannableString(draweeSpan)
                }
            } else {
                null
            }
        } else {
            null
        }
    }
}
