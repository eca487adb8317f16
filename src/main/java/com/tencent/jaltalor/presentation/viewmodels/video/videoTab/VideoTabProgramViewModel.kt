/*
 * Inflates the program-row layout, attaches a horizontal RecyclerView to VideoTabProgramAdapter
 * and binds itself as the layout's view model. refreshData replaces the series list and rebuilds
 * the title's click listener from the more-series URL.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.jaltalor.data.model.video.recomm.ProgramSeriesItems
import com.tencent.jaltalor.databinding.VideoTabChannelProgramListBinding
import com.tencent.jaltalor.presentation.activity.BrowserActivity
import com.tencent.jaltalor.presentation.widget.video.recommend.VideoTabProgramAdapter

/** The program row of the video tab: a title that opens all series, over a sideways list of them. */
class VideoTabProgramViewModel(private val activity: Activity) {
    @JvmField
    val onClickListener = ObservableField<View.OnClickListener>()

    private val adapter = VideoTabProgramAdapter(activity)
    private val binding = VideoTabChannelProgramListBinding.inflate(LayoutInflater.from(activity)).also {
        it.programList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        it.programList.adapter = adapter
        // The binding reads onClickListener from this object, so later set calls on that field
        // change the title's click handler.
        it.tabProgramViewModel = this
    }

    fun getView(): View = binding.root

    fun refreshData(items: ProgramSeriesItems) {
        adapter.refreshData(items.mProgramSeriesItemList)
        val url = items.mMoreSeriesJumpUrl
        // When there is no URL, the listener is reset to null, so a link from an earlier refresh
        // is not kept.
        onClickListener.set(if (url.isNullOrEmpty()) null else View.OnClickListener { BrowserActivity.start(activity, url) })
    }
}
