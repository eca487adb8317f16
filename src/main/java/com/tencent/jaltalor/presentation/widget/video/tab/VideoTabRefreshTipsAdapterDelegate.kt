/*
 * Adapter delegate for refresh-tip rows with showType 3. onCreateViewHolder inflates a
 * data-binding layout and stores the binding on the holder. onBindViewHolder later needs that
 * binding to set the tip text from the row's CommonParcelable tag1. It also attaches a click
 * handler that calls the view model's locationAndRefresh and reports the click.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.RecommRefreshTipsItemLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabRefreshViewHolder

/**
 * 刷新提示
 */
class VideoTabRefreshTipsAdapterDelegate(videoFeedsViewModel: VideoFeedsViewModel) : VideoTabBaseAdapterDelegate(videoFeedsViewModel) {

    override fun isForViewType(items: MutableList<VideoTabWrapData>, position: Int): Boolean {
        return items[position].showType == 3
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: RecommRefreshTipsItemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.recomm_refresh_tips_item_layout, parent, false)
        val holder = VideoTabRefreshViewHolder(binding.root, 3)
        // The binding must be stored here, because bind skips holders without a
        // RecommRefreshTipsItemLayoutBinding.
        holder.binding = binding
        return holder
    }

    override fun onBindViewHolder(items: MutableList<VideoTabWrapData>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Positions outside items, or data that is not a CommonParcelable, leave the row
        // untouched.
        if (position < 0 || position >= items.size)
            return
        (items[position].parcelableData as? CommonParcelable)?.let {
            val tipsText = it.tag1
            if (holder is VideoTabRefreshViewHolder && holder.binding is RecommRefreshTipsItemLayoutBinding) {
                (holder.binding as RecommRefreshTipsItemLayoutBinding).tips = tipsText
                // Setting the listener on each bind replaces any earlier one, so clicks never
                // stack on a recycled row.
                holder.binding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        videoFeedsViewModel.locationAndRefresh()
                        videoFeedsViewModel.feedsVideoReport.report("200010324")
                    }
                })
            }
        }
    }
}
