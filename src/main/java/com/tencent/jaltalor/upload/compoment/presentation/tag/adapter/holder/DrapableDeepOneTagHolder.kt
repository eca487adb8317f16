/*
 * Tag holder that, on click, marks the chip active through DrapableTagHolder and opens a
 * DeepOneTagViewModel popup in the container returned by floatContainer. The view model is built
 * on the first click and reused afterward through updateTag. When the popup closes,
 * dismissListener gets this holder's adapter position.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.WonderfulTagAdapter
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.DeepOneTagViewModel
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.TagItems

class DrapableDeepOneTagHolder(ctx:Context, parent:ViewGroup,
                               private val selectCallBack:(TagItems.TagData)->Unit,
                               private val floatContainer:()->ViewGroup,
                               private val dismissListener:(Int)->Unit): DrapableTagHolder(ctx, parent) {

    var viewModel:DeepOneTagViewModel? = null

    override fun bindTextView(selection: WonderfulTagAdapter.TagItem, tv: TextView) {
        super.bindTextView(selection, tv)
        viewModel?.let {
            // The cast throws ClassCastException if the bound item is not a TagItems.TagData.
            it.updateTag(selection as TagItems.TagData)
        }?:let{
            viewModel = DeepOneTagViewModel(context, selection as TagItems.TagData, selectCallBack)
        }
        viewModel?.show(floatContainer.invoke()){
            // adapterPosition is read when the popup is dismissed, not when it opens, so it is
            // RecyclerView.NO_POSITION (-1) if the holder has been detached.
            dismissListener.invoke(adapterPosition)
        }
    }


}
