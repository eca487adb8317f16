/*
 * Adapts a list of BindAnchorItemData into rows built by MultiVideoEditItem and bound through
 * MultiVideoEditListViewHolder.updateUI. The adapter is the click listener for every row and
 * passes the clicked root view on unchanged, so the receiver has to work out which row was tapped.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.multivideo.data.BindAnchorItemData
import org.jetbrains.anko.AnkoContext

class MultiVideoEditListAdapter(private val itemClickListener: OnItemClickListener) : RecyclerView.Adapter<MultiVideoEditListViewHolder>(), View.OnClickListener {

  companion object {
    private const val TAG = "MultiVideo.EditListAdapter"
  }

  interface OnItemClickListener {
    fun onClick(v: View)
  }

  /**
   * The setter copies the elements into the adapter's own list rather than keeping the caller's
   * list, then redraws all rows.
   */
  var listData: MutableList<BindAnchorItemData> = ArrayList()
    set(value) {
      GLog.i(TAG, "set data size = ${value.size}")
      field.clear()
      field.addAll(value)
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiVideoEditListViewHolder {
    val ui = MultiVideoEditItem()
    // Passing false leaves the view unattached, because RecyclerView attaches row views itself.
    val view = ui.createView(AnkoContext.create(parent.context, false))
    view.setOnClickListener(this)
    return MultiVideoEditListViewHolder(view, ui)
  }

  override fun onBindViewHolder(holder: MultiVideoEditListViewHolder, position: Int) {
    holder.updateUI(listData[position])
  }

  override fun getItemCount(): Int {
    return listData.size
  }

  override fun onClick(v: View) {
    itemClickListener.onClick(v)
  }


}
