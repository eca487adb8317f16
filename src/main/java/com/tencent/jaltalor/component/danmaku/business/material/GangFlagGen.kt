/*
 * Renders a gang medal. The gang level from the danmaku badge picks flag info through
 * GetGangFlagInfo, and that info's medal URL and the badge's gang flag name build a
 * TextWithImgBgDraweeSpan.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context

import com.tencent.jaltalor.component.danmaku.business.interactor.GetGangFlagInfo
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.TextWithImgBgDraweeSpan
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.ImageElement

class GangFlagGen : IMaterialGen<ImageElement> {

    override fun genSpannableString(context: Context, element: ImageElement): CharSequence? {
        val danmakuData = element.danmakuData
        if (danmakuData is VideoDanmaku) {
            // Each guard returns null and drops the badge: no extended detail, a level of 0 or
            // below, no flag info for that level, or a null or empty medal URL.
            val extDetail = danmakuData.extDetail?: return null
            val flagInfo = extDetail.danmakuBadge.gangFlagName
            val level = extDetail.danmakuBadge.gangLevel
            if (level <= 0) {
                return null
            }
            val gangInfo = GetGangFlagInfo.getFlagInfoByLevel(level)?: return  null
            val gangMedalUrl = gangInfo.gangMedalUrl
            if (gangMedalUrl.isNullOrEmpty()) {
                return null
            }
            val span = TextWithImgBgDraweeSpan()
            // Text size and left padding are fixed at 8 and 4, and a null element width or height
            // counts as 0 in the bounds.
            span.textContentSize = 8f
            span.textLeftPadding = 4f
            span.setBounds(element.width?:0, element.height?: 0)
            return SpanUtils.spanToSpannableString(span.generateSpan(gangMedalUrl, flagInfo, 2))
        }
        return null
    }
}
