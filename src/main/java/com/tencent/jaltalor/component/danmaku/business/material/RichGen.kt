/*
 * Assembles a rich-text danmaku from nodes parsed out of the message's ext map. Each text node
 * becomes a coloured text span and each gift node becomes a gift image sized by the element
 * height. The pieces are joined in node order, and nodes of any other type are skipped. The other
 * two overrides only delegate to the interface's defaults.
 */
package com.tencent.jaltalor.component.danmaku.business.material

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.tencent.jaltalor.component.danmaku.business.model.RichDanmakuInfo
import com.tencent.jaltalor.component.danmaku.business.span.danmaku.RichColorTextSpannable
import com.tencent.jaltalor.component.danmaku.business.util.DanmakuBusinessUtils
import com.tencent.jaltalor.component.danmaku.material.IMaterialGen
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife

/**
 * 弹幕特效之富文本
 */
class RichGen : IMaterialGen<RichElement> {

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
        // 开始合成 SpannableString
        var resultSpannableString: CharSequence = ""
        val richInfo = RichDanmakuInfo(danmakuData.extMap)
        richInfo.nodes.forEach {
            when (it.type) {
                // 文本节点
                RichDanmakuInfo.TYPE_TEXT -> {
                    val nodeSpanText = RichColorTextSpannable(it.txt, it.color, null, 255).getSpannableString()
                    // TextUtils.concat keeps the spans of each piece, so the result is rebuilt
                    // with every node while earlier styling is preserved.
                    resultSpannableString = TextUtils.concat(resultSpannableString, nodeSpanText)
                }
                // 礼物节点
                RichDanmakuInfo.TYPE_GIFT -> {
                    // The element height is needed only when a gift node is present. A text-only
                    // message with a null height still succeeds, but a gift node throws at the !!.
                    val nodeSpanGift = DanmakuBusinessUtils.getGiftSpannable(it.giftId, element.height!!)
                    resultSpannableString = TextUtils.concat(resultSpannableString, nodeSpanGift)
                }
            }
        }
        return resultSpannableString
    }
}
