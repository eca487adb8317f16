/*
 * Shows special danmaku subtype 4: single-line text drawn over a 30dp-high background image,
 * inside a frame that is vertically centred in the parent layout. handleDanmakuAndPreAnimPlay asks
 * the SingleDanmaku to render the danmaku text and subscribes to the result. On success,
 * HeadlineConsumer strips background and click spans, sets and post-processes the text, attaches a
 * click listener and then starts the animation. On an error, or when no SingleDanmaku is given,
 * danmakuAnimEndAction is invoked so the view ends without animating.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.itemview

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout

import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.SingleDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder.CommonDanmakuViewHolder
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView
import com.tencent.jaltalor.component.utils.GLog

import io.reactivex.functions.Consumer

import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

/**
 * 特殊弹幕（子类型 4）的显示 View
 * 背景图上叠加自适应宽度的文字，整体在 RelativeLayout 中垂直居中
 */
class SaleSpecialDanmaku(context: Context) : BaseSpecialDanmakuView(context) {

    /**
     * Assigned in init; HeadlineConsumer is a nested, not inner, class, so it reaches saleContent
     * through the SaleSpecialDanmaku instance it is given.
     */
    private lateinit var saleBg: ImageView
    private lateinit var saleContent: DraweeTextView

    init {
        // Sets the subtype value this view reports through the base class.
        specialDanmakuSubType = 4
        frameLayout {
            // The background fills the frame's width at a fixed 30dp height, centred vertically.
            saleBg = imageView {
                imageResource = R.drawable.sale_danmaku_full_bg
            }.lparams(matchParent, dip(30)) {
                gravity = Gravity.CENTER_VERTICAL
            }
            // theme 0 creates the DraweeTextView with the context as it is, with no theme wrapper.
            saleContent = ankoView({ DraweeTextView(it) }, theme = 0) {
                gravity = Gravity.CENTER_VERTICAL
                leftPadding = dip(10)
                rightPadding = dip(8)
                // Font padding is off so the single line centres on the 30dp background by its
                // glyphs.
                includeFontPadding = false
                singleLine = true
                textSizeDimen = R.dimen.normal_level_text_size
            }.lparams(wrapContent, wrapContent) {
                gravity = Gravity.CENTER_VERTICAL
            }
            // The 7.5dp bottom padding lifts both children above the frame's lower edge.
            bottomPadding = dip(7.5f)
        }.lparams(wrapContent, wrapContent) {
            // addRule needs RelativeLayout parameters, so this relies on the base view laying out
            // its children as a RelativeLayout.
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
    }

    /**
     * Inner so that it can read danmakuAnimEndAction and pass the outer view to it.
     */
    private inner class ErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // Only a fixed message is logged; the throwable itself is not.
            GLog.e(TAG, "handleDanmakuAndPreAnimPlay error")
            danmakuAnimEndAction?.invoke(this@SaleSpecialDanmaku)
        }
    }

    /**
     * 绑定标题对象
     */
    private class HeadlineConsumer(private val singleDanmaku: SingleDanmaku,
                                   private val saleSpecialDanmaku: SaleSpecialDanmaku,
                                   private val videoDanmaku: VideoDanmaku) : Consumer<CharSequence> {
        /**
         * Spans are removed before the text is set, so the view never shows their background or
         * click handling.
         */
        override fun accept(sequence: CharSequence) {
            CustomSpanViewLife.removeBgSpan(sequence, false)
            CustomSpanViewLife.removeClickSpan(sequence)
            saleSpecialDanmaku.saleContent.text = sequence
            CommonDanmakuViewHolder.postProcessLineDanmaku(saleSpecialDanmaku.saleContent, videoDanmaku, singleDanmaku.showType, null)
            // Each render replaces the previous listener, so a clicked view reports the danmaku
            // rendered last.
            saleSpecialDanmaku.setOnClickListener {
                singleDanmaku.danmakuClickListener?.onDanmakuElementClick(saleSpecialDanmaku, "CommonHolder", videoDanmaku)
            }
            // The animation starts only after the text is in place.
            saleSpecialDanmaku.handleAnimatorPlay()
        }
    }

    /**
     * 渲染弹幕文字后再播放动画，没有渲染工具时直接结束
     */
    override fun handleDanmakuAndPreAnimPlay(danmaku: VideoDanmaku, singleDanmakuUtil: SingleDanmaku?) {
        // With a null singleDanmakuUtil the safe call skips both renderText and subscribe.
        singleDanmakuUtil?.renderText(danmaku)
                ?.subscribe(HeadlineConsumer(singleDanmakuUtil, this, danmaku), ErrorConsumer())
        // This covers the null case, which would otherwise never end the view.
        if (singleDanmakuUtil == null) {
            danmakuAnimEndAction?.invoke(this)
        }
    }

    override fun recycleDanmakuView() {
        super.recycleDanmakuView()
    }

    companion object {
        const val TAG = "SaleSpecialDanmaku"
    }
}
