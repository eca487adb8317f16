/*
 * Base renderer that builds an IDanmakuSpannable through the subclass's onRender on the first
 * render call and caches it in danmakuSpannable, so later calls return that same object whatever
 * danmaku they pass. Subclasses compose the result from the protected helpers: message text in the
 * style's attenuation colour, a head-icon wrapper, an arrow wrapper, and a merge that joins two
 * spannables side by side.
 */
package com.tencent.jaltalor.component.danmaku.business.view.render

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.RichText
import com.tencent.jaltalor.component.danmaku.business.span.danmaku.ArrowIconSpannable
import com.tencent.jaltalor.component.danmaku.business.span.danmaku.CharSequenceSpannable
import com.tencent.jaltalor.component.danmaku.business.span.danmaku.HeadIconSpannable
import com.tencent.jaltalor.component.danmaku.business.span.danmaku.IDanmakuSpannable
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyle

abstract class AbsDanmakuRender(val ctx: Context, val style: DanmakuStyle) : DanmakuRender {
    /**
     * Cached render result; stays null until the first render call and is not cleared anywhere in
     * this class, recycle included.
     */
    var danmakuSpannable: IDanmakuSpannable? = null

    private val TAG = "AbsDanmakuRender"

    override fun render(danmaku: VideoDanmaku): IDanmakuSpannable {
        if (danmakuSpannable == null) {
            danmakuSpannable = onRender(danmaku)
        }
        return danmakuSpannable as IDanmakuSpannable
    }

    /**
     * Does nothing, so the cached spannable survives recycling.
     */
    override fun recycle() {
    }

    abstract fun onRender(danmaku: VideoDanmaku): IDanmakuSpannable

    /**
     * 根据样式绘制头部图标
     */
    protected fun renderHeadIcon(spannable: IDanmakuSpannable): IDanmakuSpannable {
        return HeadIconSpannable(spannable, style.headIconHeight, style.attenuationDanmakuColor)
    }

    /**
     * 绘制衰减弹幕
     */
    protected fun renderAttenuationDanmakuContent(danmaku: VideoDanmaku): IDanmakuSpannable {
        val content = RichText(danmaku.msgContent)
        // Colours the whole message, from index 0 to its length; the exclusive flags keep text
        // inserted at either edge uncoloured.
        content.setSpan(ForegroundColorSpan(style.attenuationDanmakuColor), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return CharSequenceSpannable(danmaku, content, style.simpleDanmakuTextSize.toFloat())
    }

    protected fun renderAttenuationDanmakuArrowIcon(spannable: IDanmakuSpannable): IDanmakuSpannable {
        return ArrowIconSpannable(spannable, style.simpleDanmakuTextSize)
    }

    protected fun mergeSpannable(s1: IDanmakuSpannable, s2: IDanmakuSpannable): IDanmakuSpannable {
        return object : IDanmakuSpannable {
            override fun getVideoDanmaku(): VideoDanmaku = s1.videoDanmaku

            /**
             * Combined width is the sum, e.g. 40 px plus 120 px gives 160 px, so the merged item
             * measures as both pieces laid side by side.
             */
            override fun getWidth(): Int = s1.width + s2.width

            override fun getSpannableString(): CharSequence {
                return TextUtils.concat(s1.spannableString, s2.spannableString)
            }

            /**
             * Forwards recycling to both parts, s1 first.
             */
            override fun onViewRecycled() {
                s1.onViewRecycled()
                s2.onViewRecycled()
            }
        }
    }

}
