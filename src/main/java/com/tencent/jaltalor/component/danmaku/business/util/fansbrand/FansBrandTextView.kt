/*
 * Shows a fans badge as the whole content of a text view: the text is a single space carrying a
 * FansBrandSpan. The view tells the span when it is attached and when the view leaves the window.
 */
package com.tencent.jaltalor.component.danmaku.business.util.fansbrand

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet

import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.danmaku.business.model.FansBrandInfo
import com.tencent.jaltalor.component.danmaku.business.span.FansBrandSpan

@SuppressLint("AppCompatCustomView")
class FansBrandTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTextView(context, attrs, defStyleAttr) {

    private var fansBrandSpan: FansBrandSpan? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        fansBrandSpan?.let {
            it.onDetach()
        }
    }

    fun setFansBrandInfo(info: FansBrandInfo, style: FansBrandStyle = FansBrandStyle.SMALL) {
        // Invalid info leaves the current text and span unchanged.
        if (!info.isLegal()) {
            return
        }
        val context = context
        val fansBrandSpan = FansBrandSpan(context, info, style)
        // Kept so that onDetachedFromWindow can notify the span set most recently.
        this.fansBrandSpan = fansBrandSpan
        val content = SpannableString(" ")
        content.setSpan(fansBrandSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(content)
        // The span is told of its view only after the span is already in the view's text.
        fansBrandSpan.onAttach(this)
    }
}
