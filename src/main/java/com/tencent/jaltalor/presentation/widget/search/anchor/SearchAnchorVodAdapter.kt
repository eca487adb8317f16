/*
 * Supplies a RecyclerView with the VOD items of one anchor. setData replaces the whole list and
 * the anchor id, then refreshes every row. Each bind wraps the item and anchorId in a new view
 * model, sets it into the row's binding, and sends a report with the item's vid and the anchor id.
 */
package com.tencent.jaltalor.presentation.widget.search.anchor

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.video.recomm.VodItem
import com.tencent.jaltalor.databinding.AnchorVodItemLayoutBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorVodViewModel

class SearchAnchorVodAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<AnchorVodViewHolder>() {

    private var anchorId: Long = 0
    private val dataList: ArrayList<VodItem> = ArrayList()

    /**
     * The elements are copied into the adapter's own list. An empty list leaves zero rows.
     */
    fun setData(data: List<VodItem>, anchorId: Long) {
        this.anchorId = anchorId
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorVodViewHolder {
        val binding = DataBindingUtil.inflate<AnchorVodItemLayoutBinding>(LayoutInflater.from(parent.context), R.layout.anchor_vod_item_layout, parent, false)
        return AnchorVodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnchorVodViewHolder, position: Int) {
        val item = dataList.get(position)
        var viewModel = SearchAnchorVodViewModel(item, anchorId)
        // executePendingBindings applies the new view model at once, so a recycled row does not
        // briefly show its previous item.
        holder.binding.setVariable(56, viewModel)
        holder.binding.executePendingBindings()
        // The report is sent on every bind, so a row scrolled back into view reports again.
        ReportConfig.newBuilder("160005012210").setExt0(item.vid).setAnchorId(anchorId).report()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
