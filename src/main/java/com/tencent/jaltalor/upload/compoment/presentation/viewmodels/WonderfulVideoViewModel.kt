package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.view.View
import androidx.databinding.ObservableField
import com.tencent.jaltalor.upload.compoment.data.WmVideoItem
import com.tencent.jaltalor.upload.compoment.helper.toHMS

/**
 * One highlight video of the wonderful-moment list: its cover, title, time of day and length, and
 * its place in the selection (-1 when not selected, else 0-based; the item shows it 1-based).
 * A tap on the cover or the bottom bar previews the video, a tap on the mark hands the item to onSelect.
 */
class WonderfulVideoViewModel(val video: WmVideoItem, private val onPreview: (WmVideoItem) -> Unit,
                              private val onSelect: (WonderfulVideoViewModel) -> Unit) {

    init {
        video.format()
    }

    val cover: ObservableField<String> = ObservableField(video.coverUrl)

    val title: ObservableField<String> = ObservableField(video.title)

    val time: ObservableField<String> = ObservableField(video.formatTime)

    val desc: ObservableField<String> = ObservableField(video.duration.toHMS())

    val selected: ObservableField<Int> = ObservableField(video.selectIndex)

    fun onPlayClick(view: View) = onPreview(video)

    fun onSelectClick(view: View) = onSelect(this)
}
