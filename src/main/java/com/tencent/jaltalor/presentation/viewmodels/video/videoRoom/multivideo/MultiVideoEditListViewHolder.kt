/*
 * Fills one row from a BindAnchorItemData: title, anchor name and cover image, plus a 2 dp rounded
 * corner and a coloured border when the item is the main video or selected. updateUI runs on every
 * bind, so it sets each visual state explicitly to clear whatever a recycled row showed before.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data.BindAnchorItemData

class MultiVideoEditListViewHolder(itemView: View, val item: MultiVideoEditItem) : RecyclerView.ViewHolder(itemView) {

  /**
   * Holds the item from the most recent updateUI call, or null before the first bind.
   */
  var data: BindAnchorItemData? = null

  fun updateUI(data: BindAnchorItemData) {
    this.data = data
    item.title.text = data.title
    item.name.text = data.anchorName
    item.cover.setImageURI(Uri.parse(data.cover))
    // A new RoundingParams is built on every bind, so a border from a previously bound item does
    // not carry over to this one.
    val builder = RoundingParams.fromCornersRadius(DensityUtil.dp2px(itemView.context, 2f).toFloat())
    if (data.isMainVideo || data.selected) {
      builder.setBorder(itemView.context.resources.getColor(R.color.tag_view_bg_color), 2f)
    }
    item.cover.hierarchy.roundingParams = builder

    // The main video takes priority: an item that is both main and selected shows only the main
    // tag. Each branch sets both views' visibility so that recycled rows are reset.
    if (data.isMainVideo) {
      item.mainTag.visibility = View.VISIBLE
      item.selected.visibility = View.GONE
    } else if (data.selected) {
      item.mainTag.visibility = View.GONE
      item.selected.visibility = View.VISIBLE
    } else {
      item.mainTag.visibility = View.GONE
      item.selected.visibility = View.GONE
    }
  }
}
