package com.tencent.jaltalor.presentation.widget.personal.logic

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the person center's horizontal top entrances: every item but the first starts marginWidth px after the
 * one before it.
 */
class HeaderItemDecoration(private val marginWidth: Long) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = if (parent.getChildAdapterPosition(view) > 0) marginWidth.toInt() else 0
    }
}
