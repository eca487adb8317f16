package com.tencent.jaltalor.presentation.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * listener for dispatch the event of over scroll from decorator
 */
interface IOverScrollListener {

    /**
     * decorator over scroll state change call back
     * @param view recycler view the decorator is attached to
     * @param oldState last scroll state
     * @param newState new scroll State
     */
    fun onOverScrollStateChange(view: RecyclerView, oldState: Int, newState: Int)

    /**
     * decorator over scroll update call back
     * @param view recycler view the decorator is attached to
     * @param state decorator obj current scroll state
     * @param offset decorator obj current scroll offset
     */
    fun onOverScrollUpdate(view: RecyclerView, state: Int, offset: Float)
}
