/*
 * RecyclerView that can be switched to ignore touches: while enabled it intercepts every event so
 * children receive none, and declines each one so it is not consumed here either.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonOptRecyclerView : RecyclerView {

    private var mNonOptEnabled: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return if (mNonOptEnabled) {
            true
        } else super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning false on the down event sends the gesture back to the parent views instead.
        return if (mNonOptEnabled) {
            false
        } else super.onTouchEvent(e)
    }

    fun setNonOptEnabled(enable: Boolean) {
        mNonOptEnabled = enable
    }
}
