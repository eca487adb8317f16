package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.tencent.jaltalor.component.danmaku.business.entity.BadgeDetail
import com.tencent.jaltalor.component.danmaku.business.interactor.GetBadgeDetail
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan

class BadgeGen : IMaterialGen<RichElement> {



    override fun genSpannableString(context: Context, element: RichElement): CharSequence? {

        val danmakuData = element.danmakuData

        var spannableString: SpannableString? = null

        val detailList = ArrayList<BadgeDetail>()

        var stringBuilder = StringBuilder()

        var spannable = SpannableStringBuilder()

        // "md" holds badge ids joined by "#", each written with ":". For example, "a:b#c:d" is
        // looked up as "a-b" and "c-d".
        if (danmakuData.extMap.containsKey("md")) {
            val md = danmakuData.extMap["md"]
            val medals = TextUtils.split(md, "#")
            medals.forEach {
                val formatId = it.replace(":", "-")
                val detail = GetBadgeDetail.getBadgeDetail(formatId)
                if (detail != null && !TextUtils.isEmpty(detail.iconUrl)) {
                    // Adds one placeholder per badge that has an icon, so the text holds only
                    // drawable badges.
                    stringBuilder.append("$ ")
                    detailList.add(detail)
                }
            }

        }
        spannableString = SpannableString(stringBuilder.toString())
        var index = 0;
        if (detailList.size > 0) {
            for (detail in detailList) {
                val badgeSpan = DanmakuDraweeSpan(detail.iconUrl)
                // Throws if the element has no height.
                badgeSpan.draweeHeight = element.height!!
                spannableString?.setSpan(badgeSpan, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                index += 2
            }
            spannable.append(spannableString)
        }


        // Never null. With no "md" entry or no usable badge, this is an empty builder.
        return spannable
    }
}
