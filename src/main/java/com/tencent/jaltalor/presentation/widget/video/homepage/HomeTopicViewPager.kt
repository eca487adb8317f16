/*
 * Extends ViewPager with a flag showing whether the last page change came from touch: a finger
 * lift sets isUserSwitch, and any setCurrentItem call clears it.
 */
package com.tencent.jaltalor.presentation.widget.video.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class HomeTopicViewPager : ViewPager {
    private val TAG = "HomeTopicViewPager"

    /**
     * Set by every ACTION_UP, even a tap that changes no page, and stays true until the next
     * setCurrentItem call.
     */
    var isUserSwitch = false

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item)
        isUserSwitch = false
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
        isUserSwitch = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            // Set before super runs, so code triggered while the parent handles the lift already
            // sees true.
            isUserSwitch = true
        }
        return super.dispatchTouchEvent(ev)
    }
}
