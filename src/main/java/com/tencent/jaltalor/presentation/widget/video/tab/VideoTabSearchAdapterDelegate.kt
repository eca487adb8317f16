/*
 * Renders the search-bar row of the video tab feed and sends taps on it to the search screen. The
 * delegate handles rows whose showType is 2. It inflates the data-binding layout and stores the
 * binding on the holder. On bind, it casts that binding back so it can reach the header search
 * view and set its listener.
 */
package com.tencent.jaltalor.presentation.widget.video.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.databinding.VideoTabSearchBinding
import com.tencent.jaltalor.presentation.activity.SearchActivity
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabSearchViewHolder

class VideoTabSearchAdapterDelegate(videoFeedsViewModel: VideoFeedsViewModel) :
    VideoTabBaseAdapterDelegate(videoFeedsViewModel) {
    override fun isForViewType(items: MutableList<VideoTabWrapData>, position: Int): Boolean {
        // The value 2 also passes to the holder below, so view type and holder type agree.
        return items[position].showType == 2
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<VideoTabSearchBinding>(
            LayoutInflater.from(context),
            R.layout.video_tab_search, parent, false
        )
        // The let block returns the holder after the binding is stored on it, and onBindViewHolder
        // relies on that stored binding.
        return VideoTabSearchViewHolder(binding.root, 2).let {
            it.binding = binding
            it
        }
    }

    override fun onBindViewHolder(items: MutableList<VideoTabWrapData>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // Out-of-range positions return early, so the holder keeps whatever listener it already
        // had.
        if (position < 0 || position >= items.size) {
            return
        }

        val data = items[position]
        val argument = data.parcelableData
        // Rows whose payload is not a CommonParcelable get no listener in this bind.
        if (argument is CommonParcelable) {
            if (holder is VideoTabSearchViewHolder) {
                (holder.binding as? VideoTabSearchBinding)?.headerSearchViewLayout?.setSearchListener {
                    SearchActivity.launch(context)
                    // the data is read again at click time
                    val parcelable = data.parcelableData as CommonParcelable
                    // The report sends event id "200010105" with the row's tag1 as the program id.
                    feedsVideoReport.report("200010105") {
                        it.setProgramId(parcelable.tag1)
                    }
                }
            }
        }
    }
}
