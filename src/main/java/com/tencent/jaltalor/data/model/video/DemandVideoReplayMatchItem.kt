/*
 * Holds one replay-match section of the video list: per-album video details, the tabs to show,
 * listeners and which album and item are selected. The viewModels getter builds a view-model list
 * for each tab once, under a lock on viewModelMap, and marks the default item of the selected
 * album. Each view model gets a click listener that calls setSelectState. That call moves the
 * selection flag in both the view model and the source LiteVodDetailItem, and the outer click
 * listener is told only when the selection changed.
 */
package com.tencent.jaltalor.data.model.video

import android.util.Pair
import android.view.View
import com.tencent.jaltalor.data.model.video.anchor.LiteVodDetailItem
import com.tencent.jaltalor.presentation.viewmodels.match.ReplayMatchItemViewModel
import com.tencent.jaltalor.presentation.widget.video.DemandVideoCommonTitleAdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.DemandVideoReplayMatchAdapterDelegate
import java.util.ArrayList
import java.util.HashMap

class DemandVideoReplayMatchItem(val replayMatchList: HashMap<Long, ArrayList<LiteVodDetailItem>>, // key: albumId, value: videoDetailItemList
                                 val title: String,
                                 val replayVideoListTabs: ArrayList<Pair<Long, String>>,
                                 var replayMatchItemClickListener: DemandVideoReplayMatchAdapterDelegate.OnReplayMatchItemClickListener? = null,
                                 var replayVideoIndicatorChangeListener: DemandVideoReplayMatchAdapterDelegate.OnReplayVideoIndicatorChangeListener? = null,
                                 var clickForMoreListener: DemandVideoCommonTitleAdapterDelegate.OnTitleClickListener? = null,
                                 val defaultReplayMatchItemId: String = "",
                                 var selectedAlbumId: Long = 0,
                                 var indexOfSelectedTab: Int = 0,
                                 var indexOfSelectedVideoItem: Int = 0) : IDemandVideoItem {

    /**
     * Starts with an empty replayMatchList and zero album and indexes, so the map must be filled
     * before viewModels is first read.
     */
    constructor(title: String, replayVideoListTabs: ArrayList<Pair<Long, String>>, replayMatchItemClickListener: DemandVideoReplayMatchAdapterDelegate.OnReplayMatchItemClickListener?, replayVideoIndicatorChangeListener: DemandVideoReplayMatchAdapterDelegate.OnReplayVideoIndicatorChangeListener?, clickForMoreListener: DemandVideoCommonTitleAdapterDelegate.OnTitleClickListener?, defaultReplayMatchItemId: String) : this(hashMapOf(), title, replayVideoListTabs, replayMatchItemClickListener, replayVideoIndicatorChangeListener, clickForMoreListener, defaultReplayMatchItemId, 0, 0, 0)

    /**
     * Cache of view models keyed by album id, also used as the lock for building it.
     */
    private val viewModelMap: HashMap<Long, ArrayList<ReplayMatchItemViewModel>> = hashMapOf()

    val viewModels: HashMap<Long, ArrayList<ReplayMatchItemViewModel>>
        get() {
            synchronized(viewModelMap) {
                // Built only while empty, so later edits to replayMatchList or tabs are not
                // reflected once built.
                if (viewModelMap.isEmpty()) {
                    // For example, a default id not found gives -1, which the next line clamps to
                    // 0, so the first video is selected; a missing album gives 0 directly.
                    indexOfSelectedVideoItem = replayMatchList[selectedAlbumId]?.indexOfFirst {
                        it.id == defaultReplayMatchItemId
                    } ?: 0
                    if (indexOfSelectedVideoItem < 0) indexOfSelectedVideoItem = 0
                    replayMatchList[selectedAlbumId]?.let {
                        it.getOrNull(indexOfSelectedVideoItem)?.isSelected = 1
                    }
                    // A tab with no entry in replayMatchList still gets an empty list, and tabs
                    // repeating an album id overwrite each other.
                    for(pair in replayVideoListTabs) {
                        val viewModels = arrayListOf<ReplayMatchItemViewModel>()
                        replayMatchList[pair.first]?.forEach {
                            val viewModel = ReplayMatchItemViewModel().apply {
                                this.isSelected.set(it.isSelected == 1)
                                this.content.set(it.title)
                                // The listener holds this view model and its source item, so a
                                // click can update both.
                                this.onClick.set(ReplayMatchItemClickListener(this, it, viewModels, pair, this@DemandVideoReplayMatchItem))
                                this.albumId = pair.first
                            }
                            viewModels.add(viewModel)
                        }
                        viewModelMap[pair.first] = viewModels
                    }
                }

                return viewModelMap
            }
        }

    /**
     * Returns true only when the selection moved to a different item or album.
     */
    internal fun setSelectState(selectedItem: ReplayMatchItemViewModel): Boolean {
        val tmpIndexOfSelectedVideoItem = indexOfSelectedVideoItem
        val tmpSelectedAlbumId = selectedAlbumId
        val tmpSelectedItem = viewModels[tmpSelectedAlbumId]?.get(tmpIndexOfSelectedVideoItem)
        // Position of the clicked model within its own album list, used as the new selected index.
        val indexOfNewSelectItem = viewModels[selectedItem.albumId]?.indexOf(selectedItem) ?: 0

        // Clicking the item that is already selected changes nothing and suppresses the outer
        // callback.
        if (selectedItem.albumId == tmpSelectedAlbumId && tmpIndexOfSelectedVideoItem == indexOfNewSelectItem) return false

        // 刷新布局
        tmpSelectedItem?.isSelected?.set(false)
        // The source item's flag uses 1 for selected and 0 for not, kept in step with the view
        // model's boolean.
        replayMatchList[tmpSelectedAlbumId]?.let {
            it[tmpIndexOfSelectedVideoItem]?.isSelected = 0
        }

        selectedItem.isSelected.set(true)
        replayMatchList[selectedItem.albumId]?.let {
            it[indexOfNewSelectItem]?.isSelected = 1
        }
        // Updated last, after the old item was cleared using the saved previous values.
        selectedAlbumId = selectedItem.albumId
        indexOfSelectedVideoItem = indexOfNewSelectItem

        return true
    }

    private class ReplayMatchItemClickListener(private val model: ReplayMatchItemViewModel,
                                               private val item: LiteVodDetailItem,
                                               private val list: ArrayList<ReplayMatchItemViewModel>,
                                               private val pair: Pair<Long, String>,
                                               private val outer: DemandVideoReplayMatchItem) : View.OnClickListener {
        override fun onClick(v: View) {
            // Forwards to the outer listener only on a real selection change.
            val hasSelected = outer.setSelectState(model)

            if(hasSelected) outer.replayMatchItemClickListener?.onClick(v, item)
        }

    }
}
