package com.tencent.jaltalor.presentation.widget.pagerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil

/**
 * A horizontally scrolled list shown a page (its own width) at a time: after a drag it settles on a page, the next
 * one when the drag went farther than the fling threshold, and it tells its PageListener the page and the page count.
 */
open class PageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        RecyclerView(context, attrs) {

    private var pageListener: PageListener? = null
    private var itemsPerPage = 1f
    private var flingThreshold = 0f
    private var pageCount = 0
    private var currentPage = 0
    private var dragStartOffset = 0

    /** pageMargin: px between pages, itemsPerPage: items on one page, flingThreshold: px of drag that turns a page. */
    fun init(pageMargin: Float, itemsPerPage: Float, flingThreshold: Float) {
        this.itemsPerPage = if (itemsPerPage > 0) itemsPerPage else 1f
        this.flingThreshold = flingThreshold + pageMargin
    }

    fun setPageListener(listener: PageListener?) {
        pageListener = listener
    }

    fun setItemCount(itemCount: Int) {
        val count = ceil(itemCount / itemsPerPage).toInt()
        if (count != pageCount) {
            pageCount = count
            pageListener?.onPageCountChanged(count)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val offset = computeHorizontalScrollOffset()
        if (state == SCROLL_STATE_DRAGGING) {
            dragStartOffset = offset
        } else if (state == SCROLL_STATE_IDLE && width > 0) {
            val drag = offset - dragStartOffset
            var page = dragStartOffset / width
            if (abs(drag) > flingThreshold) {
                page += if (drag > 0) 1 else -1
            }
            page = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
            val target = page * width
            if (target != offset) {
                smoothScrollBy(target - offset, 0)
            }
            if (page != currentPage) {
                currentPage = page
                pageListener?.onPageChanged(page)
            }
            dragStartOffset = target
        }
    }
}
