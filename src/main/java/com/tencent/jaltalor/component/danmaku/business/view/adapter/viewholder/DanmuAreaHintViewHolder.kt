/*
 * This holder shows a danmaku area hint. It keeps its binding so that each bind can rewrite the
 * hint text, while the base class keeps the scene and item styles.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import com.tencent.jaltalor.component.danmaku.business.databinding.VideoDanmuAreaHintItemBinding
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.ItemStyle
import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku

class DanmuAreaHintViewHolder(
    val binding: VideoDanmuAreaHintItemBinding,
    style: DanmakuStyle,
    itemStyle: ItemStyle
) : DanmakuStyleViewHolder<BaseDanmaku>(binding.root, style, itemStyle) {
    override fun bindData(baseDanmaku: BaseDanmaku) {
        // The message content replaces the previous text on every bind, so a reused view shows no
        // stale hint.
        binding.textHint.text = baseDanmaku.danmakuData.msgContent
    }

}
