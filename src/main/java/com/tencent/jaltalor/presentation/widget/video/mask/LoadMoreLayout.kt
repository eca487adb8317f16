/*
 * Lets the user pull up past the last page of a bound vertical ViewPager to reveal a black footer
 * row with a spinner and a text, and fires a load callback once that footer is fully shown.
 * onInterceptTouchEvent decides when a vertical drag belongs to this layout, and onTouchEvent
 * turns it into the shared offset field. onLayout applies that offset by moving the content up and
 * the footer in from below. On release, animateToOffset animates the offset back to 0 or to minus
 * the footer height, and sets the final state when the animation ends. bindViewPager must be
 * called, and the layout attached with exactly one child, before moveToState has any effect.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.database.DataSetObserver
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.isPort
import com.tencent.jaltalor.presentation.widget.CommonLoadingView
import com.tencent.jaltalor.presentation.widget.viewpager.VerticalViewPager

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

import kotlin.math.min

/**
 * @Desc 加载更多
 */
class LoadMoreLayout(context: Context) : FrameLayout(context), ViewPager.OnPageChangeListener {

    companion object {
        private const val TAG = "LoadMoreLayout"

        /**
         * STATE_SETTING is set while an offset animation runs. STATE_END keeps the footer hidden,
         * and a later release no longer reaches LOADING.
         */
        const val STATE_IDLE = 0
        const val STATE_LOADING = 1
        const val STATE_SETTING = 2
        const val STATE_END = 3

    }

    /**
     * Invoked when an animation to the LOADING offset ends without being canceled, or at once if
     * the offset is already there.
     */
    var listener: (() -> Unit)? = null
    /**
     * Changed only by the completion actions in moveToState and by animateToOffset, which sets
     * STATE_SETTING.
     */
    var state: Int = STATE_IDLE
        private set

    /**
     * True only once onAttachedToWindow has found a single child and built the lateinit footer
     * views. moveToState checks it before touching them.
     */
    private var attached = false
    private val touchSlop: Int

    private var downX = 0f
    private var downY = 0f
    /**
     * Vertical shift in pixels and never positive. 0 hides the footer; -moreView.measuredHeight
     * shows it fully.
     */
    private var offset = 0
    /**
     * Offset at ACTION_DOWN, so a new drag continues from wherever the previous one left the
     * footer.
     */
    private var downOffset = 0
    private var dragging = false
    private var offsetAnimator: ValueAnimator? = null

    private var pageCount = 0
    /**
     * True when the current page is the last one. It is also true for an empty adapter, because
     * currentItem 0 >= -1.
     */
    private var isLast = false

    private lateinit var viewPager: VerticalViewPager

    private lateinit var contentView: View
    private lateinit var moreView: LinearLayout
    private lateinit var loadingView: CommonLoadingView
    private lateinit var indicatorText: TextView

    init {
        val configuration = ViewConfiguration.get(getContext())
        touchSlop = configuration.scaledTouchSlop
    }

