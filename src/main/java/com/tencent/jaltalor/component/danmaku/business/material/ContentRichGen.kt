/*
 * Builds a danmaku's text span from its message as a plain RichText, with no business-id or emoji
 * variants. It then colours the whole builder with the element's own text colour through one
 * fall-through colour span.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.SpannableStringBuilder

import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.RichElement

/**
 * **************************************************************************************
 *
 *
 *
 * RICH-TEXT DANMAKU
 *
 *
 *
 **************************************************************************************
 */
class ContentRichGen : IMaterialGen<RichElement> {

    val TAG = "ContentRichGen"

    /**
     * Unlike ContentGen, no noble or barrage colour is consulted and no parse check runs;
     * element.textColor is passed to the span factory as is.
     */
    override fun genSpannableString(context: Context, element: RichElement): CharSequence? {
        val data = element.danmakuData
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(RichText(data.msgContent))
        SpanUtils.setSpanFallThrough(
            stringBuilder,
            SpanFactory.createTextColorSpan("", stringBuilder, element.textColor, null)
        )
        return stringBuilder
    }
}
