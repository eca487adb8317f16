/*
 * Sets horizontal gaps for RecyclerView items: firstSpace left of the first item, lastSpace right
 * of the last item, and space right of every other item.
 */
package com.tencent.jaltalor.presentation.widget.video.editpanel.panel

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(private val space: Int, private val lastSpace: Int, private val firstSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        if (itemPosition == 0) {
            outRect.left = firstSpace
        }
        // A single item gets both firstSpace and lastSpace. With no adapter, the null count never
        // equals the position, so space is used.
        if (parent.adapter?.itemCount == itemPosition + 1) {
            // 当前是最后一个
            outRect.right = lastSpace
        } else {
            // 当前不是最后一个，为了显示缩进，右侧必须要有正常的 margin
            outRect.right = space
        }
    }
}
