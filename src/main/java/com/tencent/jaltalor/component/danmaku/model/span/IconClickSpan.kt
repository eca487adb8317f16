package com.tencent.jaltalor.component.danmaku.model.span

import android.text.NoCopySpan
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.tencent.jaltalor.component.danmaku.model.BaseElement

/**
 * 这个类是为了 处理点击 元素集合中自定义元素的 点击事件用的
 */
class IconClickSpan(private val baseElement: BaseElement, private val childData: Any) : ClickableSpan(), NoCopySpan {
    override fun onClick(v: View) {
        // Any null danmaku or listener along the chain silently drops the click.
        baseElement.danmaku?.danmakuClickListener?.onDanmakuElementChildClick(v, baseElement.tag, baseElement.danmakuData, childData)
    }

    /**
     * The underline is cleared and the colour is left untouched, so the icon keeps its look while
     * staying clickable.
     */
    override fun updateDrawState(ds: TextPaint) {
        // icon  的点击事件 是不需要有样式的  所以不能再 updateDrawState 方法中  做 ds.color = xx /或者  ds.isUnderlineText = true/
        ds.isUnderlineText = false
    }

}
