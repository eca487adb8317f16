/*
 * Builds the reply prefix shown in front of a reply danmaku: the sender's nick, a localized reply
 * tip, the replied-to nick and a full-width colon, each with its own color span. Both text methods
 * act only when the data is a VideoDanmaku flagged as a reply. genSpannableString returns a new
 * builder, while appendSubSpannableString writes into the caller's builder and reports through its
 * Boolean whether it wrote anything. Nick colors come from the element's textColor, falling back
 * to #cccccc. The tip and colon use the reply_tip_color entry of the rich config's extMap, falling
 * back to #000000.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan

import com.alibaba.fastjson.JSONObject
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife

/**
 * 弹幕昵称回复模块
 */
class NickTextReplyGen : IMaterialGen<RichElement> {


    /**
     * Defers to the IMaterialGen default, adding no background of its own.
     */
    override fun genComposedSpanBackground(context: Context, element: RichElement): CustomSpanViewLife? {
        return super.genComposedSpanBackground(context, element)
    }

    /**
     * Returns null for non-video or non-reply danmaku, so callers get no prefix in those cases.
     */
    override fun genSpannableString(context: Context, element: RichElement): CharSequence? {
        val danmakuData = element.danmakuData
        if (danmakuData is VideoDanmaku) {
            val danmakuReplyInfo = danmakuData.danmakuReplyInfo
            if (danmakuData.isReplyDanmaku) {
                //有文字颜色的话，使用文字的颜色，否则使用默认颜色
                val nick = danmakuData.nick
                val titleText = danmakuReplyInfo.replyNick
                val textColor = if (TextUtils.isEmpty(element.textColor)) "#cccccc" else element.textColor
                val borderColor = element.richConfig?.extMap?.get("reply_tip_color") as? String
                        ?: "#000000"
                // Order matters, because each append pairs its text with its span, so the result
                // reads nick, tip, replied nick, colon.
                val ssb = SpannableStringBuilder()
                SpanUtils.appendTextWithSpans(ssb, nick, SpanFactory.createSingleTextColorSpan(textColor))
                SpanUtils.appendTextWithSpans(ssb, context.resources.getText(R.string.reply_danmaku_tip), SpanFactory.createSingleTextColorSpan(borderColor))
                SpanUtils.appendTextWithSpans(ssb, titleText, SpanFactory.createSingleTextColorSpan(textColor))
                SpanUtils.appendTextWithSpans(ssb, "：", SpanFactory.createSingleTextColorSpan(borderColor))
                return ssb
            }
        }
        return null
    }

    /**
     * Unlike genSpannableString, this appends only when the danmaku has a non-empty extension_nick
     * ext value that also names a JSONObject in the rich config's extMap; in every other case it
     * leaves ssb untouched and returns false.
     */
    override fun appendSubSpannableString(context: Context, ssb: SpannableStringBuilder, element: RichElement): Boolean {
        val danmakuData = element.danmakuData
        if (danmakuData is VideoDanmaku) {
            val danmakuReplyInfo = danmakuData.danmakuReplyInfo
            if (danmakuData.isReplyDanmaku) {
                //有文字颜色的话，使用文字的颜色，否则使用默认颜色
                val nick = danmakuData.nick
                val titleText = danmakuReplyInfo.replyNick

                val textColor = if (TextUtils.isEmpty(element.textColor)) "#cccccc" else element.textColor
                val borderColor = element.richConfig?.extMap?.get("reply_tip_color") as? String
                        ?: "#000000"
                val extensionNick = danmakuData.getExtStringValue("extension_nick", "")
                val configMap = element.richConfig?.extMap?.get(extensionNick) as? JSONObject
                if (TextUtils.isEmpty(extensionNick).not() && configMap != null) {
                    val bold = configMap.getBoolean("bold") ?: false
                    val start = configMap.getString("start_color") ?: "#cccccc"
                    val end = configMap.getString("end_color")
                    val reply_tip_color = configMap.getString("reply_tip_color")
                    // When the config has an end_color, the builder's text from before the nick is
                    // passed to the color span along with the start and end colors; without one an
                    // empty string is passed, and start_color (default #cccccc) is the only color
                    // given.
                    var str = if (end == null) {
                        ""
                    } else ssb.toString()
                    ssb.append(nick)
                    // Each span covers exactly the nick just appended, from length minus nick
                    // length to length; a missing textSize becomes 0.
                    ssb.setSpan(SpanFactory.createTextSizeSpan(element.textSize
                            ?: 0), ssb.length - nick.length, ssb.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.setSpan(SpanFactory.createTextColorSpan(str, nick, start, end), ssb.length - nick.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Style follows the config's bold flag, defaulting to normal weight when the
                    // flag is absent.
                    if (bold) {
                        ssb.setSpan(StyleSpan(Typeface.BOLD), ssb.length - nick.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        ssb.setSpan(StyleSpan(Typeface.NORMAL), ssb.length - nick.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    SpanUtils.appendTextWithSpans(ssb, context.resources.getText(R.string.reply_danmaku_tip), SpanFactory.createSingleTextColorSpan(borderColor))
                    SpanUtils.appendTextWithSpans(ssb, titleText, SpanFactory.createSingleTextColorSpan(textColor))
                    SpanUtils.appendTextWithSpans(ssb, "：", SpanFactory.createSingleTextColorSpan(borderColor))
                    return true
                }
                return false
            }
        }
        return false
    }
}
