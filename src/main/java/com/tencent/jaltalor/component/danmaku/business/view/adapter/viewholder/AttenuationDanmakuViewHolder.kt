/*
 * Binds a danmaku item as a faded chat line. bindData casts the payload to VideoDanmaku and sets
 * its alpha from the style's transparent value. It then renders the text through an
 * AttenuationDanmakuRender and applies the background and click hooks. Subclasses may override
 * those two hooks, and recycle releases the render from the latest bind.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.R
import com.tencent.jaltalor.component.danmaku.business.databinding.VideoAttenuationChatItemBinding
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.render.AttenuationDanmakuRender
import com.tencent.jaltalor.component.danmaku.business.view.render.DanmakuRender
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.ItemStyle
import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku
import com.tencent.jaltalor.component.danmaku.model.listener.OnDanmakuClickListener
import com.tencent.jaltalor.component.utils.DensityUtil

/**
 * 淡弱化弹幕
 */
open class AttenuationDanmakuViewHolder(val binding: VideoAttenuationChatItemBinding, style: DanmakuStyle, itemStyle: ItemStyle)
    : DanmakuStyleViewHolder<BaseDanmaku>(binding.root, style, itemStyle) {
    /**
     * Keeps the render from the latest bindData so that recycle can release it. It stays null
     * until the first bind.
     */
    private var render: DanmakuRender? = null

    override fun bindData(baseDanmaku: BaseDanmaku) {
        // Throws ClassCastException if danmakuData is not a VideoDanmaku.
        val videoDanmaku = baseDanmaku.danmakuData as VideoDanmaku
        videoDanmaku.alpha = style.transparent
        // A new render is built on every bind, and only the most recent one is kept.
        render = AttenuationDanmakuRender(ctx, style)
        // Falls back to an empty string when the render gives no result.
        binding.chatContent.text = render?.render(videoDanmaku)?.spannableString ?: ""

        renderItemBackground(videoDanmaku)
        setCanClick(baseDanmaku.danmakuClickListener, videoDanmaku)
    }

    override fun recycle() {
        super.recycle()
        render?.recycle()
    }

    protected open fun renderItemBackground(data: VideoDanmaku) {
        // The show-live scene adds 10dp top and 7dp bottom padding, converted to pixels. Other
        // scenes leave the padding unchanged.
        if (isShowLiveScene()) {
            itemView.setBackgroundResource(R.drawable.portrait_full_attenuation_item_bg)
            val top = DensityUtil.dp2pxInt(DanmakuBusinessManager.application.applicationContext, 10f)
            val bottom = DensityUtil.dp2pxInt(DanmakuBusinessManager.application.applicationContext, 7f)
            binding.chatContent.setPadding(0, top, 0, bottom)
        } else {
            itemView.setBackgroundResource(R.drawable.attenuation_danmaku_classical_videoroom_bg)
        }
    }

    protected open fun setCanClick(clickListener: OnDanmakuClickListener?, videoDanmaku: VideoDanmaku) {
        // If the listener is null, clicks do nothing.
        binding.root.setOnClickListener {
            clickListener?.onDanmakuElementClick(binding.root, "AttenuationHolder", videoDanmaku)
        }
    }
}
