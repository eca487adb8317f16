package com.tencent.jaltalor.presentation.widget.recyclerview

/**
 * interface for definition of states need to interact with decorator
 */
interface IOverScrollState {
    /**
     * Ids of the over scroll states
     */
    companion object {
        /**
         * These ids are passed as the old and new states to IOverScrollListener.
         */
        const val STATE_IDLE: Int = 0
        const val STATE_DRAG_END_SIDE: Int = 1
        const val STATE_BOUNCE_BACK : Int = 2
    }

}
