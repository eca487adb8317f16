package com.tencent.jaltalor.presentation.widget.recyclerview

import android.view.MotionEvent

/**
 * interface for definition of State interacts with context of decorator
 */
interface IDecoratorState {
    /**
     * When decorator switch this state, then dispatch this event to subject
     *
     * @param fromState
     */
    fun handleEntryTransition(fromState: IDecoratorState)

    /**
     * Dispatch when move motion coming
     *
     * @param event
     */
    fun handleMoveTouchEvent(event: MotionEvent): Boolean

    /**
     * Dispatch when state end motion coming or state gonna cancel current motion
     *
     * @param event
     */
    fun handleUpOrCancelTouchEvent(event: MotionEvent): Boolean

    /**
     * Get state Id of this state
     *
     */
    fun getStateId(): Int

}
