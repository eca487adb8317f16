package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory
import com.tencent.jaltalor.component.danmaku.helper.SpanUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan
import com.tencent.jaltalor.component.utils.DensityUtil

class SaleContentGen : IMaterialGen<RichElement> {
    val TAG = "SaleContentGen"
    override fun appendSubSpannableString(context: Context,
                                          ssb: SpannableStringBuilder,
                                          element: RichElement): Boolean {
        return super.appendSubSpannableString(context, ssb, element)
    }

    override fun genComposedSpanBackground(context: Context, element: RichElement): CustomSpanViewLife? {
        return super.genComposedSpanBackground(context, element)
    }

    override fun genSpannableString(context: Context, element: RichElement): CharSequence? {
        val danmakuData = element.danmakuData
        val msgBuilder = SpannableStringBuilder()
        SpanUtils.appendTextWithSpans(msgBuilder, danmakuData.msgContent, SpanFactory.createSingleTextColorSpan(element.textColor))

        val tipBuilder = SpannableStringBuilder();
        SpanUtils.appendTextWithSpans(tipBuilder, " ${context.getString(R.string.sale_danmaku_tip)}", SpanFactory.createSingleTextColorSpan("#E6B035"))
        val drawees = DanmakuDraweeSpan("res://com.tencent.jaltalor/${R.drawable.sale_danmaku_right_arrow}")
        // The arrow height is a fixed 12dp from the passed context and does not follow the element
        // height.
        drawees.setDraweeHeight(DensityUtil.dp2pxInt(context, 12f))
        val draweeSpannable = SpanUtils.spanToSpannableString(drawees)

        // concat keeps each part's spans in order: message, tip, then arrow.
        return TextUtils.concat(msgBuilder, tipBuilder, draweeSpannable)
    }
}
