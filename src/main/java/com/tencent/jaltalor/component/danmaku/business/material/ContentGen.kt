/*
 * Turns a danmaku's message into a coloured text span. The message is wrapped in a RichText whose
 * form depends on the business id and on interactive-emoji keys in the extension map. One
 * fall-through colour span then covers the whole builder. Its colour comes from getContentColor,
 * which prefers a noble or barrage colour forced to full opacity and otherwise falls back to the
 * element's own colour.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.util.DensityUtils
import com.tencent.jaltalor.component.utils.GLog

import kotlin.jvm.JvmStatic

class ContentGen : IMaterialGen<RichElement> {
    companion object {
        private const val TAG = "ContentGen"
        @JvmStatic
        fun getNobleColor(danmaku: VideoDanmaku): String? {
            val nobleLevel = danmaku.nobleLevel
            return if (danmaku.isNobleHoverDanmaku && nobleLevel >= 3 && danmaku.hasNobleTextColor()) {
                danmaku.extMap["tcolor"]
            } else {
                null
            }
        }
    }

    override fun genSpannableString(context: Context, element: RichElement): CharSequence? {
        val danmakuData = element.danmakuData
        val spannableStringBuilder = SpannableStringBuilder()
        val extMap = danmakuData.extMap
        // Business id 0 sizes the text from the element height, converted from px to dp; a null
        // height counts as 0.
        if (DanmakuBusinessManager.danmakuBusiness.businessId == 0) {
            spannableStringBuilder.append(
                RichText(
                    danmakuData.msgContent,
                    DensityUtils.px2dp(DanmakuBusinessManager.application, element.height ?: 0)
                )
            )
        } else if (extMap["vc_interactive_emoij_type"] == "1" &&
                extMap.containsKey("vc_dynamic_interactive_emoij") &&
                extMap.containsKey("static_vc_emoij_id")) {
            // Both ids are parsed as decimal integers, so other text makes Integer.parseInt throw
            // NumberFormatException out of this method.
            val dynamicEmojiId =
                Integer.parseInt(danmakuData.extMap["vc_dynamic_interactive_emoij"]!!)
            val staticEmojiId = Integer.parseInt(danmakuData.extMap["static_vc_emoij_id"]!!)
            spannableStringBuilder.append(RichText(danmakuData.msgContent, true, dynamicEmojiId, staticEmojiId))
        } else {
            spannableStringBuilder.append(RichText(danmakuData.msgContent))
        }
        var textColor = getContentColor(element)
        // parseColor only validates here and its result is dropped; when it throws, the span is
        // built with #FFFFFF instead.
        try {
            Color.parseColor(textColor)
        } catch (e: Exception) {
            GLog.e(TAG, "genSpannableString ($textColor)error:", e)
            textColor = "#FFFFFF"
        }
        SpanUtils.setSpanFallThrough(
            spannableStringBuilder,
            SpanFactory.createTextColorSpan("", spannableStringBuilder, textColor, null)
        )
        return spannableStringBuilder
    }

    private fun getContentColor(element: RichElement): String {
        var contentColor: String? = null
        val danmakuData = element.danmaku?.danmakuData as VideoDanmaku
        if (danmakuData.isHoverDanmaku) {
            if (danmakuData.isNobleHoverDanmaku) {
                // Show type 0 uses the noble colour, and when getNobleColor returns null the
                // element colour is used; other show types get white. A hover danmaku that is not
                // noble keeps null here.
                contentColor = if (element.showType == 0) {
                    getOpaqueColor(getNobleColor(danmakuData))
                } else {
                    "#FFFFFF"
                }
            }
        } else if (danmakuData.hasBarrageColor()) {
            contentColor = getOpaqueColor((danmakuData.extMap)["color"])
        }
        return contentColor ?: element.textColor ?: "FFFFFF"
    }

    private fun getOpaqueColor(colorString: String?): String? {
        // Keeps the last six characters behind an FF alpha, so #80123456 becomes #FF123456; null
        // or a string shorter than six gives null, letting the caller fall back.
        return if (colorString == null || colorString.length < 6)
            null
        else {
            val bbggrr = colorString.substring(colorString.length - 6)
            "#FF$bbggrr"
        }
    }
}
