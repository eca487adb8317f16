/*
 * Turns upward drags at the bottom end of a RecyclerView into an overscroll offset and reports it
 * to an optional IOverScrollListener. The decorator installs itself as the list's touch listener
 * and forwards move, up and cancel events to the current state object. The idle state decides when
 * an overscroll starts; the overscrolling state turns finger movement into an offset and decides
 * when it stops. The states share the current offset and the start snapshot in mStartAttr, and
 * every state switch goes through issueStateTransition.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.decorators.fragment.tab.view.SecondaryContentView
import com.tencent.jaltalor.presentation.widget.HomeTabLayout

/**
 * Receive touch events of recyclerView, track over scrolling at its end with a built-in state
 * mechanism, then call back user's implement of [IOverScrollListener] for some decoration
 */
class RecyclerViewOverScrollDecorator(recyclerView: RecyclerView,
                                      appHeader: HomeTabLayout?,
                                      contentView: SecondaryContentView?)
    : View.OnTouchListener {

    val mStartAttr = OverScrollStartAttributes()
    private val mRecyclerView = recyclerView
    private var mListener : IOverScrollListener? = null
    private val mAppHeader = appHeader
    private val mContentView = contentView

    /**
     * Registering here replaces any touch listener already set on the list, and turning off the
     * platform edge glow leaves the overscroll display to the listener.
     */
    init {
        mRecyclerView.setOnTouchListener(this)
        mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Each state is created once and reused; mCurrentState starts as idle without an entry call,
     * so no initial state change is reported.
     */
    private val mIdleState = IdleState()
    private val mOverScrollingState = OverScrollingState()
    private val mBounceBackState = BounceBackState()
    private var mCurrentState : IDecoratorState = mIdleState
    /**
     * Current overscroll distance past the bottom end. Drags in the overscrolling state grow it,
     * entering the idle state resets it to 0, and each motion snapshot starts from it.
     */
    private var mScrollOffset = 0f
    private var mVelocity = 0f

    /**
     * inner utility class for storing attributes of current motion while it's
     * under moving state.
     */
    inner class VerticalMotionAttributes {
        var mAbsOffset: Float = 0.toFloat()
        var mDeltaOffset: Float = 0.toFloat()
        var mDir: Boolean = false

        /**
         * Measures the move of pointer 0 from its oldest batched sample to the current one. It
         * returns false when the event has no history or when the move is more horizontal than
         * vertical, for example dx 12 against dy 5. mDir is true when the finger moves down.
         */
        fun init(event: MotionEvent) : Boolean {
            val hisCnt = event.historySize
            if (0 == hisCnt) {
                return false
            }
            val deltaOffset = event.getY(0) - event.getHistoricalY(0, 0)

            // In case that motion is not pure vertical.
            if (Math.abs(event.getX(0) - event.getHistoricalX(0, 0)) > Math.abs(deltaOffset) ) {
                return false
            }
            mAbsOffset = mScrollOffset
            mDeltaOffset = deltaOffset
            mDir = mDeltaOffset > 0
            return true
        }
    }

    fun setOverScrollListener(listener: IOverScrollListener) {
        mListener = listener
    }

    /**
     * inner class of IdleState,
     */
    inner class IdleState : IDecoratorState {
        val mMoveAttr = VerticalMotionAttributes()

        override fun getStateId(): Int {
            return IOverScrollState.STATE_IDLE
        }

        override fun handleEntryTransition(fromState: IDecoratorState) {
            mScrollOffset = 0f
            mListener?.onOverScrollStateChange(mRecyclerView, fromState.getStateId(), this.getStateId())
        }

        /**
         * The same event goes straight to the overscrolling state, so the first intercepted move
         * already yields an offset.
         */
        override fun handleMoveTouchEvent(event: MotionEvent) : Boolean {
            if (!mMoveAttr.init(event)) {
                return false
            }

            val intercept = shouldInterceptTouchEvent()
            if (intercept) {
                // The overscrolling state compares later moves against this pointer id, base
                // offset and direction.
                mStartAttr.mPointerId = event.getPointerId(0)
                mStartAttr.mAbsOffset = mMoveAttr.mAbsOffset
                mStartAttr.mDir = mMoveAttr.mDir
                mStartAttr.mStartY = event.y

                issueStateTransition(mOverScrollingState)
                return mOverScrollingState.handleMoveTouchEvent(event)
            } else {
                return false
            }
        }

        /**
         * True only when the list cannot scroll further down and the finger moves up or holds
         * still. When a header or a content view was supplied, its app bar state must also equal
         * 2.
         */
        private fun shouldInterceptTouchEvent() : Boolean {
            var intercept = !mRecyclerView.canScrollVertically(1) && !mMoveAttr.mDir
            if (mAppHeader != null) {
                intercept = intercept && ( mAppHeader.mAppBarStatus == 2 )
            }
            if (mContentView != null) {
                intercept = intercept && ( mContentView.mAppBarLayoutState == 2)
            }
            return intercept
        }

        override fun handleUpOrCancelTouchEvent(event: MotionEvent) : Boolean {
            return false
        }
    }

    /**
     * inner class of OverScrolling State, in which state
     */
    inner class OverScrollingState : IDecoratorState {
        private val mMoveAttr = VerticalMotionAttributes()

        override fun getStateId(): Int {
            return IOverScrollState.STATE_DRAG_END_SIDE
        }

        override fun handleEntryTransition(fromState: IDecoratorState) {
            mListener?.onOverScrollStateChange(mRecyclerView, fromState.getStateId(), this.getStateId())
        }

        /**
         * Returning false once the list can scroll again hands the event to the list, while the
         * decorator stays in this state.
         */
        override fun handleMoveTouchEvent(event: MotionEvent): Boolean {
            if (mRecyclerView.canScrollVertically(1)) {
                return false
            }
            // If the first pointer differs from the one that started the drag, the overscroll ends
            // at once.
            if (mStartAttr.mPointerId != event.getPointerId(0)) {
                // Immediately back to IdleState when we can't obtain legacy pointer id.
                issueStateTransition(mIdleState)
                return true
            }
            if (!mMoveAttr.init(event)) {
                return true
            }

            // Moves in the starting direction are damped by 3, and moves back count 1:1. Example:
            // from offset 0, a 30px upward move gives a delta of -30, divided by 3 to give an
            // offset of 10. A following 20px downward move gives 10 - 20 = -10, which is at or
            // below the start offset, so 0 is reported and the state returns to idle.
            val moveRatio = if (mMoveAttr.mDir == mStartAttr.mDir) DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD else DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK
            val deltaOffset = mMoveAttr.mDeltaOffset / moveRatio
            val currentAbsOffset = mMoveAttr.mAbsOffset - deltaOffset
            if (mMoveAttr.mDir && currentAbsOffset <= mStartAttr.mAbsOffset) {
                // user have scrolled to the start, done.
                mListener?.onOverScrollUpdate(mRecyclerView, IOverScrollState.STATE_DRAG_END_SIDE, 0f)
                issueStateTransition(mIdleState)
                return true
            }

            val timeDelta = event.eventTime - event.getHistoricalEventTime(0)
            if (timeDelta > 0) {
                mVelocity = deltaOffset / timeDelta.toFloat()
            }
            mListener?.onOverScrollUpdate(mRecyclerView, IOverScrollState.STATE_DRAG_END_SIDE, currentAbsOffset)
            mScrollOffset = currentAbsOffset
            return true
        }

        /**
         * Returning false still lets the list handle the up or cancel event after the switch to
         * idle.
         */
        override fun handleUpOrCancelTouchEvent(event: MotionEvent): Boolean {
            issueStateTransition(mIdleState)
            return false
        }
    }

    /**
     * inner class for bounce back state of current decorator, currently unused
     */
    inner class BounceBackState : IDecoratorState {
        override fun getStateId(): Int {
            return IOverScrollState.STATE_BOUNCE_BACK
        }

        override fun handleEntryTransition(fromState: IDecoratorState) {
            mListener?.onOverScrollStateChange(mRecyclerView, fromState.getStateId(), this.getStateId())
        }

        override fun handleMoveTouchEvent(event: MotionEvent): Boolean {
            return true
        }

        override fun handleUpOrCancelTouchEvent(event: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * dispatch state transition event
     * @param state new state is now entering
     */
    fun issueStateTransition(state: IDecoratorState) {
        // The current state is swapped before the entry hook runs, so the hook reports the
        // previous and new state ids to the listener.
        val preState = mCurrentState
        mCurrentState = state
        mCurrentState.handleEntryTransition(preState)
    }

    /**
     * A true result consumes the event, so the list does not scroll with it. Down events, any
     * other action and a null event all return false.
     */
    override fun onTouch(v: View?, event: MotionEvent?) : Boolean {
        val action = event?.action
        when(action) {
            MotionEvent.ACTION_MOVE -> {
                return mCurrentState.handleMoveTouchEvent(event!!)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                return mCurrentState.handleUpOrCancelTouchEvent(event!!)
            }
            else -> return false
        }
    }

    companion object {
        const val TAG = "OverScrollDecorator"

        /**
         * while scroll up the scale of moving ratio between on the start of moving and end of moving,
         * it change scrolling volume while user move the screen.
         */
        const val DEFAULT_TOUCH_DRAG_MOVE_RATIO_FWD = 3f

        /**
         * while scroll back to the end
         */
        const val DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK = 1f
    }

}
