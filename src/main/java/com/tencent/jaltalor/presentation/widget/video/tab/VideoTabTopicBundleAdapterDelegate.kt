/*
 * Binds feed rows whose showType is 6 to a topic card that shows a title, a formatted video count,
 * a description and a nested horizontal list of videos. Each view holder gets its own nested
 * TopicVideoListAdapter when it is created. On every bind, that adapter receives the bundle data,
 * is registered and has its items refreshed. On recycle, the adapter is unregistered, so register
 * and unRegister calls pair with bind and recycle. Tapping the card reports an event keyed by the
 * topic id and opens the tag detail screen.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.video.recomm.TopicBundleWrapData
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabBaseViewHolder
import com.tencent.jaltalor.presentation.widget.video.tab.ui.topicbundle.TopicVideoListAdapter
import com.tencent.jaltalor.presentation.widget.video.tab.ui.topicbundle.TypeTopicBundleUI

import org.jetbrains.anko.AnkoContext

class VideoTabTopicBundleAdapterDelegate(videoFeedsViewModel: VideoFeedsViewModel) : VideoTabBaseAdapterDelegate(videoFeedsViewModel) {

    /**
     * The value 6 must match the showType passed to TopicBundleViewHolder in onCreateViewHolder.
     */
    override fun isForViewType(items: List<VideoTabWrapData>, position: Int): Boolean {
        return items[position].showType == 6
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val ui = TypeTopicBundleUI()
        val view = ui.createView(AnkoContext.create(context, context, false))

        // The nested adapter is created once per holder and reused for every later bind. Stable
        // ids are requested before any items are loaded.
        ui.vodList.adapter = TopicVideoListAdapter(feedsVideoReport, context, ui.vodList).apply {
            setHasStableIds(true)
        }

        return TopicBundleViewHolder(view, ui, 6)
    }

    override fun onBindViewHolder(items: List<VideoTabWrapData>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Positions outside the list are ignored instead of throwing.
        if (position < 0 || position >= items.size) return
        val itemData = items[position]
        // If the payload is null or of another type, nothing is rebound, and the holder keeps
        // whatever it last showed.
        val data = itemData.parcelableData as? TopicBundleWrapData
        if (holder is TopicBundleViewHolder && data != null) {
            holder.data = data
            holder.setTag(data)
            holder.ui.apply {
                vodList.adapter.let {
                    // This cast relies on onCreateViewHolder having installed a
                    // TopicVideoListAdapter on vodList.
                    val adapter = it as TopicVideoListAdapter
                    adapter.blockData = data
                    adapter.register()
                }
                topicTitle.text = data.topicTitle
                videoCount.text = holder.itemView.resources.getString(R.string.btn_video_topic_video_count, StringFormatUtil.formatQuantity(data.totalVideoNum))
                topicDesc.text = data.topicDesc
                (vodList.adapter as TopicVideoListAdapter).refreshItems(data.vodList)
            }

            // The listener is replaced on every bind and captures this bind's data, so a reused
            // holder opens the topic it currently shows.
            holder.itemView.setOnClickListener {
                feedsVideoReport.report("200010505") { reporter ->
                    reporter.setProgramId(data.topicId.toString())
                }
                VideoTagDetailActivity.startVideoTagDetailActivity(context, data.topicId, data.topicTitle, true)
            }
        }
    }

    /**
     * Unregisters the nested adapter when the row is recycled, matching the register() call in
     * onBindViewHolder, and then lets the base class finish.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is TopicBundleViewHolder -> {
                val adapter = viewHolder.ui.vodList.adapter
                if (adapter is TopicVideoListAdapter) {
                    adapter.unRegister()
                }
            }
        }
        super.onViewRecycled(viewHolder)
    }

    /**
     * The holder keeps the UI object so binding can reach its views directly; data holds the last
     * bundle bound to it.
     */
    class TopicBundleViewHolder(val root: View, var ui: TypeTopicBundleUI, showType: Int) : VideoTabBaseViewHolder(root, showType) {
        var data: TopicBundleWrapData? = null
    }
}
