/*
 * Shows the title row of the all-live list and reports an exposure event each time that row comes
 * on screen. isForViewType picks out ItemViewConfig rows whose type is the all-live-list title.
 * onCreateViewHolder inflates a data-bound layout, and onBindViewHolder copies the AllLiveListData
 * title into it. onViewAttachedToWindow sends the report, and the public from field decides which
 * algorithm id and event id are used, so it must be set before the row is attached.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.live.AllLiveListData
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl
import com.tencent.jaltalor.databinding.HomeTabRecomForYouBinding
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.presentation.viewmodels.BaseDataToViewData
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig

/**
 * 直播页面 全部直播 标题栏 adapter
 */
class LiveIndexAllLiveListTitleAdapter: AdapterDelegate<List<Any>>() {
    /**
     * Report source selector, 20 by default; only the value 71 changes what onViewAttachedToWindow
     * reports.
     */
    var from = 20
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // getOrNull plus the safe cast make an out-of-range position or a non-ItemViewConfig item
        // return false instead of throwing.
        return (items.getOrNull(position) as? ItemViewConfig)?.viewType == ItemViewConfig.VIEW_TYPE_ALL_LIVE_LIST_TITLE
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // parent must be non-null or the !! throws, and the layout's generated binding must be
        // HomeTabRecomForYouBinding or the cast fails.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.home_tab_recom_for_you, parent, false
        ) as HomeTabRecomForYouBinding
        return AllLiveListViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val itemData = items.getOrNull(position) as? ItemViewConfig
        val model = itemData?.data
        // When the holder or data type does not match, nothing is written, so a recycled row keeps
        // whatever title it showed before.
        if (holder is AllLiveListViewHolder && model is AllLiveListData) {
            holder.binding.title.text = model.title
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs on every attach, so scrolling the row off and back on sends the report again.
        var algoId = LiveRepositoryImpl.getInstance().algoId
        var driveId = "100004010011"
        // With from == 71 the recreation algorithm id and the second event id are used; every
        // other value keeps the defaults set just above.
        if (from == 71) {
            algoId = LiveRepositoryImpl.getInstance().recreationAlgoId
            driveId = "105004010011"
        }
        ReportConfig.newBuilder(driveId)
            .setExt0(algoId.toString())
            .setContent(BaseDataToViewData.AllLiveListLayoutId)
            .report()
    }

    private class AllLiveListViewHolder(val binding: HomeTabRecomForYouBinding) : RecyclerView.ViewHolder(binding.root)
}
