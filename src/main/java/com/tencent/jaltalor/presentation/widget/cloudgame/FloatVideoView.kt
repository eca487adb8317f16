/*
 * Shows a floating video player over the game, closes it when playback ends, fails, stops or its
 * close button is tapped, and decides where its center may sit on screen. The constructor sizes
 * the view, starts the player into it, adds the close button and border, then places the view at
 * its starting center. Close events all go through one optional callback. getInitPosition,
 * getHorizontalGap, getVerticalGap and getLegalShowPoint are the position rules that the base
 * float view and FloatViewTouchEvent call back into; the stored spPoint is the position they
 * share.
 */
package com.tencent.jaltalor.presentation.widget.cloudgame

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.cloudgame.SpFloatPoint
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.video.cloudgame.SimplePlayerListener
import com.tencent.jaltalor.presentation.widget.video.cloudgame.SimplePlayerWrapper

class FloatVideoView(context: Context, isLandVideo: Boolean, videoInfo: VideoInfo, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFloatView(context, attrs, defStyleAttr) {

    private val player: SimplePlayerWrapper

    /**
     * Landscape videos use a 219x123 dp box and portrait ones 123x219 dp, converted to pixels once
     * when the view is built.
     */
    private val size: Size = if (isLandVideo) Size(219, 123) else Size(123, 219)

    private var onCloseListener: (() -> Unit)? = null

    /**
     * Takes dp values and keeps pixels, so w and h are pixel sizes from here on.
     */
    class Size(w: Int, h: Int) {
        var w = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), w.toFloat())
        var h = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), h.toFloat())
    }

    companion object {
        private const val TAG = "FloatVideoView"

        /**
         * Both extra gaps are zero, so the edge margins reduce to half the view's width or height.
         */
        private val SIDE_HOR_GAP = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0f)
        private val SIDE_VER_GAP = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0f)
    }


    init {
        // Sets the fixed pixel size before the player starts, so the player gets a container of
        // known size.
        layoutParams = ViewGroup.LayoutParams(size.w, size.h)
        player = SimplePlayerWrapper(context).apply {
            setPlayerListener(object : SimplePlayerListener {
                override fun onVideoStart() {
                    super.onVideoStart()
                }

                // Completion, error and stop all end in notifyClose, so the owner sees one close
                // signal for each of these cases.
                override fun onVideoComplete() {
                    GLog.i(TAG, "close onVideoComplete")
                    notifyClose()
                }

                override fun onVideoError(error: Int) {
                    GLog.i(TAG, "close onVideoError error=$error")
                    notifyClose()
                }

                override fun onVideoStop() {
                    GLog.i(TAG, "close onVideoStop")
                    notifyClose()
                }
            })
        }

        // Starting playback inside the constructor means close events can fire before
        // setOnCloseListener is called; any that do are dropped.
        player.start(videoInfo, this)

        val closeImg = ImageView(context).apply {
            setImageResource(R.drawable.close_bg_black_shadow)
            // The button is 28 dp square with 6.5 dp padding on each side, leaving a 15 dp area
            // for the icon.
            val _24dp = context.dp2pxInt(28f)
            val pd = context.dp2pxInt(6.5f)
            setPadding(pd, pd, pd, pd)
            layoutParams = FrameLayout.LayoutParams(_24dp, _24dp).apply {
                gravity = Gravity.RIGHT or Gravity.TOP
            }
            setOnClickListener {
                GLog.i(TAG, "close onClick")
                notifyClose()
            }
        }
        // Added after player.start, so the button comes later in child order than anything start
        // adds and is drawn above it.
        addView(closeImg)

        // Draws a 1-pixel semi-transparent white border with slightly rounded corners; the 1-pixel
        // padding below keeps children from covering it.
        background = GradientDrawable().apply {
            setStroke(1, 0x9AFFFFFF.toInt())
            cornerRadius = 1.0f.dp().toFloat()
        }
        setPadding(1, 1, 1, 1)

        // The empty listener makes the view clickable, so its own touch handling accepts
        // ACTION_DOWN. FloatViewTouchEvent's listener returns false for that event, so this keeps
        // the later move and up events coming for dragging.
        setOnClickListener {
        }

        initPosition()
    }

    private fun initPosition() {
        // The zero width and height are never read by getInitPosition here.
        val initPoint = getInitPosition(FloatViewWidget.getCurGameOrien(), 0, 0)
        if (initPoint != null) {
            updateLocationByCenterPoint(initPoint.x, initPoint.y, size.w, size.h)
        }
    }


    /**
     * Does nothing while no close listener has been set.
     */
    private fun notifyClose() {
        onCloseListener?.invoke()
    }


    /**
     * Used as the smallest allowed center x. For example, a 219 dp wide view at a density of 2 is
     * 438 px, which gives 219.
     */
    override fun getHorizontalGap(): Int {
        return SIDE_HOR_GAP + (size.w) / 2
    }

    override fun getVerticalGap(): Int {
        return SIDE_VER_GAP + (size.h) / 2
    }


    /**
     * If no point is stored yet, builds a default center 32 dp right and below the half-size
     * margins and stores it for this orientation. Any stored spPoint then overrides the default.
     * This override never returns null.
     */
    override fun getInitPosition(orien: FloatViewWidget.Orien, w: Int, h: Int): Point? {
        val point = Point()
        if (spPoint == null) {
            point.x = getHorizontalGap() + DensityUtil.dp2pxInt(context, 32f)
            point.y = getVerticalGap() + DensityUtil.dp2pxInt(context, 32f)
            spPoint = SpFloatPoint(orien.value, "FloatVideoView", point)
        }
        spPoint?.apply {
            point.x = x
            point.y = y
            GLog.i(TAG, toString())
        }
        return point
    }

    override fun onSwitchOrientation(orientation: FloatViewWidget.Orien) {
        // 1.存储旧状态坐标
        savePoint()

        // Clearing the stored point makes getInitPosition build a new point for the new
        // orientation instead of reusing the old one.
        spPoint = null

        val initPoint = getInitPosition(orientation, 0, 0)
        if (initPoint != null) {
            updateLocationByCenterPoint(initPoint.x, initPoint.y, size.w, size.h)
        }
    }

    /**
     * Clamps the center into [margin, size - margin] on each axis. With a margin of 219 and w =
     * 1080, x = 100 becomes 219, x = 900 becomes 861, and x = 500 stays.
     */
    override fun getLegalShowPoint(curPoint: Point, w: Int, h: Int): Point {
        val marginHor = getHorizontalGap()
        val marginVer = getVerticalGap()

        val point = Point()
        // 限制横坐标
        point.x = if (curPoint.x < marginHor) marginHor else if (curPoint.x > w - marginHor) w - marginHor else curPoint.x
        // 限制纵坐标
        point.y = if (curPoint.y < marginVer) marginVer else if (curPoint.y > h - marginVer) h - marginVer else curPoint.y

        return point
    }


    fun setOnCloseListener(l: () -> Unit) {
        onCloseListener = l
    }

    /**
     * Saves the position before the player is destroyed, and both happen before the base class
     * detaches.
     */
    override fun onDetachedFromWindow() {
        // 1.存储当前状态坐标
        savePoint()
        GLog.i(TAG, "destroy player")
        player.destroy()
        super.onDetachedFromWindow()

    }

    /**
     * Pausing goes through player.stop().
     */
    fun pauseVideo() {
        player.stop()
    }

    fun resumeVideo() {
        // Resumes only when the player reports it is paused, so calling this on a running or
        // stopped player does nothing.
        if (player.isPause())
            player.resume()
    }

    /**
     * Returning false tells FloatViewTouchEvent.resetPosition to update only its stored origin,
     * because this view already places itself in init.
     */
    override fun delayInitPosition(): Boolean {
        return false
    }
}
