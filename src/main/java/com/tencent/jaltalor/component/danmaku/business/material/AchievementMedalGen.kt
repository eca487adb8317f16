/*
 * Turns the achievement medal ids on a `VideoDanmaku` into a run of clickable medal icons. Each id
 * is resolved through the repository cache, and every hit with an image URL becomes its own small
 * spannable holding an image span plus a click span. These pieces are then appended in id order.
 * The result is null for non-video data or a missing `extDetail`, and otherwise an empty or filled
 * builder.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.AchievementMedalRepository
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.ImageElement
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.danmaku.model.span.IconClickSpan

class AchievementMedalGen : IMaterialGen<ImageElement> {
    override fun genSpannableString(context: Context, element: ImageElement): CharSequence? {
        val danmakuData = element.danmakuData
        if (danmakuData is VideoDanmaku) {
            danmakuData.extDetail?.also {
                val ssb = SpannableStringBuilder()
                val size = it.danmakuBadge.achievementMedalIds.size
                if (size > 0) {
                    val ids = it.danmakuBadge.achievementMedalIds
                    for (id in ids) {
                        val achievementMedal = AchievementMedalRepository.getAchievementMedalByCache(id)
                        // Ids not in the cache, or medals without a small image URL, are dropped
                        // silently, so there is no placeholder and no gap for them.
                        if (achievementMedal != null && achievementMedal.smallImgUrl.isNotEmpty()) {
                            val temp = SpannableStringBuilder()
                            val storyDraweeSpan = DanmakuDraweeSpan(achievementMedal.smallImgUrl, true)
                            // `element.height` must be set before generation; a null height throws
                            // here.
                            storyDraweeSpan.draweeHeight = element.height!!
                            temp.append(SpanUtils.spanToSpannableString(storyDraweeSpan))
                            // Each medal is built in its own builder, so the click span can use
                            // offsets 0 to 1 of that piece instead of tracking the medal's
                            // position inside `ssb`.
                            temp.setSpan(IconClickSpan(element, achievementMedal), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            ssb.append(temp)
                        }
                    }
                }
                // This is returned even when no id resolved, so callers get an empty builder
                // rather than null whenever `extDetail` exists.
                return ssb
            }
        }
        return null
    }
}
