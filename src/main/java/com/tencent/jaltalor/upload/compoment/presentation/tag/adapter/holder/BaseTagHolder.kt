/*
 * Base holder for one tag chip whose item view comes from TagViewFactory. bind writes the item's
 * name, checked state and black text color into the tag TextView, then hands clicks on the whole
 * row to the subclass's bindTextView with the same item.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.upload.compoment.AppResources
import com.tencent.jaltalor.upload.compoment.presentation.tag.adapter.WonderfulTagAdapter

abstract class BaseTagHolder(ctx: Context, parent:ViewGroup): RecyclerView.ViewHolder(TagViewFactory.createView(ctx,parent)){

    val context = ctx

    open fun bind(selection: WonderfulTagAdapter.TagItem){
        val textView = itemView.findViewById<View>(AppResources.Id.video_upload_tag) as? TextView
        textView?.let {
            it.text = selection.getSelectedName()
            // This listener is set only when the TextView is found, so a row without it gets no
            // click handling. The item is captured at bind time, so a click always refers to the
            // last bound item.
            itemView.setOnClickListener { _ -> bindTextView(selection, it) }
            it.isSelected = selection.isChecked()
            it.setTextColor(ContextCompat.getColor(context, AppResources.Color2.black))
        }
    }

    // Called when the tag item is clicked.
    abstract fun bindTextView(selection: WonderfulTagAdapter.TagItem,tv:TextView)

}
