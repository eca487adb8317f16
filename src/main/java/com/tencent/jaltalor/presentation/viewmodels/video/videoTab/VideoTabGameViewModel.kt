/*
 * Builds a four-column grid RecyclerView backed by VideoTabGameAdapter and passes each new tag
 * list straight to that adapter; callers put getView() in their layout and call refreshData when
 * the tags change.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.data.model.video.recomm.RecommTagItem
import com.tencent.jaltalor.presentation.widget.video.recommend.VideoTabGameAdapter

/** A grid of game channels; its view is the RecyclerView itself. */
class VideoTabGameViewModel(activity: Activity) {
    private val adapter = VideoTabGameAdapter(activity)
    private val list = RecyclerView(activity).apply {
        layoutManager = GridLayoutManager(activity, 4)
        adapter = this@VideoTabGameViewModel.adapter
    }

    fun getView(): View = list

    fun refreshData(items: List<RecommTagItem>?) {
        adapter.refreshData(items)
    }
}
