/*
 * Wraps a single child, in practice a horizontal RecyclerView, and adds a "swipe for more" panel
 * to the right of it. Once the list is scrolled to its end, dragging further left pulls the panel
 * into view, and releasing the drag past the panel's width fires listener. Touch interception
 * decides when this layout takes the gesture from the list. onTouchEvent turns finger movement
 * into offset, which never becomes positive. onLayout shifts both children by offset on each pass.
 * moveToState animates offset through animateToOffset and only then updates state.
 */
package com.tencent.jaltalor.presentation.widget.video.tab.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.common.ui.BaseTextView
import com.tencent.jaltalor.component.utils.extensions.isPort
import com.tencent.jaltalor.kotlin.extensions.show
import com.tencent.jaltalor.presentation.widget.LazyImageView

import kotlin.math.abs
import kotlin.math.min

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textSizeDimen
import org.jetbrains.anko.wrapContent

class HorizontalLoadMoreJumpLayout(context: Context) : FrameLayout(context) {

    /**
     * Finger position at ACTION_DOWN; it is the reference for both the slop test and the drag
     * distance.
     */
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()

    private var dragging: Boolean = false
    /**
     * Offset captured at ACTION_DOWN, so a new drag continues from wherever the panel currently
     * sits.
     */
    private var leftOffset: Int = 0

    private var offset: Int = 0 //第一个孩子相对于父容器的水平偏移量

    private lateinit var contentView: View

    lateinit var loadingView: View

    /**
     * Called as soon as STATE_LOADING is requested, at the start of the animation rather than
     * after it.
     */
    var listener: (() -> Unit)? = null

    /**
     * Updated only when the animation ends, or at once if offset is already at the target, so it
     * can lag behind a moveToState call.
     */
    var state: Int = STATE_IDLE
        private set
    private val isNeedInit: Boolean
    private val touchSlop: Int

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        isNeedInit = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires exactly one child before attachment, otherwise the lateinit views stay unset.
        // On a later re-attach childCount is 2, so the panel is not rebuilt.
        if (childCount == 1) {
            contentView = getChildAt(0)

            // Added as the second child; onLayout pushes it just past the right edge of this
            // layout.
            loadingView = linearLayout {
                layoutParams = ViewGroup.LayoutParams(wrapContent, wrapContent)
                ankoView({ LazyImageView(it) }, theme = 0) {
                    id = R.id.arrow
                    imageResource = R.drawable.black_arrow
                }.lparams {
                    width = dip(15)
                    height = dip(11)
                    gravity = Gravity.CENTER_VERTICAL
                    leftMargin = dip(14)
                }

                ankoView({ BaseTextView(it) }, theme = 0) {
                    textResource = R.string.home_topic_video_swipe_get_more
                    textColorResource = R.color.black
                    textSizeDimen = R.dimen.second_level_text_size
                }.lparams {
                    width = dip(12)
                    height = matchParent
                    leftMargin = dip(7)
                    rightMargin = dip(10)
                    gravity = Gravity.CENTER_VERTICAL
                }
            }

            // If loadingView has not been laid out yet, its width is 0, so the target equals
            // offset 0 and the state becomes STATE_INIT immediately, with no animation.
            moveToState(STATE_INIT)
        }
    }

    /**
     * IDLE and END return offset to 0 and hide the panel, while INIT and LOADING settle offset at
     * minus the panel width, leaving it fully shown.
     */
    fun moveToState(targetState: Int) {
        when (targetState) {
            STATE_IDLE -> animateToOffset(0) {
                state = STATE_IDLE
            }
            STATE_INIT -> animateToOffset(-loadingView.width) {
                state = STATE_INIT
            }
            STATE_LOADING -> {
                animateToOffset(-loadingView.width) {
                    state = STATE_LOADING
                }
                listener?.invoke()
            }
            STATE_END -> animateToOffset(0) {
                state = STATE_END
            }
            else -> {}
        }
    }

    private fun isSlideToBottom(recyclerView: RecyclerView?): Boolean {
        if (recyclerView == null) {
            return false
        } else {
            // The list is at its end when the visible extent plus the scroll offset reaches the
            // range, for example 400 + 600 >= 1000.
            if (recyclerView.computeHorizontalScrollExtent() + recyclerView.computeHorizontalScrollOffset() >= recyclerView.computeHorizontalScrollRange()) {
                return true
            }
        }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                dragging = false
                leftOffset = offset
            }
            MotionEvent.ACTION_MOVE -> {
                // Recomputed on every move from the distance to the down point, in either
                // direction.
                dragging = abs(downX - x) > touchSlop
                if (dragging) {
                    // When not in portrait, any drag is intercepted wherever the list is, and
                    // onTouchEvent then consumes it without moving anything.
                    if (!resources.isPort()) {
                        return true
                    }
                }
                val view = contentView
                if (view is RecyclerView) {
                    if (isSlideToBottom(view)) {
                        // The panel is already partly out, so this layout keeps the gesture
                        // whichever way the finger moves.
                        if (offset < 0 && dragging) {
                            return true
                        }
                        if (dragging && state != HorizontalLoadMoreJumpLayout.STATE_END) {
                            loadingView.show()
                        }
                        // The finger is moving right with nothing pulled out, so the list is left
                        // to scroll back.
                        if (offset == 0 && downX < x) {
                            return false
                        }
                        return dragging
                    }
                }
            }
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!resources.isPort()) {
            return true
        }

        val x = event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (dragging) {
                // offset is clamped to 0 or below. For example, with downX 300, x 220 and
                // leftOffset 0, offset becomes -80; moving right past the start point clamps it to
                // 0.
                offset = min((x - downX + leftOffset).toInt(), 0)
                requestLayout()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                // With no more data, a release always slides back to 0 and nothing is loaded.
                if (state == HorizontalLoadMoreJumpLayout.STATE_END) {
                    moveToState(HorizontalLoadMoreJumpLayout.STATE_END)
                } else {
                    val abs = abs(offset)
                    // With a panel width of 60, releasing at -45 springs back to IDLE, while
                    // releasing at -70 triggers LOADING, which settles at -60.
                    if (abs < loadingView.measuredWidth) {
                        moveToState(HorizontalLoadMoreJumpLayout.STATE_IDLE)
                    } else {
                        moveToState(HorizontalLoadMoreJumpLayout.STATE_LOADING)
                    }
                }
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun animateToOffset(target: Int, postAction: (() -> Unit)? = null) {
        // When offset is already at the target, postAction runs synchronously and no animator is
        // created.
        if (offset == target) {
            postAction?.invoke()
            return
        }
        val animator = ValueAnimator.ofInt(offset, target)
        // Each frame writes offset and requests layout, so onLayout redraws the children at the
        // new position.
        animator.addUpdateListener {
            offset = it.animatedValue as Int
            requestLayout()
        }
        if (postAction != null) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    postAction()
                }
            })
        }
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    /**
     * super.onLayout places both children anew on each pass, so these shifts do not accumulate.
     * For example, with width 360 and offset -60, the content moves 60 left and the panel's left
     * edge lands at 300.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left

        contentView.offsetLeftAndRight(offset)
        loadingView.offsetLeftAndRight(width + offset)
    }

    companion object {
        private const val TAG = "HorizontalLoadMoreJumpLayout"
        const val STATE_INIT = 0
        const val STATE_IDLE = 1
        const val STATE_LOADING = 2
        const val STATE_END = 3//没有更多数据
    }
}
