/*
 * Gives a danmaku a drawn background instead of inline content. parseImageConfig copies fill and
 * stroke colours and converts corner radius and stroke width from dp to pixels. parseImageSpan
 * then builds bgSpan through MaterialManager. appendSubSpan lays that span over the whole builder.
 */
package com.tencent.jaltalor.component.danmaku.model

import android.text.SpannableStringBuilder
import android.text.Spanned

import com.tencent.jaltalor.component.danmaku.material.MaterialManager
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.util.DensityUtils

class ShapeBackgroundElement : ImageElement() {

    var corners: Int? = null
    var strokeWidth: Int? = null
    var stroke: String? = null
    var strokeEnd: String? = null
    var solid: String? = null
    var solidEnd: String? = null

    var bgSpan: CustomSpanViewLife? = null

    override fun appendSubSpan(ssb: SpannableStringBuilder) {
        if (bgSpan == null) return
        // The span covers 0 to the current length, so it only spans text appended before this
        // call; EXCLUSIVE_EXCLUSIVE stops it growing over text appended after.
        ssb.setSpan(bgSpan, 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun isEmpty(): Boolean {
        return bgSpan == null
    }

    override fun parseImageConfig() {
        super.parseImageConfig()
        solid = imageConfig?.solidColorStart
        solidEnd = imageConfig?.solidColorEnd
        stroke = imageConfig?.strokeColorStart
        strokeEnd = imageConfig?.strokeColorEnd
        // let skips the conversion when corners is absent, leaving null rather than a converted
        // value.
        corners = imageConfig?.corners?.let {
            DensityUtils.dp2px(context, it)
        }
        strokeWidth = imageConfig?.strokeWidth?.let {
            DensityUtils.dp2px(context, it)
        }
    }

    override fun reuseElement() {
        super.reuseElement()
        bgSpan = null
    }

    /**
     * Adds no characters to the builder, so it contributes zero to the text length.
     */
    override fun length(): Int = 0

    override fun parseImageSpan() {
        bgSpan = MaterialManager.parseBackground(context, this)
    }
}
