/*
 * Sets up a delegation-based list adapter over mixed items by registering a tag delegate under
 * TYPE_TAG and a video preview delegate under TYPE_VIDEO. The video delegate receives the preview
 * callback, the index provider and this adapter itself.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegatesManager
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter
import com.tencent.jaltalor.upload.compoment.data.WmVideoItem
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoListViewModel

class WonderfulVideoAdapter(
  previewCallback: (WmVideoItem) -> Unit, getIGetVideoIndex: WonderfulVideoListViewModel.VideoIndexProvider
) : ListDelegationAdapter<List<Any>>(AdapterDelegatesManager()) {

  companion object {
    const val TYPE_TAG = 1
    const val TYPE_VIDEO = 2
  }

  init {
    delegatesManager.addDelegate(TYPE_TAG, TagAdapterDelegate())
    delegatesManager.addDelegate(TYPE_VIDEO, VideoPreviewDelegate(previewCallback, getIGetVideoIndex, this))
  }
}
