/*
 * Works out per-item offsets for a grid RecyclerView. The column comes from the adapter position
 * modulo spanCount, and the spacing is split so that every gap between neighbours adds up to
 * spacing. includeEdge chooses whether the outer edges also get spacing.
 */
package com.tencent.jaltalor.presentation.widget.accompany

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 默认不添加边框
 * 1、如果同时添加外边框和内边框，设置includeEdge为true
 * 2、如果只需要添加内边框，设置includeEdge为false
 */
class GridSpacingItemDecoration(private val spanCount: Int = 0, private val spacing: Int = 0, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // spanCount must be above zero, because both the modulo and the divisions below use it.
        val column = position % spanCount
        if (includeEdge) {
            // For example, spanCount 3 and spacing 30 give left/right of 30/10, 20/20 and 10/30,
            // so the outer edges are 30 and each inner gap is 10+20=30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // With the same numbers this gives 0/20, 10/10 and 20/0, so the outer edges stay flush
            // and each inner gap is still 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // Only rows after the first get top space, so nothing is added above the first row.
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
