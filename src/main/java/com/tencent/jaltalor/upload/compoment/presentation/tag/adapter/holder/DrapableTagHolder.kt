/*
 * Base for tag chips that open a further selection. bind adds a right-side arrow drawable, clears
 * the activated state and reapplies the checked state. A click sets the chip activated before
 * subclasses show their popup.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.jaltalor.upload.compoment.AppResources
import com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.WonderfulTagAdapter

abstract class DrapableTagHolder(ctx: Context, parent: ViewGroup): BaseTagHolder(ctx, parent) {

    override fun bind(selection: WonderfulTagAdapter.TagItem) {
        super.bind(selection)
        val textView = itemView.findViewById<View>(AppResources.Id.video_upload_tag) as? TextView
        //drawableRight
        textView?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.Drawable2.tag_arrow, 0)
            // This is reset on every bind because a recycled holder may still be activated from an
            // earlier click on another item.
            it.isActivated = false
            it.isSelected = selection.isChecked()
        }
    }

    override fun bindTextView(selection: WonderfulTagAdapter.TagItem, tv: TextView) {
        val textView = itemView.findViewById<View>(AppResources.Id.video_upload_tag) as? TextView
        textView?.let {
            // This stays true until the next bind clears it, marking which chip opened the popup.
            it.isActivated = true
            it.isSelected = selection.isChecked()
        }
    }

}
