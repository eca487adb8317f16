/*
 * Builds a headline danmaku in this order: headline icon, nick, optional @mention, optional live
 * icon, then ": content". The nick color comes from a headline card matched by card_id, from the
 * noble gradient cache for nobleLevel 7 and above, or from element.textColor. The content color
 * comes from the card or from a black or white default. showType 0 is treated as portrait and any
 * other value as landscape. A matched card also sends a report with the three HEAD_LINE_* keys.
 * Each piece gets its spans right after it is appended, because ranges are counted back from the
 * current end of the builder.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.danmaku.util.safeParseColor
import com.tencent.jaltalor.component.utils.DensityUtil

class HeadLineContentGen : IMaterialGen<RichElement> {

    companion object {
        const val HEAD_LINE_CARD_TYPE = "head_line_card_type"
        const val HEAD_LINE_CARD_ID = "head_line_card_id"
        const val HEAD_LINE_REPORT_FROM = "head_line_report_from"
        /**
         * This is the value for HEAD_LINE_REPORT_FROM, and this generator always reports the
         * normal value.
         */
        const val HEAD_LINE_REPORT_FROM_NORMAL = "1" //非抽屉内
        const val HEAD_LINE_REPORT_FROM_FLOAT = "2" //抽屉内
    }

    // #需要6或者3位
    private val colorReg = Regex("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})$")

    override fun genSpannableString(context: Context, element: RichElement): CharSequence? {
        //头条文案内容格式：“{headline_head_icon}name: content”
        val danmakuData = element.danmakuData
        val ssb = SpannableStringBuilder()
        //头条
        val headLineDraweeSpan = DanmakuDraweeSpan("res://com.tencent.jaltalor/${R.drawable.headline_head_icon}")
        // Icon height equals the text size in dp, or 14 when unset, and its minimum width is twice
        // that: 14 gives 28 dp.
        headLineDraweeSpan.setDraweeHeight(DensityUtil.dp2pxInt(context, element.textSize?.toFloat() ?: 14f))
        headLineDraweeSpan.setMinWidth(DensityUtil.dp2pxInt(context, (element.textSize?.toFloat() ?: 14f) * 2))
        ssb.append(SpanUtils.spanToSpannableString(headLineDraweeSpan))
        // Holds only the icon placeholder text, which is passed to createTextColorSpan for the
        // nick.
        val headLineSpanStr = ssb.toString()
        // 用户名gradient
        ssb.append(danmakuData.nick)
        // Data that is not a VideoDanmaku gets level 0, which never reaches the gradient branch
        // below.
        val nobleLevel: Int = if (danmakuData is VideoDanmaku) {
            danmakuData.nobleLevel
        } else {
            0
        }
        val nobleBarrageInfoEntity = NobleEffectReposityImpl.cacheNobleBarrageInfo[nobleLevel]
        //头条卡片
        val cardId = (danmakuData as? VideoDanmaku)?.getExtIntValue("card_id", 0) ?: 0
        // first throws when no config has this id and a non-negative cardType. The catch turns
        // that into null, so a missing card just means no card styling or report.
        val toutiaoCardItem = try {
            NobleEffectReposityImpl.touTiaoCardCfgList.first {
                it.id == cardId && it.touTiaoCardExt.cardType >= 0
            }
        } catch (e: Exception) {
            null
        }
        var defColor = element.textColor
        toutiaoCardItem?.let {
            if (it.touTiaoCardExt.cardType >= 0) {
                val paramMap: MutableMap<String, String> = mutableMapOf()
                paramMap[HEAD_LINE_CARD_TYPE] = it.touTiaoCardExt.cardType.toString()
                paramMap[HEAD_LINE_CARD_ID] = it.id.toString()
                paramMap[HEAD_LINE_REPORT_FROM] = HEAD_LINE_REPORT_FROM_NORMAL
                DanmakuBusinessManager.danmakuBusiness.reportHeadLineDanmaku(paramMap)
            }
            //设置非昵称的字体颜色
            val fontColor = if (element.showType == 0) {
                it.touTiaoCardExt.otherModuleFontColor
            } else {
                //横屏
                it.touTiaoCardExt.showBarrageFontColor
            }
            // Only a color matching colorReg replaces element.textColor for the nick. An empty or
            // malformed value keeps the element color.
            if (fontColor.isNotEmpty() && colorReg.matches(fontColor)) {
                defColor = fontColor
            }
        }
        // A cardType 1 card takes precedence over the noble gradient: a level 7 noble with such a
        // card gets the plain card color.
        if (toutiaoCardItem != null && toutiaoCardItem.touTiaoCardExt.cardType == 1) {
            ssb.setSpan(StyleSpan(Typeface.NORMAL), ssb.length - danmakuData.nick.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(
                SpanFactory.createTextColorSpan(headLineSpanStr, danmakuData.nick, defColor, null),
                ssb.length - danmakuData.nick.length,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } else {
            // The gradient needs level 7 or more and at least two colors in both the portrait and
            // landscape lists, even though only one list is read for a given showType.
            if (nobleLevel >= 7 && nobleBarrageInfoEntity != null && nobleBarrageInfoEntity.specialDanmakuNickGradientColor.size >= 2 &&
                    nobleBarrageInfoEntity.specialDanmakuNickGradientColorShowLand.size >= 2) {
                val colorBegin = if (element.showType == 0) {
                    nobleBarrageInfoEntity.specialDanmakuNickGradientColor[0]
                } else {
                    nobleBarrageInfoEntity.specialDanmakuNickGradientColorShowLand[0]
                }

                val colorEnd = if (element.showType == 0) {
                    nobleBarrageInfoEntity.specialDanmakuNickGradientColor[1]
                } else {
                    nobleBarrageInfoEntity.specialDanmakuNickGradientColorShowLand[1]
                }
                ssb.setSpan(
                    SpanFactory.createTextColorSpan(headLineSpanStr, danmakuData.nick, colorBegin, colorEnd),
                    ssb.length - danmakuData.nick.length,
                    ssb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(StyleSpan(Typeface.BOLD), ssb.length - danmakuData.nick.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                ssb.setSpan(StyleSpan(Typeface.NORMAL), ssb.length - danmakuData.nick.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                    SpanFactory.createTextColorSpan(headLineSpanStr, danmakuData.nick, defColor, null),
                    ssb.length - danmakuData.nick.length,
                    ssb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val jId = (danmakuData as? VideoDanmaku)?.getExtLongValue("jId", 0L) ?: 0L
        val jNick = (danmakuData as? VideoDanmaku)?.getExtStringValue("at_nick", "") ?: ""
        // The mention is added only when there is both a positive jId and a non-empty at_nick. Its
        // color is a fixed portrait or landscape value, with yellow as the parse fallback.
        if (jId > 0 && jNick.isNotEmpty()) {
            val atNick = "@$jNick"
            val mentionColor = if (element.showType == 0) {
                "#e6b035".safeParseColor(Color.YELLOW)
            } else {
                "#ffd980".safeParseColor(Color.YELLOW)
            }
            //@
            ssb.append(atNick)
            ssb.setSpan(ForegroundColorSpan(mentionColor), ssb.length - atNick.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //头条抽屉icon
        if ((danmakuData as? VideoDanmaku)?.getExtIntValue("at_status", 0) == 1) {
            //$icon
            val icon = DanmakuDraweeSpan("res://com.tencent.jaltalor/${R.drawable.headline_living_icon_static}", true)
            icon.setDraweeHeight(DensityUtil.dp2pxInt(context, element.textSize?.toFloat() ?: 14f))
            // A one-character "$" placeholder is appended so the icon span has text to cover.
            ssb.append("$")
            ssb.setSpan(icon, ssb.length - 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val atContent = danmakuData.extMap["at_content"] ?: danmakuData.msgContent //优先用 at_content 的文案
        //文本
        val text = RichText(": $atContent")
        ssb.append(text)
        var contentColor =
                if (element.showType == 0) Color.BLACK else Color.WHITE
        // Unlike the nick color, the card's content color is not checked against colorReg. It is
        // parsed with the black or white default as its fallback.
        toutiaoCardItem?.let {
            contentColor = if (element.showType == 0) {
                //竖屏
                it.touTiaoCardExt.otherModuleFontColor.safeParseColor(contentColor)
            } else {
                //横屏
                it.touTiaoCardExt.showBarrageFontColor.safeParseColor(contentColor)
            }
        }
        // Counting back text.length characters colors the whole ": content" part, including the
        // colon.
        ssb.setSpan(ForegroundColorSpan(contentColor), ssb.length - text.length, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

}
