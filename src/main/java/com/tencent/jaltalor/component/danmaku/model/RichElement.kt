/*
 * Builds the rich-text part of a danmaku from a RichConfig. bindData stores the config,
 * parseElementConfig copies its size, colour and height (converted from dp to pixels) and asks
 * MaterialManager to produce richText. appendSubSpan first offers the builder to MaterialManager
 * and only appends richText with a size span when that call returns false. reuseElement clears
 * every field declared here so a pooled instance starts blank.
 */
package com.tencent.jaltalor.component.danmaku.model

import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle

import com.tencent.jaltalor.component.danmaku.config.BaseConfig
import com.tencent.jaltalor.component.danmaku.config.RichConfig
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.MaterialManager
import com.tencent.jaltalor.component.danmaku.util.DensityUtils

class RichElement : BaseElement() {

    var richText: CharSequence? = null
    var textSize: Int? = null
    var height: Int? = null
    var textColor: String? = null

    var richConfig: RichConfig? = null

    fun bindData(danmaku: BaseDanmaku, richConfig: RichConfig) {
        super.bindData(danmaku, richConfig as BaseConfig)
        this.richConfig = richConfig
    }

    override fun parseElementConfig() {
        textSize = richConfig?.textSize
        height = DensityUtils.dp2px(context, richConfig?.height)
        textColor = richConfig?.textColor
        // MaterialManager.parse receives this element after its size, height and colour fields
        // have been filled.
        richText = MaterialManager.parse(context, this)
        // The config's text size is also pushed onto the owning danmaku, if one is bound.
        danmaku?.textSize = richConfig?.textSize
    }

    override fun appendSubSpan(ssb: SpannableStringBuilder) {
        // A true result means MaterialManager has already appended this element, so nothing more
        // is added.
        if (MaterialManager.append(this, context, ssb)) {
            return
        }
        if (!isEmpty()) {
            val spans = arrayOf<CharacterStyle>(
                SpanFactory.createTextSizeSpan(textSize!!)
            )
            SpanUtils.appendTextWithSpans(ssb, richText, *spans)
        }
    }

    override fun isEmpty(): Boolean {
        // Both a null and a zero-length richText count as empty, so nothing is appended for
        // either.
        return richText == null || richText?.isEmpty() == true
    }

    override fun length(): Int {
        return richText?.length ?: 0
    }

    override fun reuseElement() {
        super.reuseElement()
        textSize = null
        richText = null
        height = null
        textColor = null
        richConfig = null
    }
}
