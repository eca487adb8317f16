/*
 * Shows a list of match albums, each row bound through data binding to the view model carried by
 * its DemandVideoMatchAlbumItem. The adapter shares the caller's ArrayList, so addItem grows that
 * same list and then reports the new rows to RecyclerView. Each item created by addItem is handed
 * the optional click listener given at construction.
 */
package com.tencent.jaltalor.presentation.widget.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.video.album.DemandVideoMatchAlbumItem
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumItem
import com.tencent.jaltalor.databinding.ItemDemandVideoAnchorAlbumBinding

class DemandVideoMatchAlbumDetailListAdapter(private val demandVideoMatchAlbumList: ArrayList<DemandVideoMatchAlbumItem>,
                                             private var onMatchAlbumItemClickListener: DemandVideoMatchAlbumAdapterDelegate.OnMatchAlbumItemClickListener? = null) :
    RecyclerView.Adapter<DemandVideoMatchAlbumDetailListAdapter.MatchAlbumItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchAlbumItemViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemDemandVideoAnchorAlbumBinding>(LayoutInflater.from(parent.context),
            R.layout.item_demand_video_anchor_album, parent, false)
        return MatchAlbumItemViewHolder(viewBinding)
    }

    /**
     * Row count comes from the shared list, so any change to it from outside must also be reported
     * to this adapter.
     */
    override fun getItemCount(): Int = demandVideoMatchAlbumList.size

    override fun onBindViewHolder(holder: MatchAlbumItemViewHolder, position: Int) {
        val listSize = demandVideoMatchAlbumList.size
        // Positions outside the list leave the row unbound instead of throwing.
        if (position < 0 || listSize <= position) return

        val matchAlbumItem = demandVideoMatchAlbumList[position]
        holder.binding.viewModel = matchAlbumItem.viewModel
    }

    /**
     * New albums are appended at the end, so the added rows form one contiguous range starting at
     * the old size.
     */
    fun addItem(vodAlbumList: List<VodAlbumItem>) {
        val startAdd = demandVideoMatchAlbumList.size
        vodAlbumList.forEach {
            val matchAlbumItem = DemandVideoMatchAlbumItem(it, onMatchAlbumItemClickListener)
            // Duplicate check uses the list's contains, that is equals on
            // DemandVideoMatchAlbumItem; a duplicate is skipped and not moved.
            if (!demandVideoMatchAlbumList.contains(matchAlbumItem)) {
                demandVideoMatchAlbumList.add(matchAlbumItem)
            }
        }
        // Count is how many items were really appended. Example: size 3, four albums of which one
        // is already present gives startAdd 3, new size 6, range (3, 3). If all are duplicates,
        // the count is 0.
        notifyItemRangeInserted(startAdd, demandVideoMatchAlbumList.size - startAdd)
    }

    class MatchAlbumItemViewHolder(val binding: ItemDemandVideoAnchorAlbumBinding) : RecyclerView.ViewHolder(binding.root)
}
