/*
 * Renders the feed row whose item has the highlight-show type. isForViewType picks those rows.
 * onCreateViewHolder builds the Anko layout once per holder, with a horizontal list and its
 * adapter. onBindViewHolder fills the title and the list from the item's HighlightShowWrapData.
 * The list adapter is created with the holder and reused on every bind, so a bind only hands it
 * the new shows.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.data.model.video.recomm.HighlightShowWrapData
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabBaseViewHolder
import com.tencent.jaltalor.presentation.widget.video.tab.ui.hightshow.HighlightShowListAdapter
import com.tencent.jaltalor.presentation.widget.video.tab.ui.hightshow.TypeHighlightShowUI
import org.jetbrains.anko.AnkoContext

/**
 * The row of highlight shows (精彩栏目) in the video feed: a title that opens the list of all shows
 * and a horizontal list of shows.
 */
class VideoTabHighlightShowAdapterDelegate(videoFeedsViewModel: VideoFeedsViewModel) : VideoTabBaseAdapterDelegate(videoFeedsViewModel) {

    override fun isForViewType(items: List<VideoTabWrapData>, position: Int): Boolean {
        return items[position].showType == VideoTabWrapData.HIGHLIGHT_SHOW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val ui = TypeHighlightShowUI()
        val view = ui.createView(AnkoContext.create(context, context, false))
        ui.showList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // setHasStableIds runs inside apply, before the adapter is attached to the list, because
        // RecyclerView.Adapter throws if it is called once the adapter has observers.
        ui.showList.adapter = HighlightShowListAdapter(feedsVideoReport, context, ui.showList).apply {
            setHasStableIds(true)
        }
        return HighlightShowViewHolder(view, ui, VideoTabWrapData.HIGHLIGHT_SHOW_TYPE)
    }

    override fun onBindViewHolder(items: List<VideoTabWrapData>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Out-of-range positions, and items whose payload is not HighlightShowWrapData, are
        // skipped, and the holder keeps whatever it showed last.
        if (position < 0 || position >= items.size) return
        val data = items[position].parcelableData as? HighlightShowWrapData
        if (holder is HighlightShowViewHolder && data != null) {
            holder.data = data
            holder.setTag(data)
            holder.ui.topicTitle.text = data.title
            (holder.ui.showList.adapter as HighlightShowListAdapter).refreshItems(data.showList)
            // The listener is set again on each bind, so a reused holder opens the URL of the item
            // it now shows; with an empty moreShowJumpUrl the click does nothing.
            holder.ui.titleContainer.setOnClickListener {
                if (!Checker.isEmpty(data.moreShowJumpUrl)) {
                    BrowserActivity.start(context, data.moreShowJumpUrl)
                }
            }
        }
    }

    class HighlightShowViewHolder(val root: View, var ui: TypeHighlightShowUI, showType: Int) : VideoTabBaseViewHolder(root, showType) {
        var data: HighlightShowWrapData? = null
    }
}