    /**
     * The pager's adapter must already be set because of the !! dereference. The direct
     * onAdapterChanged call seeds pageCount and isLast before any data change arrives.
     */
    fun bindViewPager(viewPager: VerticalViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(this)
        viewPager.adapter!!.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                onAdapterChanged()
            }
        })
        onAdapterChanged()
    }

    /**
     * When new pages arrive during loading, the current page stops being last and the footer is
     * retracted. Example: the count goes from 5 to 8 with currentItem 4, so isLast becomes false
     * and LOADING moves to IDLE.
     */
    private fun onAdapterChanged() {
        val adapter = viewPager.adapter

        pageCount = adapter!!.count
        isLast = viewPager.currentItem >= pageCount - 1

        if (!isLast && state == STATE_LOADING) {
            moveToState(STATE_IDLE)
        }
        GLog.i(TAG, "onAdapterChanged: pageCount=$pageCount, isLast=$isLast, state=$state")
    }

    /**
     * Switching to landscape retracts a footer that is still loading.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            state == STATE_LOADING) {
            moveToState(STATE_IDLE)
        }
    }

    /**
     * Each branch animates the offset and then sets the state and text in its completion action.
     * STATE_SETTING and unknown values match no branch, so nothing happens.
     */
    fun moveToState(targetState: Int) {
        GLog.i(TAG, "moveToState: $targetState attached=$attached")
        if (!attached) {
            return
        }
        when (targetState) {
            STATE_IDLE -> animateToOffset(0) {
                state = STATE_IDLE
                loadingView.hide()
                indicatorText.setText(R.string.msg_video_mask_more_idle)
            }
            // A negative target shifts the content up by exactly the footer height.
            STATE_LOADING -> animateToOffset(-moreView.measuredHeight) {
                loadingView.show()
                state = STATE_LOADING
                indicatorText.setText(R.string.msg_video_mask_more_loading)
                listener?.invoke()
            }
            STATE_END -> animateToOffset(0) {
                loadingView.hide()
                state = STATE_END
                indicatorText.setText(R.string.msg_video_mask_more_end)
            }
        }
    }

    /**
     * On the first attach, the footer is added as the second child. On later attaches childCount
     * is 2, so only the spinner restart below runs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (childCount == 1) {
            attached = true
            contentView = getChildAt(0)
            // The two weighted spaces centre the spinner and the text. The 50dp spinner is scaled
            // to half size, and the text's -12dp margin pulls it toward the spinner inside the
            // 34dp row.
            moreView = linearLayout {
                backgroundColor = 0xFF000000.toInt()
                layoutParams = FrameLayout.LayoutParams(matchParent, dip(34))

                space {
                    layoutParams = LinearLayout.LayoutParams(0, 1, 1f)
                }

                loadingView = ankoView({ CommonLoadingView(it).apply { setType(3) } }, theme = 0) {
                    layoutParams = LinearLayout.LayoutParams(dip(50), dip(50)).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                    scaleX = 0.5f
                    scaleY = 0.5f
                }

                indicatorText = textView {
                    setText(R.string.msg_video_mask_more_idle)
                    gravity = Gravity.CENTER
                    textColor = 0xFFB2B2B2.toInt()
                }.lparams(width = wrapContent, height = matchParent) {
                    leftMargin = dip(-12)
                }

                space {
                    layoutParams = LinearLayout.LayoutParams(0, 1, 1f)
                }

            }
        }

        loadingView.show()
        loadingView.resetPath()
        loadingView.animatePath()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Uses the pageCount cached by onAdapterChanged.
        isLast = position >= pageCount - 1
    }

    /**
     * dragging is recomputed on every MOVE, and onTouchEvent reads the same field. When isPort()
     * is false, any vertical drag is intercepted. On the last page, a drag is intercepted while
     * the footer shows, and also for an upward pull. A downward pull at offset 0 is left to the
     * pager. On other pages, the decision is left to super. Example: with touchSlop 8, downY 500
     * and y 490, dragging is true, and at offset 0 the upward pull is intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        val x = ev.x
        val y = ev.y

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                dragging = false
                downOffset = offset
            }
            MotionEvent.ACTION_MOVE -> {
                dragging = Math.abs(downY - y) > touchSlop
                if (dragging && !resources.isPort()) {
                    return true
                }
                if (isLast) {
                    if (offset < 0 && dragging) {
                        return true
                    }
                    if (dragging && state != STATE_END) {
                        loadingView.show()
                    }
                    if (offset == 0 && downY < y) {
                        return false
                    }
                    return dragging
                }
            }
            else -> {
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        val y = event.y

        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    offsetAnimator?.cancel()
                    // Example: downY 500, y 460 and downOffset 0 give -40. min clamps the offset
                    // so the content is never pulled below its rest position.
                    offset = min((y - downY + downOffset).toInt(), 0)
                    requestLayout()
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    // Example: a 34dp footer at density 3 is 102px, so offset -80 goes back to
                    // IDLE and -120 goes to LOADING. A layout in STATE_END always springs back to
                    // 0.
                    if (state == STATE_END) {
                        moveToState(STATE_END)
                    } else if (Math.abs(offset) < moreView.measuredHeight) {
                        moveToState(STATE_IDLE)
                    } else {
                        moveToState(STATE_LOADING)
                    }
                    dragging = false
                    return true
                }
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * The parameter shadows the field, hence the qualified this@ references. At the target
     * already, postAction runs synchronously and the state is not changed. Otherwise the state is
     * STATE_SETTING for 300 ms. A cancel, from a new drag or a new moveToState, skips postAction,
     * so the state stays STATE_SETTING until a later transition completes.
     */
    private fun animateToOffset(offset: Int, postAction: (() -> Unit)? = null) {
        offsetAnimator?.cancel()
        if (this@LoadMoreLayout.offset == offset) {
            postAction?.invoke()
            return
        }
        this@LoadMoreLayout.state = STATE_SETTING
        val animator = ValueAnimator.ofInt(this@LoadMoreLayout.offset, offset)
        offsetAnimator = animator
        animator.addUpdateListener {
            this@LoadMoreLayout.offset = it.animatedValue as Int
            requestLayout()
        }
        if (postAction != null) {
            animator.addListener(object : AnimatorListenerAdapter() {
                private var canceled = false
                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }
                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) {
                        postAction.invoke()
                    }
                }
            })
        }
        animator.duration = 300L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    /**
     * super.onLayout places both children at the top, and these shifts are applied relative to
     * that. Example: with height 1920 and offset -102, the content top is at -102 and the footer
     * top at 1818.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val measuredHeight = bottom - top
        this.contentView.offsetTopAndBottom(offset)
        this.moreView.offsetTopAndBottom(measuredHeight + offset)
    }

}
