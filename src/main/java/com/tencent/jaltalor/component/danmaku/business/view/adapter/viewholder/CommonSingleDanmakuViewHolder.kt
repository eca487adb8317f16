/*
 * Adapts a single-item binding to CommonDanmakuViewHolder, passing its root as the item view and
 * danmakuContent as the content view, together with both styles.
 */
package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import com.tencent.jaltalor.component.danmaku.business.databinding.VideoCommonSingleItemBinding
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyle
import com.tencent.jaltalor.component.danmaku.business.view.style.ItemStyle

class CommonSingleDanmakuViewHolder(viewBinding: VideoCommonSingleItemBinding, style: DanmakuStyle, itemStyle: ItemStyle)
    : CommonDanmakuViewHolder(viewBinding.root, viewBinding.danmakuContent, style, itemStyle)
