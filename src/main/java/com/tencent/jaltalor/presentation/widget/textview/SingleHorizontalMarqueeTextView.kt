/*
 * Scrolls one line of text horizontally with a linear Scroller, repeating for a set number of
 * passes. startScroll either posts scrollerRunnable after a delay or starts at once. Both set
 * state START and call resumeScroll, which runs the scroller from xOffset to the text's width and
 * marks SCROLL_ING. computeScroll counts each finished pass, then either stops or restarts with
 * the text entering from the right edge. pauseScroll stores the scroller position in xOffset so
 * the next resumeScroll continues from there; stopScroll cancels any pending start and resets the
 * scroll to zero.
 */
package com.tencent.jaltalor.presentation.widget.textview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller

import androidx.appcompat.widget.AppCompatTextView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.thread.ThreadManager

class SingleHorizontalMarqueeTextView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "SingleHorizontalMarqueeTextView"

        // default duration of one scrolling
        const val INTERVAL_ROLLING_DEFAULT = 5 * 1000f
        // default count that loop scroll
        const val COUNT_DEFAULT: Int = 1
        // default delay of animation
        const val DELAY_DEFAULT = 100f
    }

    /**
     * Milliseconds for a scroll across the full text width; shorter or longer distances get
     * proportionally scaled durations.
     */
    private var durationRoll: Float = INTERVAL_ROLLING_DEFAULT
    /**
     * A negative value loops forever, as computeScroll only stops when countRoll >= 0. A value of
     * 0 stops after the first pass, just like 1.
     */
    private var countRoll: Int = COUNT_DEFAULT
    private var delayStart: Float = DELAY_DEFAULT
    private var allowTextNotOverScroll : Boolean = true

    enum class ScrollState(val state: Int) {
        STATE_SCROLL_UNKNOWN(0),

        STATE_SCROLL_START(1),

        STATE_SCROLL_ING(2),

        STATE_SCROLL_PAUSE(3),

        STATE_SCROLL_FINISHED(4),

        STATE_SCROLL_STOP(5)
    }

    // offset of start position,can be adjusted.
    private var xOffset: Int = 0
    // has been scrolled count
    private var countRolled: Int = 0
    /**
     * Only UNKNOWN and STOP accept startScroll, and UNKNOWN blocks resumeScroll until a start has
     * happened.
     */
    private var stateScroll: ScrollState = ScrollState.STATE_SCROLL_UNKNOWN
    private val scroller: Scroller by lazy { Scroller(context, LinearInterpolator()) }

    /**
     * Posted after delayStart; it starts a pass when the text overflows or
     * allowTextNotOverScroll is true.
     */
    private val scrollerRunnable: Runnable = Runnable {
        if (allowTextNotOverScroll || isOverFlowed()) {
            with(this) {
                xOffset = 0
                countRolled = 0
                stateScroll = ScrollState.STATE_SCROLL_START
                resumeScroll()
            }
        }
    }

    init {
        initView(context, attrs)
    }

    private fun initView(context : Context, attrs : AttributeSet?) {
        attrs?.let {
            // Attributes are read only when inflated from XML; views built in code keep the
            // defaults.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SingleHorizontalMarqueeTextView)
            durationRoll = typedArray.getFloat(R.styleable.SingleHorizontalMarqueeTextView_scroll_interval, INTERVAL_ROLLING_DEFAULT)
            countRoll = typedArray.getInt(R.styleable.SingleHorizontalMarqueeTextView_scroll_count, COUNT_DEFAULT)
            delayStart = typedArray.getFloat(R.styleable.SingleHorizontalMarqueeTextView_delay_start, DELAY_DEFAULT)
            allowTextNotOverScroll = typedArray.getBoolean(R.styleable.SingleHorizontalMarqueeTextView_allow_not_over_scroll, true)
            typedArray.recycle()
        }
        // Single line with no ellipsis, so the full text stays laid out on one row that can be
        // scrolled.
        isSingleLine = true
        ellipsize = null
    }

    private fun calculateXLengthOfTxt(): Int {
        val paint = paint
        val rect = Rect()
        val textOfTxt = text.toString()
        paint.getTextBounds(textOfTxt, 0, textOfTxt.length, rect)
        return rect.width()
    }

    /**
     * start scrolling
     */
    fun startScroll() {
        // Calls made while a run is pending, active, paused or between passes are ignored.
        if (stateScroll != ScrollState.STATE_SCROLL_STOP && stateScroll != ScrollState.STATE_SCROLL_UNKNOWN) {
            return
        }
        if (delayStart > 0) {
            with(ThreadManager.getUIHandler()) {
                // Removing before posting means repeated calls restart the delay instead of
                // queueing several starts. Only this delayed path applies the overflow check.
                removeCallbacks(scrollerRunnable)
                postDelayed(scrollerRunnable, delayStart.toLong())
            }
        } else {
            with(this) {
                xOffset = 0
                countRolled = 0
                stateScroll = ScrollState.STATE_SCROLL_START
                resumeScroll()
            }
        }
    }

    /**
     * resume text scrolling by scroller
     */
    fun resumeScroll() {
        // SCROLL_ING blocks a second scroller run on top of the current one.
        if (stateScroll == ScrollState.STATE_SCROLL_ING || stateScroll == ScrollState.STATE_SCROLL_UNKNOWN) {
            return
        }
        setHorizontallyScrolling(true)
        setScroller(scroller)
        val lengthOfText = calculateXLengthOfTxt()
        if (lengthOfText <= 0) {
            GLog.e(TAG, "resumeScroll#LenOfText = ${lengthOfText}, must be positive!")
            return
        }
        val distanceOfScroll = (lengthOfText - xOffset)
        // Negative when xOffset lies past the text's end; the call logs and leaves the state
        // unchanged.
        if (distanceOfScroll < 0) {
            GLog.e(TAG, "resumeScroll#distanceOfScroll = ${distanceOfScroll}, must be positive!")
            return
        }
        // Keeps the speed constant: with durationRoll 5000, a 400 px text and xOffset 100, the 300
        // px left take 3750 ms. A loop restart from xOffset -200 covers 600 px in 7500 ms.
        val duration = durationRoll * distanceOfScroll / lengthOfText

        GLog.i(TAG, "resumeScroll#xOffset = ${xOffset}, distanceOfScroll = ${distanceOfScroll}, duration = $duration")
        scroller.startScroll(xOffset, 0, distanceOfScroll, 0, duration.toInt())
        // Triggers a redraw, and TextView's computeScroll (via super) then advances the scroller
        // and applies its position.
        invalidate()
        stateScroll = ScrollState.STATE_SCROLL_ING
    }

    fun pauseScroll() {
        if (stateScroll == ScrollState.STATE_SCROLL_ING) {
            stateScroll = ScrollState.STATE_SCROLL_PAUSE
            // Read before abortAnimation, which jumps currX to the final position.
            xOffset = scroller.currX
            scroller.abortAnimation()
        }
    }

    override fun computeScroll() {
        super.computeScroll()
        // scroller is responsible to compute animation
        if (scroller.isFinished) {
            if (stateScroll == ScrollState.STATE_SCROLL_ING) {
                ++countRolled
                // Example: with countRoll 2, the first pass makes countRolled 1 and restarts; the
                // second makes it 2 and stops.
                if (countRoll >= 0 && countRolled >= countRoll) {
                    stopScroll()
                } else {
                    stateScroll = ScrollState.STATE_SCROLL_FINISHED
                    // all resumed animations start from negative one width as start position
                    xOffset = -1 * width
                    resumeScroll()
                }
            }
        }
    }

    private fun isOverFlowed(): Boolean {
        // measureText gives the advance width. Before layout, width is 0, so any non-empty text
        // counts as overflowing.
        val textWidth = paint.measureText(text.toString())
        // text view width minus paddings
        val constraintWidth = width - paddingLeft - paddingRight
        val isOverFlow = textWidth > constraintWidth
        return isOverFlow
    }

    fun stopScroll() {
        // Runs even in UNKNOWN, so stopping before the delay elapses cancels the pending start.
        ThreadManager.getUIHandler().removeCallbacks(scrollerRunnable)
        if (stateScroll == ScrollState.STATE_SCROLL_UNKNOWN) {
            return
        }
        stateScroll = ScrollState.STATE_SCROLL_STOP
        scroller.abortAnimation()
        // reset to start point
        scroller.startScroll(0, 0, 0, 0)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

}
