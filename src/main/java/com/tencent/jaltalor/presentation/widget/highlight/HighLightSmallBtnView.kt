/*
 * Shows a small circular button, inflated from a data-binding layout, whose ring child can spin.
 * Every constructor goes through init, which inflates the layout into this view and forces a
 * square SIZE by SIZE layout. animStart and animStop drive a lazily built rotation animator on the
 * ring. setMode swaps the background between dark and light drawables. If inflation runs out of
 * memory, viewBinding stays null, sizing is skipped and setMode does nothing.
 */
package com.tencent.jaltalor.presentation.widget.highlight

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.databinding.HighlightSendGiftBtnSmallBinding

/*
    小尺寸送礼按钮视图
*/
class HighLightSmallBtnView : FrameLayout {

    /**
     * Built on the first animStart or animStop call. It turns the ring from 0 to 360 degrees every
     * 1000 ms at constant speed and restarts forever, so it runs until animStop.
     */
    private val circleAnim: ObjectAnimator by lazy {
        val objectAnimator = ObjectAnimator.ofFloat(viewBinding?.hlBtnCircle, "rotation", 0.0f, 360.0f)
        objectAnimator.duration = 1000
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        objectAnimator.repeatMode = ObjectAnimator.RESTART
        objectAnimator
    }
    internal var viewBinding: HighlightSendGiftBtnSmallBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    private fun init(context: Context) {
        try {
            // attachToRoot is true, so the inflated layout is added as a child of this FrameLayout
            // and the binding wraps that child.
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.highlight_send_gift_btn_small, this, true) as HighlightSendGiftBtnSmallBinding?
        } catch (ignore: OutOfMemoryError) {
            // Only OutOfMemoryError is caught. The view is left empty with a null binding instead
            // of crashing construction.
            GLog.e(TAG, "init:$ignore")
            return
        }
        // Reuses existing FrameLayout params if there are any, otherwise creates new ones. In both
        // cases width and height are then forced to SIZE.
        val params = layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(SIZE, SIZE)
        params.width = SIZE
        params.height = SIZE
        layoutParams = params
    }

    fun animStart() {
        circleAnim.start()
    }

    fun animStop() {
        // end() rather than cancel() leaves the rotation at its end value of 360, which looks the
        // same as the starting position.
        circleAnim.end()
    }

    fun setMode(isDark: Boolean) {
        viewBinding?.hlBtnBg?.setBackgroundResource(if (isDark) R.drawable.highlight_circle_progress_dark else R.drawable.highlight_circle_progress_light)
    }

    companion object {
        private var TAG = "HighLightSmallBtnView"
        /**
         * Resolved once, on first use, from the application context. It is shared by all instances
         * and truncated to whole pixels.
         */
        private val SIZE by lazy {
            val context = BaseApplication.getApplicationContext()
            context.resources.getDimension(R.dimen.highlight_send_btn_small).toInt()
        }
    }
}
