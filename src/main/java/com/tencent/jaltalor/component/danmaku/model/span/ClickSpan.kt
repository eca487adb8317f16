/*
 * Clickable span that sends clicks to its element's danmaku listener with the element's tag and
 * data, and draws no underline. As a NoCopySpan, it is left out when the text is copied into new
 * spanned text.
 */
package com.tencent.jaltalor.component.danmaku.model.span

import android.text.NoCopySpan
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tencent.jaltalor.component.danmaku.model.BaseElement

class ClickSpan(private val baseElement: BaseElement) : ClickableSpan(), NoCopySpan {

    override fun onClick(v: View) {
        // When the element has no danmaku or no listener, the click is dropped.
        baseElement.danmaku?.danmakuClickListener?.onDanmakuElementClick(v,baseElement.tag,baseElement.danmakuData)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
