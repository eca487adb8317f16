/*
 * Upload page for highlight videos. Each view creation releases any earlier
 * WonderfulVideoViewModel and builds a new one with two callbacks. One shows a PopupDialog bound
 * to the value it gets. The other stores the selection and posts it on RxBus as SelectionChanged.
 * getUploadView returns that selection, which starts as VideoUploadView.createDefault(). The
 * dialog is dismissed on stop, and the model is released on destroy.
 */
package com.tencent.jaltalor.presentation.fragment.video.upload

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.databinding.FragmentWonderfulVideoLayoutBinding
import com.tencent.jaltalor.presentation.viewmodels.video.upload.VideoUploadEvent
import com.tencent.jaltalor.presentation.viewmodels.video.upload.WonderfulVideoViewModel
import com.tencent.jaltalor.presentation.widget.video.upload.PopupDialog
import com.tencent.jaltalor.presentation.widget.video.upload.VideoUploadView

/**
 * [WonderfulVideoFragment] 精彩集锦视频上传.
 */
class WonderfulVideoFragment : BaseUploadFragment() {
	private var viewModel: WonderfulVideoViewModel? = null
	private var dialog: PopupDialog? = null
	private var selection = VideoUploadView.createDefault()

	override fun getUploadView(): VideoUploadView {
		return selection
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding = DataBindingUtil.inflate<FragmentWonderfulVideoLayoutBinding>(inflater, R.layout.fragment_wonderful_video_layout, null, false)
		viewModel?.release()
		// activity!! and context!! throw if the fragment is not attached when they run.
		viewModel = WonderfulVideoViewModel(binding, activity!!, {
			it?.let {
				// Each non-null value dismisses any earlier dialog and replaces the reference, so onStop
				// dismisses the one still shown; a null value shows nothing.
				dialog?.dismiss()
				dialog = PopupDialog(context!!)
				dialog?.show()
				dialog?.bind(it)
			}
		}, {
			// Stored before posting, so a listener that calls getUploadView sees the new
			// selection.
			selection = it
			RxBus.getInstance().post(VideoUploadEvent.SelectionChanged(it))
		})
		viewModel?.start()
		return viewModel?.getRootView()
	}

	override fun onStop() {
		super.onStop()
		dialog?.dismiss()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onDestroy() {
		super.onDestroy()
		viewModel?.release()
	}
}
