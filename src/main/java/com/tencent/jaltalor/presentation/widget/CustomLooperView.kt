/*
 * Cycles through an adapter's items as a vertical ticker: one or two pooled child views are
 * stacked one view-height apart, and a single reused ValueAnimator slides the visible one up and
 * out while the next slides in from below. When a slide ends, the pool order is swapped and the
 * view that left is rebound with the following item before the same animator is started again.
 * startLooper is deferred until the view is attached, and the first slide waits until a height has
 * been measured. Hiding pauses the looper, showing resumes it and detaching stops it, while
 * isAnimStop keeps late animator callbacks from acting after a stop.
 */
package com.tencent.jaltalor.presentation.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.component.utils.GLog

class CustomLooperView : FrameLayout {

    companion object {
        private const val TAG = "CustomLooperView"
        /**
         * 延时时长， 单位ms
         */
        const val ANIM_DELAYED_MILLIONS = 2 * 1000L

        /**
         * 播放时长
         */
        const val ANIM_DURATION = 1000L
    }

    /**
     * Slide distance in pixels; it stays 0 until the first measure, and the first slide is held
     * back while it is 0.
     */
    internal var viewHeight = 0
    /**
     * Raw counter incremented at each slide start; getCurrentIndex wraps it into the adapter's
     * range.
     */
    internal var currentIndex = 0
    internal var param: LooperViewParam? = LooperViewParam()
    private var adapter: CustomLooperAdapter? = null
    internal var valueAnim: ValueAnimator? = null
    /**
     * Holds one or two children: index 0 is the view on screen, index 1 the view waiting below it.
     */
    internal val viewPool = ArrayList<View>(2)

    private var startLooping = false
    private var pause = false
    /**
     * Set by stopLooper so that animator callbacks arriving later do nothing in looper and
     * updateView.
     */
    private var isAnimStop = false

    private val handlerMsg: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * First-slide task left pending by looper(true) when no height was known yet; onMeasure posts
     * it.
     */
    private var runnable: Runnable? = null

    private var isAttached = false
    private var needDelayStart = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Example: with 3 items and currentIndex 7 this returns 1; with no adapter, no items or a
     * negative index it returns 0.
     */
    fun getCurrentIndex(): Int {
        val size = adapter?.getCount() ?: 0
        return if (size > 0 && currentIndex >=0 ) {
            currentIndex % size
        } else {
            0
        }
    }

    fun getAdapter(): CustomLooperAdapter? {
        return adapter
    }

