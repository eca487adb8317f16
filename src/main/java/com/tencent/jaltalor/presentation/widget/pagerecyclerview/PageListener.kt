package com.tencent.jaltalor.presentation.widget.pagerecyclerview

/** Told which page a PageRecyclerView shows and how many pages it has. */
interface PageListener {
    fun onPageChanged(pageIndex: Int)

    fun onPageCountChanged(pageCount: Int)
}
