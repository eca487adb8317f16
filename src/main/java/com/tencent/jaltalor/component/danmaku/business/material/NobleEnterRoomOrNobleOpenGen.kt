/*
 * Builds the text line announcing that a viewer with a noble rank entered the room or opened a
 * noble rank, using per-level name and enter-room data from NobleEffectReposityImpl. An enter-room
 * line reads noble name, nick, then welcome text; an open-noble line reads nick, the join string,
 * then the noble name. Both then get a greeting suffix chosen by business id, plus an arrow image
 * when the business id is 1. For showType 0 lines too wide for the screen, the welcome part is
 * shortened. The nick carries a ClickSpan bound to the element, so taps on it reach click
 * handling.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.core.content.ContextCompat

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.span.ClickSpan
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.DeviceInfoUtil

class NobleEnterRoomOrNobleOpenGen : IMaterialGen<RichElement> {

    override fun genComposedSpanBackground(context: Context, element: RichElement): CustomSpanViewLife? {
        return super.genComposedSpanBackground(context, element)
    }

    override fun genSpannableString(context: Context, element: RichElement): CharSequence? {
        val danmaku = element.danmakuData
        val ssb = SpannableStringBuilder()
        // Non-video danmaku fall back to level 0 for both repository lookups.
        val nobleLevel = if (danmaku is VideoDanmaku) {
            danmaku.nobleLevel
        } else {
            0
        }
        val basicInfoEntity = NobleEffectReposityImpl.getNobleBasicInfoEntity(nobleLevel)
        val enterRoomInfoEntity = NobleEffectReposityImpl.getNobleEnterRoomInfoEntity(nobleLevel)
        // showType 0 colors the title parts with the level's barrageColor prefixed by #; other
        // show types use white.
        val titleColor = if (element.showType == 0) {
            "#${enterRoomInfoEntity?.barrageColor ?: ""}"
        } else {
            "#FFFFFF"
        }

        // fromIndex and endIndex mark the enter-room welcome text for the later width shortening;
        // they stay 0 on the open-noble path.
        var fromIndex = 0
        var endIndex = 0
        if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM) {
            if (basicInfoEntity != null) {
                if (!(basicInfoEntity.name.isNullOrEmpty())) {
                    ssb.append(basicInfoEntity.name)
                    ssb.setSpan(SpanFactory.createTextColorSpan("", basicInfoEntity.name, titleColor, null),
                            ssb.length - basicInfoEntity.name.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Nicks longer than 8 characters keep their first 6 and end in .., so a 10-character
            // nick becomes 8 characters long.
            val nick = if (danmaku.nick.length > 8) {
                danmaku.nick.replaceRange(6, danmaku.nick.length, "..")
            } else {
                danmaku.nick
            }
            ssb.append(nick)
            // Masking with 0xffffff drops the alpha byte, so the resource color becomes an RGB hex
            // string for the # prefix.
            val colorStr = (ContextCompat.getColor(context, R.color.video_room_noble_nick) and 0xffffff).toString(16)
            ssb.setSpan(SpanFactory.createTextColorSpan("", nick, "#$colorStr", null), ssb.length - nick.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ClickSpan(element), ssb.length - nick.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            fromIndex = ssb.length
            var welcome = enterRoomInfoEntity?.addText
            // The level's addText is joined after the enter string only for showType 0 and only
            // when it is non-empty.
            welcome = if (element.showType == 0 && welcome != null && welcome.length > 0) {
                context.getString(R.string.video_room_noble_enter) + ", " + welcome
            } else {
                context.getString(R.string.video_room_noble_enter)
            }
            ssb.append(welcome)
            endIndex = ssb.length
            ssb.setSpan(SpanFactory.createTextColorSpan("", welcome, titleColor, null), ssb.length - welcome.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //开通贵族
        } else if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE) {
            val nick = if (danmaku.nick.length > 8) {
                danmaku.nick.replaceRange(6, danmaku.nick.length, "..")
            } else {
                danmaku.nick
            }
            ssb.append(nick)
            val colorStr = (ContextCompat.getColor(context, R.color.video_room_noble_nick) and 0xffffff).toString(16)
            ssb.setSpan(SpanFactory.createTextColorSpan("", nick, "#$colorStr", null), ssb.length - nick.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(ClickSpan(element), ssb.length - nick.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (basicInfoEntity != null) {
                if (!(basicInfoEntity.name.isNullOrEmpty())) {
                    // The join string and the name go in as one append, but the color span covers
                    // only the trailing name.
                    ssb.append(context.getString(R.string.video_room_noble_join) + basicInfoEntity.name)
                    ssb.setSpan(SpanFactory.createTextColorSpan("", basicInfoEntity.name, titleColor, null), ssb.length - basicInfoEntity.name.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // Three leading spaces separate the greeting from the text before it. Business 1 always
        // uses the join string; others use video_room_noble_huanying for enter-room and
        // video_room_noble_gongxi otherwise.
        val welcome = if (DanmakuBusinessManager.danmakuBusiness.businessId == 1) {
            "   " + context.getString(R.string.video_room_noble_join)
        } else {
            if (danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_ENTER_ROOM) {
                "   " + context.getString(R.string.video_room_noble_huanying)
            } else {
                "   " + context.getString(R.string.video_room_noble_gongxi)
            }
        }
        ssb.append(welcome)
        ssb.setSpan(SpanFactory.createTextColorSpan("", welcome, titleColor, null), ssb.length - welcome.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (DanmakuBusinessManager.danmakuBusiness.businessId == 1) {
            val clickArrowDrawable = if (element.showType == 0) {
                R.drawable.right_arrow_black
            } else {
                R.drawable.right_arrow_white
            }
            val arrowSpan = DanmakuDraweeSpan("res://com.tencent.jaltalor/$clickArrowDrawable")
            // Arrow height and minimum width are 0.6 of the text size in dp, which is 9dp when
            // textSize is missing, so the arrow scales with the text.
            arrowSpan.setDraweeHeight(DensityUtil.dp2pxInt(context, (element.textSize ?: 15) * 0.6f))
            arrowSpan.setMinWidth(DensityUtil.dp2pxInt(context, (element.textSize ?: 15) * 0.6f))
            ssb.append(SpanUtils.spanToSpannableStringWithoutSpace(arrowSpan))
        }
        // Estimates line width as one text-size square per character. With textSize 14 at density
        // 3 and 30 characters, that is 42 x 30 = 1260px, past 85% of a 1080px screen (918), so
        // shortening starts.
        if (element.showType == 0 && DensityUtil.dp2pxInt(context, element.textSize?.toFloat() ?: 14f) * ssb.length >= DeviceInfoUtil.getWidth(context) * 0.85) {
            // Keeps 4 characters at each end of the welcome range and replaces the middle with a
            // colored ... On the open-noble path the indices become 4 and -4, so nothing is
            // replaced, and a welcome of 8 or fewer characters is also left whole.
            fromIndex += 4
            endIndex -= 4
            if (fromIndex < endIndex) {
                val replaceStr = SpannableString("..")
                replaceStr.setSpan(SpanFactory.createTextColorSpan("", replaceStr, titleColor, null), 0, replaceStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.replace(fromIndex, endIndex, replaceStr)
            }
        }
        return ssb
    }

}
