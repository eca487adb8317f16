/*
 * A square button view of fixed size whose one child can spin endlessly and whose background
 * switches between a dark and a light drawable. Every constructor runs init, which inflates the
 * layout into the view and forces width and height to one size read from resources. animStart and
 * animStop share a single rotation animator, and setMode only swaps the background image.
 */
package com.tencent.jaltalor.presentation.widget.highlight

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.view.animation.LinearInterpolator

import androidx.databinding.DataBindingUtil

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.HighlightSendGiftBtnBigBinding

class HighLightLargeBtnView : FrameLayout {
    companion object {
        private var TAG: String = "HighLightBtnView"
        /**
         * Computed once, from the application context, on first use, so every instance gets the
         * same pixel size, truncated from the dimension's float value.
         */
        private val SIZE by lazy {
            val context = BaseApplication.getApplicationContext()
            context.resources.getDimension(R.dimen.highlight_send_btn_big).toInt()
        }
    }

    private var viewBinding: HighlightSendGiftBtnBigBinding? = null
    /**
     * Built on the first animStart or animStop call and bound to whatever the binding held then,
     * so init must already have run. One full turn per second, linear, repeating with no end.
     */
    private val circleAnim by lazy {
        ObjectAnimator.ofFloat(viewBinding?.hlBtnCircle, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attributeSet,
            defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        try {
            viewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                            R.layout.highlight_send_gift_btn_big,
                    this,
                    true
            )
        } catch (error: OutOfMemoryError) {
            GLog.e(TAG, "init:$error")
            // Returning here also skips the sizing below, so the view keeps whatever size its
            // parent gives it.
            return
        }
        val layoutParams = layoutParams
        (layoutParams as? LayoutParams ?: LayoutParams(SIZE, SIZE)).apply {
            width = SIZE
            height = SIZE
            setLayoutParams(this)
        }
    }

    fun animStart(){
        circleAnim.start()
    }

    fun animStop(){
        // end() rather than cancel() leaves the circle at its end value of 360 degrees, which
        // looks the same as 0.
        circleAnim.end()
    }

    fun setMode(isDark: Boolean) {
        viewBinding?.hlBtnBg?.setBackgroundResource(
                if (isDark) R.drawable.highlight_circle_progress_dark else R.drawable.highlight_circle_progress_light
        )
    }
}
