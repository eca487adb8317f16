/*
 * RecyclerView holder built from a waterfall video item's data binding, using its root view.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.waterfall.viewholder

import android.graphics.drawable.Animatable

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.databinding.VideoTagDetailWaterfallVideoItemBinding

class VideoViewHolder(val binding: VideoTagDetailWaterfallVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts null; nothing here assigns or runs it.
     */
    var gifAnimator:Animatable?=null
}
