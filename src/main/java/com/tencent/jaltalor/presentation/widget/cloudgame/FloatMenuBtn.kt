/*
 * A draggable 40dp floating button that toggles between a menu icon and a close icon, built on
 * BaseFloatView, which supplies the touchEvent helper, spPoint and locationType used here. A tap
 * on the menu icon freezes dragging, shows the close icon and reports true to the click listener;
 * a tap on the close icon calls resetToNormal and reports false. showMenuPosition may move the
 * button away from the screen edges to make room for the menu, remembering where it was, and
 * resetToNormal moves it back. The position is saved on detach and on orientation change, and
 * restored through getInitPosition.
 */
package com.tencent.jaltalor.presentation.widget.cloudgame

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.cloudgame.SpFloatPoint
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog

/**
 * Three full-size children are stacked in order: background, menu icon, then close icon. Exactly
 * one of the two icons is visible at a time, and the click listener uses that to tell which state
 * the button is in.
 */
class FloatMenuBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): BaseFloatView(context, attrs, defStyleAttr) {

    private val size = DensityUtil.dp2pxInt(context, 40f)

    private val bg: View
    private val statusNormal: View
    private val statusCancel: View

    /**
     * Receives true when the tap opened the menu and false when it closed it.
     */
    private var clickListener: ((isClickClosed: Boolean)-> Unit)? = null
    /**
     * Turned off while the close icon is showing, so the button cannot be dragged while the menu
     * is open.
     */
    private var canDrag = true
    /**
     * Set when showMenuPosition moved the button; resetPoint then holds the centre it had before
     * the move.
     */
    private var needReset = false
    private var resetPoint = Point()

    companion object {
        private const val TAG = "FloatMenuBtn"

        // 按钮离左右边的间距
        private val SIDE_HOR_GAP = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 52f).toInt()

