package com.tencent.jaltalor.upload.compoment.presentation.viewmodels

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.upload.compoment.data.LocalVideo
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoBinding
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoAdapter
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo
import com.tencent.jaltalor.upload.compoment.presentation.view.PreviewDialog

/**
 * The local videos tab: shows the videos it is given in a four-column grid (the blank view when
 * there are none), previews a tapped video, and posts the adapter's pick as the tab's selection
 * (TagEvents.TagSelectedEvent) whenever it changes.
 */
class LocalVideoViewModel(private val binding: FragmentLocalVideoBinding) : LocalVideoAdapter.LocalVideoActionListener {

    private val adapter = LocalVideoAdapter()
    private var previewDialog: PreviewDialog? = null

    init {
        adapter.setListener(this)
        binding.list.layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(adapter.scrollListener)
        // the media picker's Preview and OK: this tab's pick goes on through the screen's Next
        binding.preview.visibility = View.GONE
        binding.confirm.visibility = View.GONE
    }

    /** Shows videos; the pick is cleared. */
    fun setVideos(videos: List<LocalVideo>) {
        adapter.setVideos(videos)
        binding.loadingView.visibility = View.GONE
        binding.listContainer.visibility = if (videos.isEmpty()) View.GONE else View.VISIBLE
        binding.blank.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
        postSelection()
    }

    fun getSelectionInfo(): LocalVideoSelectionInfo = adapter

    override fun onVideoClicked(position: Int, video: LocalVideo) {
        previewDialog?.dismiss()
        previewDialog = PreviewDialog(binding.root.context).apply {
            show()
            startPlayLocalVideo(video)
        }
    }

    override fun onVideoSelected(position: Int, video: LocalVideo) = postSelection()

    override fun onVideoUnselected(position: Int, video: LocalVideo) = postSelection()

    private fun postSelection() {
        RxBus.getInstance().post(TagEvents.TagSelectedEvent(adapter))
    }

    fun onStop() {
        previewDialog?.dismiss()
        previewDialog = null
    }

    fun onDestroy() = onStop()
}
