/*
 * Shows a DemandVideoAlbumItem row as a horizontal strip of album videos inside the outer video
 * list. onCreateViewHolder inflates the row layout. onBindViewHolder sets up the inner
 * RecyclerView once per holder, with its layout manager, spacing and an idle-scroll report. On
 * each bind it then builds a fresh DemandVideoAlbumListAdapter, fills it and scrolls the current
 * video toward the centre. All reports use the game, anchor and video ids read from the room view
 * model's videoRoomContext at the moment they fire.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.DemandVideoAlbumItem
import com.tencent.jaltalor.data.model.video.IDemandVideoItem
import com.tencent.jaltalor.data.model.video.album.AlbumVodItem
import com.tencent.jaltalor.databinding.DemandVideoAlbumLayoutBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class DemandVideoAlbumAdapterDelegate(roomViewModel: VideoRoomViewModel) : BaseDemandVideoAdapterDelegate(roomViewModel) {

    /**
     * Claims only the positions that hold a DemandVideoAlbumItem, so other item types go to other
     * delegates.
     */
    override fun isForViewType(items: List<IDemandVideoItem>, position: Int): Boolean = items[position] is DemandVideoAlbumItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<DemandVideoAlbumLayoutBinding>(LayoutInflater.from(parent.context),
                R.layout.demand_video_album_layout, parent, false)
        return AlbumBindingViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<IDemandVideoItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // An out-of-range position returns before items is indexed.
        if (position < 0 || position >= items.size) {
            return
        }
        val data = items[position]
        if (data is DemandVideoAlbumItem && holder is AlbumBindingViewHolder) {
            // Items are compared by hashCode only, so any item whose hash equals the stored flag
            // is treated as already bound.
            val hashCode = data.hashCode()
            // Each holder keeps its own flag, so an item is skipped only on the holder that
            // last bound it.
            if (hashCode == holder.lastDataFlag) return

            holder.lastDataFlag = hashCode

            val albumlist = holder.binding.albumList
            // A null layout manager marks the first bind of this holder's view. The decoration and
            // scroll listener are added only here, so they don't stack up when the holder is
            // rebound.
            if (albumlist.layoutManager == null) {
                albumlist.layoutManager = LinearLayoutManager(holder.binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                albumlist.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // Only the first card gets a 15dp left inset, while every card gets a 10dp
                        // right gap.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = BaseApplication.getApplicationContext().dp2pxInt(15f)
                        }

                        outRect.right = BaseApplication.getApplicationContext().dp2pxInt(10f)
                    }
                })
                albumlist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Fires each time scrolling comes to rest, not once per row.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            report("10030802")
                        }
                    }
                })
            }
            // A new adapter is made on every real bind, so the inner list picks up the room's
            // current request id and anchor id as they are at that moment.
            val adapter = DemandVideoAlbumListAdapter(mVideoRoomViewModel.videoRoomContext.videoRequestId, mVideoRoomViewModel.videoRoomContext.anchorId)
            adapter.clickItemListener = {
                report("10030803")
            }
            albumlist.adapter = adapter
            adapter.refreshItems(data.albumList)

            navCurrentPositionToCenter(albumlist, data.albumList)
        }
    }

    /**
     * Finds the last entry whose vid equals videoRequestId, or -1 if there is none. A match at
     * index 0 or no match leaves the scroll where it is. For example, on a 1080px-wide screen at
     * density 3, a 160dp card is 480px, so the offset is 540 - 240 = 300px. The last entry uses
     * offset 0. The cast relies on onBindViewHolder having installed a LinearLayoutManager first.
     */
    private fun navCurrentPositionToCenter(recyclerView: RecyclerView, albumList: List<AlbumVodItem>) {
        val pos = albumList.withIndex().findLast { it.value.vid == mVideoRoomViewModel.videoRoomContext.videoRequestId }?.index ?: -1
        if (pos > 0 && albumList.isNotEmpty()) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            var offset = 0
            if (pos < albumList.size - 1) {
                val context = BaseApplication.getApplicationContext()
                offset = context.resources.displayMetrics.widthPixels / 2 - context.dp2pxInt(160f) / 2
            }
            layoutManager.scrollToPositionWithOffset(pos, offset)
        }
    }

    /**
     * Builds one report per call, tagged with the room's game, anchor and vod ids.
     */
    private fun report(operId: String) {
        ReportConfig.newBuilder(operId)
                .setGameId(mVideoRoomViewModel.videoRoomContext.gameId)
                .setAnchorId(mVideoRoomViewModel.videoRoomContext.anchorId)
                .setVideoId(mVideoRoomViewModel.videoRoomContext.vodId)
                .report()
    }

    private class AlbumBindingViewHolder(val binding: DemandVideoAlbumLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, so a holder's first bind never matches the flag and is never
         * skipped.
         */
        var lastDataFlag: Int? = null
    }

    /**
     * Reports each time a row view attaches, so scrolling the row out of view and back reports
     * again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        report("10030801")
    }
}