        // 按钮离上下边的间距
        private val SIDE_VER_GAP = DensityUtil.dp2px(BaseApplication.getApplicationContext(), 129f).toInt()
    }

    override fun canDrag() = canDrag

    override fun getHorizontalGap() = SIDE_HOR_GAP

    override fun getVerticalGap() = SIDE_VER_GAP

    init {
        layoutParams = ViewGroup.LayoutParams(size, size)

        bg = View(context).apply {
            setBackgroundResource(R.drawable.float_view_bg)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this@FloatMenuBtn.addView(this)
        }

        statusNormal = View(context).apply {
            setBackgroundResource(R.drawable.float_view_menu)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this@FloatMenuBtn.addView(this)
        }

        statusCancel = View(context).apply {
            setBackgroundResource(R.drawable.float_view_close)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            visibility = View.INVISIBLE
            this@FloatMenuBtn.addView(this)
        }

        // The visibility of statusNormal is the state flag. The callback fires after the icons and
        // canDrag have already been updated.
        this.setOnClickListener {
            if (statusNormal.visibility == View.VISIBLE) {
                statusNormal.visibility = View.INVISIBLE
                statusCancel.visibility = View.VISIBLE
                canDrag = false
                startAnimClickNormal()
                clickListener?.invoke(true)
            } else {
                this@FloatMenuBtn.resetToNormal()
                clickListener?.invoke(false)
            }
        }
    }

    /**
     * Calls statusListener(0) first. If showMenuPosition had moved the button, it animates from
     * the current centre back to resetPoint and clears needReset, so the move back happens only
     * once. It then re-enables dragging and shows the menu icon again.
     */
    fun resetToNormal() {
        statusListener(0)
        if (needReset) {
            needReset = false
            touchEvent?.getCenterPoint()?.let {originPoint ->
                touchEvent?.startAnimAutoToSide(originPoint.x, originPoint.y, resetPoint.x, resetPoint.y)
            }
        }
        canDrag = true
        statusNormal.visibility = View.VISIBLE
        statusCancel.visibility = View.INVISIBLE
    }

    /**
     * savePoint comes before spPoint is cleared. Clearing spPoint makes the next getInitPosition
     * build a new SpFloatPoint using the new orientation's value.
     */
    override fun onSwitchOrientation(orientation: FloatViewWidget.Orien) {
        savePoint()
        spPoint = null
        touchEvent?.resetPosition(orientation)
    }

    override fun onDetachedFromWindow() {
        savePoint()
        super.onDetachedFromWindow()
    }

    /**
     * With no stored point, the default is the horizontal gap from the left and half the height,
     * for example x = gap and y = 960 when h is 1920. The coordinates returned are always read
     * back from spPoint, whether it was just created or already existed.
     */
    override fun getInitPosition(orien: FloatViewWidget.Orien, w: Int, h: Int): Point {
        val xy = Point()

        if (spPoint == null) {
            xy.x = getHorizontalGap()
            xy.y = h / 2
            spPoint = SpFloatPoint(orien.value, TAG, xy)
        }

        spPoint?.let {
            xy.x = it.x
            xy.y = it.y
            GLog.i(TAG, it.toString())
        }

        return xy
    }

    /**
     * Snaps x to whichever side holds the current centre and records that side in locationType. A
     * centre exactly at w / 2 counts as the right side.
     */
    override fun getLegalShowPoint(curPoint: Point, w: Int, h: Int): Point {
        val horizontalGap = getHorizontalGap()

        val showPoint = Point()

        if (curPoint.x < w / 2) {
            showPoint.x = horizontalGap
            locationType = BaseFloatView.LocationType.LEFT_SIDE
        } else {
            showPoint.x = w - horizontalGap
            locationType = BaseFloatView.LocationType.RIGHT_SIDE
        }

        // the vertical range is clamped with the horizontal gap here
        if (curPoint.y < horizontalGap) {
            showPoint.y = horizontalGap
        } else if (curPoint.y > h - horizontalGap) {
            showPoint.y = h - horizontalGap
        } else {
            showPoint.y = curPoint.y
        }
        return showPoint
    }

    /**
     * Returns where the menu should be anchored. If the button already sits at that point, nothing
     * moves. Otherwise the current centre is kept for resetToNormal and an animation to the new
     * point starts. Without touchEvent it returns (0, 0).
     */
    fun showMenuPosition(): Point {
        touchEvent?.let { event ->
            event.getCenterPoint().let {
                val desPoint = getMenuShowPoint()
                if (it == desPoint) {
                    needReset = false
                    return it
                } else {
                    needReset = true
                    resetPoint = it
                    touchEvent?.startAnimAutoToSide(it.x, it.y, desPoint.x, desPoint.y)
                }
                return desPoint
            }
        }
        return Point()
    }

    /**
     * At density 3 the gaps are 156 and 387 px. In a 1080x1920 parent, a centre of (900, 200)
     * gives x = 1080 - 156 = 924 on the right side, and y is raised to 387. The result is (924,
     * 387). This clamps y with the larger vertical gap, unlike getLegalShowPoint.
     */
    private fun getMenuShowPoint(): Point {
        touchEvent?.let { event ->
            event.getCenterPoint().let {
                val horizontalGap = getHorizontalGap()
                val verticalGap = getVerticalGap()

                val parentSize = touchEvent?.getParentSize() ?: return Point()
                val parentW = parentSize.w
                val parentH = parentSize.h

                val showPoint = Point()

                if (it.x < parentW / 2) {
                    showPoint.x = horizontalGap
                    locationType = BaseFloatView.LocationType.LEFT_SIDE
                } else {
                    showPoint.x = parentW - horizontalGap
                    locationType = BaseFloatView.LocationType.RIGHT_SIDE
                }

                if (it.y < verticalGap) {
                    showPoint.y = verticalGap
                } else if (it.y > parentH - verticalGap) {
                    showPoint.y = parentH - verticalGap
                } else {
                    showPoint.y = it.y
                }
                return showPoint
            }
        }
        return Point()
    }

    fun setBtnClickListener(l: (isClickClosed: Boolean)-> Unit) {
        this.clickListener = l
    }

    /**
     * Rotates the close icon half a turn while its alpha goes from 0.7 to 1, over 200 ms, slowing
     * down towards the end.
     */
    private fun startAnimClickNormal() {
        val set = AnimatorSet()
        val objAnimRotate = ObjectAnimator.ofFloat(statusCancel, "rotation", 0f, 180f)
        val alpha = ObjectAnimator.ofFloat(statusCancel, "alpha", 0.7f, 1f)
        set.playTogether(objAnimRotate, alpha)
        set.duration = 200L
        set.interpolator = DecelerateInterpolator()
        set.start()
    }
}
