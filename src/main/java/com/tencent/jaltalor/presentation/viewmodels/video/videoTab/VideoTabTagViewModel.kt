/*
 * Inflates one tag row and binds itself to it. setData fills the row from a VideoTabTagVideoItem:
 * it sets the name, the formatted play count and a click that opens the tag's detail page, then
 * passes the tag id and video list to the horizontal adapter. Calling setData again refills the
 * same row.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.jaltalor.data.model.video.recomm.VideoTabTagVideoItem
import com.tencent.jaltalor.databinding.VideoTabChannelTagItemBinding
import com.tencent.jaltalor.helper.util.StringFormatUtil
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity
import com.tencent.jaltalor.presentation.widget.video.recommend.VideoTabTagVideoAdapter

/** One tag row of the video tab: name and play count (a click opens the tag), over its videos. */
class VideoTabTagViewModel(private val activity: Activity) {
    @JvmField
    val mTagName = ObservableField<String>()

    @JvmField
    val mTagPlayNum = ObservableField<String>()

    @JvmField
    val onClickListener = ObservableField<View.OnClickListener>()

    private val adapter = VideoTabTagVideoAdapter(activity)
    private val binding = VideoTabChannelTagItemBinding.inflate(LayoutInflater.from(activity)).also {
        it.tagVideo.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        it.tagVideo.adapter = adapter
        // Because the fields are observable, values set later by setData reach the inflated
        // layout.
        it.tagViewModel = this
    }

    fun getView(): View = binding.root

    fun setData(item: VideoTabTagVideoItem) {
        val tag = item.mTagInfo
        mTagName.set(tag.tagName)
        // The raw play count passes through formatQuantity before it is shown.
        mTagPlayNum.set(StringFormatUtil.formatQuantity(tag.playNum))
        onClickListener.set(View.OnClickListener {
            VideoTagDetailActivity.startVideoTagDetailActivity(activity, tag.tagId, tag.tagName ?: "")
        })
        adapter.setTagId(tag.tagId)
        adapter.refreshData(item.mTagVodList)
    }
}
