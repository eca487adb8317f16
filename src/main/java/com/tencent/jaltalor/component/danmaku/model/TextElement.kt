/*
 * Appends one plain text segment to a danmaku's SpannableStringBuilder. parseElementConfig copies
 * text, colours, size and bold flag from the TextConfig, and also sets the danmaku's text size.
 * appendSubSpan adds the text, then sets size, colour and style spans over only the characters it
 * just added.
 */
package com.tencent.jaltalor.component.danmaku.model

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan

import com.tencent.jaltalor.component.danmaku.config.BaseConfig
import com.tencent.jaltalor.component.danmaku.config.TextConfig
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory

class TextElement : BaseElement() {

    var text: String? = null
    var textColorStart: String? = null
    var textColorEnd: String? = null
    var textSize: Int? = null
    var supportBold: Boolean? = false
    var textConfig: TextConfig? = null

    fun bindData(danmaku: BaseDanmaku, textConfig: TextConfig) {
        super.bindData(danmaku, textConfig as BaseConfig)
        this.textConfig = textConfig
    }

    override fun appendSubSpan(ssb: SpannableStringBuilder) {
        if (!isEmpty()) {
            // The builder's contents from before this append are passed to the colour span only
            // when an end colour exists; otherwise an empty string is passed.
            val pText = if (textColorEnd != null) ssb.toString() else ""
            val cText = text!!
            ssb.append(cText)

            // Range is the newly appended text: builder "ab" plus "cd" gives length 4, so the
            // spans cover 2 to 4.
            ssb.setSpan(SpanFactory.createTextSizeSpan(textSize!!), ssb.length - cText.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(
                SpanFactory.createTextColorSpan(pText, text, textColorStart, textColorEnd),
                ssb.length - cText.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // bold.
            if (supportBold == true) {
                ssb.setSpan(StyleSpan(Typeface.BOLD), ssb.length - cText.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                ssb.setSpan(StyleSpan(Typeface.NORMAL), ssb.length - cText.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun parseElementConfig() {
        // A missing start colour falls back to the config's default colour.
        textColorStart = textConfig?.textColorStart ?: textConfig?.textColorDefault
        textColorEnd = textConfig?.textColorEnd
        textSize = textConfig?.textSize
        text = textConfig?.text
        danmaku?.textSize = textConfig?.textSize
        // A null bold flag is treated as false.
        supportBold = textConfig?.supportBold ?: false
    }

    override fun isEmpty(): Boolean {
        return text == null || text?.isEmpty() == true
    }

    override fun length(): Int {
        return text?.length ?: 0
    }

    override fun reuseElement() {
        super.reuseElement()
        text = null
        textColorStart = null
        textColorEnd = null
        textSize = null
        supportBold = false
        textConfig = null
    }
}
