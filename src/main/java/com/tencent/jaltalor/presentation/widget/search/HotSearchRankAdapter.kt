/*
 * Shows a horizontal row of rank entries inside the search results. The list given to refreshItems
 * is copied into mRankList. Each row inflates the hot_search_rank_item binding, and each bind
 * wraps its entry in a fresh LiveIndexGiftRankItemViewModel. Item ids equal positions, and the
 * delegate relies on this when it turns stable ids on.
 */
package com.tencent.jaltalor.presentation.widget.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.databinding.HotSearchRankItemBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexGiftRankItemViewModel
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexMultiRankItem

/**
 * 热搜排行榜
 */
class HotSearchRankAdapter : RecyclerView.Adapter<HotSearchRankAdapter.HotSearchRankHolder>() {

    /**
     * Owned by the adapter: callers' lists are copied in, so later changes to them are not seen
     * here.
     */
    private var mRankList = ArrayList<LiveIndexMultiRankItem>()

    /**
     * With stable ids enabled, the id is just the position, so an entry that moves to another
     * position gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun refreshItems(multiRankList: List<LiveIndexMultiRankItem>){
        // An empty list returns early, so the entries already shown stay on screen instead of
        // being cleared.
        if(Checker.isEmpty(multiRankList)) return
        mRankList.clear()
        mRankList.addAll(multiRankList)
        notifyDataSetChanged()
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotSearchRankAdapter.HotSearchRankHolder {
        val viewBinding = DataBindingUtil.inflate<HotSearchRankItemBinding>(LayoutInflater.from(parent.context)
                , R.layout.hot_search_rank_item, parent, false)
        return HotSearchRankHolder(viewBinding)
    }

    /**
     *  绑定数据
     */
    override fun onBindViewHolder(holder: HotSearchRankHolder, position: Int) {
        if(Checker.isEmpty(mRankList)) return
        val data = mRankList[position]
        holder.viewBinding.run {
            // A new view model is built on every bind, so nothing from a recycled row's previous
            // entry carries over.
            val rankItemViewModel = LiveIndexGiftRankItemViewModel(root.context)
            rankItemViewModel.setData(data)
            rankItemViewModel.setFrom(2)
            rankItem = rankItemViewModel
            // Applies the bindings now rather than on the next frame, so the row is measured with
            // its new data.
            executePendingBindings()
        }
        // Reports once per bind, so scrolling a row out of view and back reports it again.
        ReportConfig.newBuilder("10070136").report()
    }

    /**
     * 获取数据个数
     */
    override fun getItemCount(): Int = mRankList.size

    class HotSearchRankHolder(val viewBinding: HotSearchRankItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
