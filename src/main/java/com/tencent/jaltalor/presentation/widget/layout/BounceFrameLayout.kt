/*
 * Interception measures moves from the down point and claims the gesture once it passes the slop
 * toward an end the scrolling child has reached. onTouchEvent then shifts scrollY by each move's
 * delta, and release or cancel runs bounceBack, which animates scrollY to 0. A new move cancels
 * that animation, so the finger takes over mid-bounce.
 */
package com.tencent.jaltalor.presentation.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A frame whose content is pulled past the ends of its scrolling child (the child at scrollIndex): when that child
 * can scroll no farther, a drag moves the whole content by up to maxScrollOffset px, and it bounces back on release.
 */
class BounceFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    var scrollIndex = 0
    /**
     * Keep at 0 or above: coerceIn throws when its lower bound exceeds the upper, and 0 turns the
     * pull off.
     */
    var maxScrollOffset = 0

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var bounceAnimator: android.animation.ValueAnimator? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                val child = getChildAt(scrollIndex) ?: return false
                if (abs(dy) > touchSlop && maxScrollOffset > 0
                        && ((dy > 0 && !child.canScrollVertically(-1)) || (dy < 0 && !child.canScrollVertically(1)))) {
                    // Restarts the delta here, so the first drag step does not jump by the slop
                    // already moved.
                    lastY = ev.y
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                bounceAnimator?.cancel()
                bounceAnimator = null
                val dy = (event.y - lastY).toInt()
                // A finger moving down 30 px at scrollY 0 gives -30, which shifts the content
                // down; with a limit of 100, a scrollY of -90 goes to -100, not -120.
                val target = (scrollY - dy).coerceIn(-maxScrollOffset, maxScrollOffset)
                scrollTo(0, target)
                // Adds only the whole pixels used, so a fraction left over carries into the next
                // move.
                lastY += dy
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> bounceBack()
        }
        return true
    }

    private fun bounceBack() {
        val start = scrollY
        if (start == 0) {
            return
        }
        bounceAnimator?.cancel()
        bounceAnimator = android.animation.ValueAnimator.ofInt(start, 0).apply {
            duration = 250
            addUpdateListener { scrollTo(0, it.animatedValue as Int) }
            start()
        }
    }
}
