/*
 * Builds a row of fan guardian medal icons from the danmaku badge. Each medal with a positive
 * materialId becomes a GuardianMedalDraweeSpan, turned into text and made clickable through an
 * IconClickSpan that carries that medal. It returns null only when the data has no VideoDanmaku
 * extension detail. An empty or fully skipped medal list yields an empty builder.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.GuardianMedalDraweeSpan
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.span.IconClickSpan

/**
 * 粉丝守护者标识
 *
 */
class GuardianMedalGen : IMaterialGen<ImageElement> {


    override fun genSpannableString(context: Context, element: ImageElement): CharSequence? {
        val danmakuData = element.danmakuData
        val extDetail = (danmakuData as? VideoDanmaku)?.getExtDetail() ?: return null
        val ssb = SpannableStringBuilder()
        if (extDetail.danmakuBadge.guardianMedals.size > 0) {
            for (fansGuardianMedal in extDetail.danmakuBadge.guardianMedals) {
                if (fansGuardianMedal.materialId > 0) {
                    val guardianMedalBuilder = SpannableStringBuilder()
                    //右边标
                    val guardianMedalDraweeSpan =
                            GuardianMedalDraweeSpan(fansGuardianMedal.materialId, fansGuardianMedal.name, true,
                                    255, true, element.showType == 2)
                    guardianMedalBuilder.append(SpanUtils.spanToSpannableString(guardianMedalDraweeSpan))
                    // The click span covers only the first character of the medal piece, so it
                    // relies on spanToSpannableString producing at least one character. It is set
                    // on the medal's own builder before appending, so offsets 0 to 1 refer to that
                    // medal and not to the shared row.
                    guardianMedalBuilder.setSpan(
                            IconClickSpan(element, fansGuardianMedal), 0,
                            1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.append(guardianMedalBuilder)
                }
            }
        }
        return ssb
    }

}
