/*
 * Shows a DemandVideoMatchAlbumItem row by inflating item_demand_video_anchor_album and handing
 * the item's viewModel to the binding. The row's content then comes from the layout's data
 * binding, not from code here. The file also declares a click-listener interface that takes the
 * clicked view and its VodAlbumItem.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.video.IDemandVideoItem
import com.tencent.jaltalor.data.model.video.album.DemandVideoMatchAlbumItem
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumItem
import com.tencent.jaltalor.databinding.ItemDemandVideoAnchorAlbumBinding
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel

class DemandVideoMatchAlbumAdapterDelegate(roomViewModel: VideoRoomViewModel) : BaseDemandVideoAdapterDelegate(roomViewModel) {

    /**
     * Claims only the positions that hold a DemandVideoMatchAlbumItem.
     */
    override fun isForViewType(items: MutableList<IDemandVideoItem>, position: Int): Boolean = items[position] is DemandVideoMatchAlbumItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_demand_video_anchor_album, parent, false) as ItemDemandVideoAnchorAlbumBinding
        return MatchAlbumItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(items: MutableList<IDemandVideoItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position]
        val count = items.size
        // The binding is updated only when the position is in range and both the item and the
        // holder are of the expected types; otherwise the holder is left as it was.
        if (position >= 0 && count > position && item is DemandVideoMatchAlbumItem && holder is MatchAlbumItemViewHolder) {
            holder.binding.viewModel = item.viewModel
        }
    }

    class MatchAlbumItemViewHolder(val binding: ItemDemandVideoAnchorAlbumBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Callback for a clicked album entry; it receives the clicked view together with that entry's
     * VodAlbumItem.
     */
    interface OnMatchAlbumItemClickListener {
        fun onClick(view: View, matchAlbumItem: VodAlbumItem)
    }

}
