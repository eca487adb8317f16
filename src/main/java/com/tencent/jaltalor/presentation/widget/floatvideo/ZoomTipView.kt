/*
 * Shows a pinch-gesture hint made of a centred gesture image and two arrow images that, once
 * started, slide endlessly in opposite diagonal directions. start() makes every view visible and
 * launches both looping animations. stop() undoes this only while isShowGestureTips records an
 * earlier start.
 */
package com.tencent.jaltalor.presentation.widget.floatvideo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.kotlin.extensions.hide

class ZoomTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var isShowGestureTips = false

    private val gestureImageView = ImageView(context)
    private val arrowDownImageView = ImageView(context)
    private val arrowUpImageView = ImageView(context)

    /**
     * The arguments run fromX, toX, fromY, toY, each a fraction of the arrow's own size: this one
     * slides from rest to half its width left and half its height down, and the up arrow mirrors
     * it to the right and upward.
     */
    private val arrowDownAnim = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f)
    private val arrowUpAnim = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -0.5f)

    init {
        gestureImageView.setImageResource(R.drawable.float_gesture)
        arrowUpImageView.setImageResource(R.drawable.float_arrow_up)
        arrowDownImageView.setImageResource(R.drawable.float_arrow_down)

        // With centre gravity, FrameLayout adds the left and top margins and subtracts the right
        // and bottom ones, so the gesture image sits 16 dp below centre, the up arrow 15 dp left
        // and 25 dp up, and the down arrow 35 dp left and 5 dp up.
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
            setMargins(0, dp2pxInt(context, 16f), 0, 0)
            gestureImageView.layoutParams = this
        }
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
            setMargins(0, 0, dp2pxInt(context, 15f), dp2pxInt(context, 25f))
            arrowUpImageView.layoutParams = this
        }
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
            setMargins(0, 0, dp2pxInt(context, 35f), dp2pxInt(context, 5f))
            arrowDownImageView.layoutParams = this
        }

        addView(gestureImageView)
        addView(arrowUpImageView)
        addView(arrowDownImageView)
    }

    /**
     * Calling it again restarts both animations from the beginning; each loop lasts 1000 ms and
     * then jumps back to its start.
     */
    fun start() {
        this@ZoomTipView.visibility = View.VISIBLE
        gestureImageView.visibility = View.VISIBLE
        arrowDownImageView.visibility = View.VISIBLE
        arrowUpImageView.visibility = View.VISIBLE

        arrowDownAnim.duration = 1000
        arrowDownAnim.repeatCount = TranslateAnimation.INFINITE
        arrowDownAnim.repeatMode = TranslateAnimation.RESTART
        arrowDownImageView.startAnimation(arrowDownAnim)

        arrowUpAnim.duration = 1000
        arrowUpAnim.repeatCount = TranslateAnimation.INFINITE
        arrowUpAnim.repeatMode = TranslateAnimation.RESTART
        arrowUpImageView.startAnimation(arrowUpAnim)

        isShowGestureTips = true
    }

    /**
     * Does nothing unless start() has run since the last stop.
     */
    fun stop() {
        if (isShowGestureTips) {
            // This hides the tip and sets each child GONE. start() makes them visible again.
            this@ZoomTipView.hide()
            arrowDownAnim.cancel()
            arrowUpAnim.cancel()
            arrowDownImageView.animation = null
            arrowUpImageView.animation = null
            gestureImageView.visibility = View.GONE
            arrowDownImageView.visibility = View.GONE
            arrowUpImageView.visibility = View.GONE

            isShowGestureTips = false
        }
    }
}
