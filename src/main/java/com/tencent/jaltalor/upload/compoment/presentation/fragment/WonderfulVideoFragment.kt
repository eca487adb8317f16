/*
 * Builds a video-selection screen by inflating a data-binding layout and handing it, with the host
 * activity and two callbacks, to a WonderfulVideoViewModel2 that supplies the root view. The
 * preview callback opens a PreviewDialog for a chosen video. The tag callback stores the chosen
 * LocalVideoSelectionInfo, which getSelectionInfo then reports, and posts a TagSelectedEvent on
 * RxBus. The dialog is dismissed when the fragment stops, and the view model is destroyed with the
 * fragment.
 */
package com.tencent.jaltalor.upload.compoment.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.upload.compoment.R
import com.tencent.jaltalor.upload.compoment.data.WmVideoItem
import com.tencent.jaltalor.upload.compoment.databinding.FragmentWonderfulVideoLayoutBinding
import com.tencent.jaltalor.upload.compoment.presentation.activity.VideoSelectActivity
import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo
import com.tencent.jaltalor.upload.compoment.presentation.view.PreviewDialog
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.TagEvents
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel2

class WonderfulVideoFragment : BaseUploadFragment() {
    private var viewModel: WonderfulVideoViewModel2? = null
    private var previewDialog: PreviewDialog? = null
    private var selectionInfo: LocalVideoSelectionInfo? = LocalVideoSelectionInfo.getInstance()
    override fun getSelectionInfo() = selectionInfo
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentWonderfulVideoLayoutBinding>(inflater, R.layout.fragment_wonderful_video_layout, null, false)

        // The cast throws ClassCastException unless the fragment is hosted by a
        // VideoSelectActivity.
        val activity = this.activity as VideoSelectActivity

        val onPreviewVideo = { video: WmVideoItem? ->
            if (video != null) {
                // Each preview creates a new dialog, and the field keeps only the latest one, so
                // onStop dismisses just that one; context!! throws if the fragment is detached at
                // that moment.
                previewDialog = PreviewDialog(context!!)
                previewDialog?.show()
                previewDialog?.startPlayWonderfulMoment(video)
            }
        }

        val onTagSelect = { tag: LocalVideoSelectionInfo ->
            selectionInfo = tag
            RxBus.getInstance().post(TagEvents.TagSelectedEvent(tag))
        }

        // onCreateView can run again while the fragment lives, so the previous view model is
        // destroyed before a new one is built and only one stays live.
        viewModel?.destroy()
        viewModel = WonderfulVideoViewModel2(binding, activity, onPreviewVideo, onTagSelect)
        viewModel?.init()

        return viewModel?.getRootView()
    }

    override fun onStop() {
        super.onStop()
        // Closes the dialog so it does not keep playing once the fragment is no longer visible.
        if (previewDialog != null) {
            previewDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.destroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