    /**
     * A null param keeps the previous one; nothing is restarted here, so startLooper must be
     * called afterwards.
     */
    fun setAdapter(adapter: CustomLooperAdapter, param: LooperViewParam? = null) {
        this.adapter = adapter
        param?.also {
            this.param = param
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
        if (needDelayStart) {
            startLooper()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            // pause marks a stop caused by hiding, so only that kind of stop is undone on becoming
            // visible; a stop from stopLooper or detaching is not resumed here.
            if (!isLooping && pause) {
                GLog.i(TAG, "visibility change resumeP2P looper")
                pause = false
                startLooper()
            }
        } else {
            if (isLooping && !pause) {
                GLog.i(TAG, "visibility change pause looper")
                pause = true
                stopLooper()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
        stopLooper()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = if (0 != height) height else measuredHeight
        // Posts the first-slide task that was waiting for a height, then drops it so it runs only
        // once.
        runnable?.also {
            handlerMsg.post(it)
        }

        runnable = null
    }

    val isLooping get() = startLooping

    fun startLooper() {
        GLog.i(TAG, "startLooper name=${adapter?.getLooperName()}")
        // Before attach the start is only remembered and replayed by onAttachedToWindow.
        if (!isAttached) {
            needDelayStart = true
            return
        }

        needDelayStart = false
        val adapter = this.adapter ?: return
        val param = this.param ?: return

        // Stops any running slide and rebuilds the children from scratch, keeping the current
        // position.
        stopLooper()
        removeAllViews()
        viewPool.clear()

        startLooping = true
        viewPool.add(adapter.onCreateView(context))
        // A second view is only created when there is another item to slide to.
        if (adapter.getCount() > 1) {
            viewPool.add(adapter.onCreateView(context))
        }

        viewPool.forEachIndexed { index, view ->
            view.show()
            // With viewHeight 100 the views sit at 0 and 100; with 3 items and position 2 they are
            // bound to items 2 and 0.
            view.translationY = viewHeight * index * 1.0f
            val size = adapter.getCount()
            if (size > 0) {
                val realIndex = (getCurrentIndex() + index) % size
                adapter.onBindData(realIndex, view)
                addView(view)
            }
        }

        if (viewPool.size > 1) {
            valueAnim?.cancel()
            // stopLooper above set the stop flag, so it must be cleared before looper will
            // schedule anything.
            isAnimStop = false
            looper(true)
        } else if (viewPool.size == 1){
            // A single item stays still; dropping the runnable keeps onMeasure from starting a
            // slide.
            runnable = null
            viewPool[0].show()
        }
    }

    fun stopLooper() {
        GLog.i(TAG, "stopLooper name=${adapter?.getLooperName()}")
        startLooping = false
        isAnimStop = true
        // Listeners are removed before cancel because cancel reports onAnimationEnd, which would
        // otherwise rebind views and start the next slide.
        handlerMsg.removeCallbacksAndMessages(null)
        valueAnim?.removeAllListeners()
        valueAnim?.removeAllUpdateListeners()
        valueAnim?.cancel()
    }

    internal fun looper(first: Boolean) {
        if (isAnimStop) {
            return
        }
        if (first) {
            runnable = Runnable {
                val downValue = -viewHeight.toFloat()
                // The animator is created once and reused for every slide; only its timing and
                // listeners are refreshed here.
                if (valueAnim == null) {
                    valueAnim = genAnimator(0f, downValue)
                }
                valueAnim?.apply {
                    startDelay = param?.offsetTime ?: ANIM_DELAYED_MILLIONS
                    duration = param?.duration ?: ANIM_DURATION
                    removeAllListeners()
                    removeAllUpdateListeners()
                    addUpdateListener {
                        // The incoming view trails by one height: with viewHeight 100 and a value
                        // of -40, the views sit at -40 and 60.
                        viewPool[0].translationY = it.animatedValue as Float
                        if (viewPool.size > 1) {
                            viewPool[1].translationY = (it.animatedValue as Float - downValue)
                        }
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator?) {
                            currentIndex++
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            // update view content
                            updateView()
                            // reset
                            looper(false)
                        }
                    })
                }

                if (viewPool.size > 1) {
                    // Puts the incoming view one height below before the slide begins.
                    viewPool[1].translationY = viewHeight.toFloat()
                }

                valueAnim?.start()
            }
            // Without a height the slide distance would be 0, so the task waits in runnable until
            // onMeasure posts it.
            if (viewHeight > 0) {
                handlerMsg.post(runnable!!)
                runnable = null
            }
        } else {
            // Later slides restart the already configured animator, so the same start delay
            // separates every slide.
            valueAnim?.start()
        }

    }

    internal fun updateView() {
        if (isAnimStop) {
            return
        }

        // Wrapping here stops the counter from growing without bound.
        currentIndex = getCurrentIndex()
        val upView = viewPool[0]
        if (AppSetting.isDebugVersion) {
            GLog.d(TAG, "looperView name=${adapter?.getLooperName()},currentIndex=${currentIndex},size=${adapter?.getCount()}")
        }
        // After the swap the view on screen is index 0 and the view that left is rebound below.
        // Example: 3 items, views showing 0 then 1, counter 1 after the slide: the old top view
        // receives item 2.
        viewPool.reverse()

        val size = adapter?.getCount() ?: 0
        val index = if (size > 0) { (currentIndex + 1) % size } else 0
        adapter?.onBindData(index, upView)
    }

    internal fun genAnimator(float1: Float, float2: Float): ValueAnimator {
        val startAnim = ValueAnimator.ofFloat(float1, float2).apply {
            interpolator = DecelerateInterpolator()
            duration = param?.duration ?: ANIM_DURATION
        }
        return startAnim
    }
}
