/*
 * Fragment that inflates the wonderful-moment video layout and drives it through a
 * WonderfulVideoPresenter. The presenter gets two callbacks. One opens a PreviewDialog for a video
 * it is given. The other stores the chosen UploadComponent and broadcasts it on RxBus as a
 * ComponentSelectedEvent. getUploadView returns that stored component, which is the one from
 * ComponentProvider until a selection arrives.
 */
package com.tencent.jaltalor.upload.presentation.fragment

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.upload.ResourceIds
import com.tencent.jaltalor.upload.data.WmVideoItem
import com.tencent.jaltalor.upload.presentation.activity.VideoSelectActivity
import com.tencent.jaltalor.upload.presentation.presenter.ComponentSelectedEvent
import com.tencent.jaltalor.upload.presentation.presenter.WonderfulVideoPresenter
import com.tencent.jaltalor.upload.presentation.view.PreviewDialog
import com.tencent.jaltalor.upload.presentation.view.UploadComponent
import com.tencent.jaltalor.upload.databinding.FragmentWonderfulVideoLayoutBinding

class WonderfulVideoFragment : BaseUploadFragment() {

    private var previewDialog: PreviewDialog? = null
    private var presenter: WonderfulVideoPresenter? = null
    /**
     * Holds the default component until the presenter's selection callback replaces it; it is
     * never null.
     */
    private var component: UploadComponent = UploadComponent.ComponentProvider.get()

    override val uploadView: UploadComponent?
        get() = component

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dataBinding = DataBindingUtil.inflate<FragmentWonderfulVideoLayoutBinding>(
                inflater,
                ResourceIds.Layout.fragment_wonderful_video_layout,
                null,
                false
        )
        // Releases a presenter left over from an earlier view before building the new one.
        presenter?.release()
        presenter = WonderfulVideoPresenter(
                dataBinding,
                activity as VideoSelectActivity,
                { video: WmVideoItem? ->
                    video?.let {
                        previewDialog = PreviewDialog(context!!)
                        previewDialog?.show()
                        previewDialog?.startPlayWonderfulMoment(it)
                    }
                },
                { component -> this.component = component;RxBus.getInstance().post(ComponentSelectedEvent.Event(component)) }
        )
        presenter?.bind()
        // The returned view comes from the presenter, not from dataBinding.root directly.
        return presenter?.createView()
    }

    override fun onStop() {
        super.onStop()
        previewDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
