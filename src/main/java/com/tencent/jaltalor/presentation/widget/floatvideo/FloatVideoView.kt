/*
 * A floating window that plays one video inside itself, is sized through its layout params and is
 * placed by its center point. Construction sizes the view, starts the player, places it at the
 * saved or default point and creates its touch handling. When the player completes, stops or
 * fails, the listener is told to close or is given an error. Positions are clamped so the whole
 * view stays on screen, using half the size as the edge gap. The center is saved when the
 * orientation changes and when the view is detached.
 */
package com.tencent.jaltalor.presentation.widget.floatvideo

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.tencent.jaltalor.component.anchorpk.util.DeviceUtil
import com.tencent.jaltalor.component.cloudgame.SpFloatPoint
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.video.VideoInfo
import com.tencent.jaltalor.kotlin.anko.dp
import com.tencent.jaltalor.presentation.widget.video.cloudgame.SimplePlayerListener
import com.tencent.jaltalor.presentation.widget.video.cloudgame.SimplePlayerWrapper

class FloatVideoView(
    context: Context,
    val videoInfo: VideoInfo,
    initSize: Size,
    val container: ViewGroup,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFloatView(context, attrs, defStyleAttr) {

    companion object {
        private const val SIDE_HOR_GAP = 0
        private const val SIDE_VER_GAP = 0
        private const val TAG = "FloatVideoView"
    }

    private var size: Size = initSize
    private var zoomMinSize: Size = initSize
    private var zoomMaxSize: Size = initSize

    private val player: SimplePlayerWrapper

    private var eventListener: FloatVideoEventListener? = null
    var dragEnable = true
    var zoomEnable = true

    init {
        setSize(size)
        // Any callback fired before setEventListener is called is dropped, since eventListener is
        // still null.
        player = SimplePlayerWrapper(context).also {
            it.setPlayerListener(object : SimplePlayerListener {

                override fun onVideoComplete() {
                    GLog.i(TAG, "close onVideoComplete")
                    notifyClose()
                }

                override fun onVideoStop() {
                    GLog.i(TAG, "close onVideoStop")
                    notifyClose()
                }

                override fun onVideoError(code: Int) {
                    GLog.i(TAG, "close onVideoError error=$code")
                    notifyError()
                }
            })
        }
        player.start(videoInfo, this)
        // An empty click listener makes the view clickable.
        setOnClickListener { }
        initPosition()
        FloatViewTouchEvent(this, container)

    }

    private fun initPosition() {
        val initPosition = getInitPosition(Orien.PORT, 0, 0)
        initPosition?.let {
            updateLocationByCenterPoint(it.x, it.y, size.w, size.h)
        }
    }

    private fun notifyClose() {
        eventListener?.onClose()
    }

    private fun notifyError() {
        eventListener?.onError()
    }

    override fun updateZoomScale(scale: Float) {
        // Scale applies to the current size, so repeated calls compound. Only the width is
        // checked: 400x225 at 1.5 gives 600x337, which is replaced whole by zoomMaxSize if it is
        // wider than that.
        val newSize = Size((size.w * scale).toInt(), (size.h * scale).toInt())
        val targetSize = when {
            newSize.w > zoomMaxSize.w -> zoomMaxSize
            newSize.w < zoomMinSize.w -> zoomMinSize
            else -> newSize
        }
        setSize(targetSize)
        eventListener?.onZoom(scale, targetSize)
    }

    override fun setSize(size: Size) {
        this.size = size
        val lp = layoutParams
        if (lp == null) {
            layoutParams = MarginLayoutParams(size.w, size.h)
        } else {
            lp.width = size.w
            lp.height = size.h
            // Reassigning the params makes the view request a new layout.
            layoutParams = lp
        }
    }

    override fun getSize(): Size {
        return size
    }

    override fun getHorizontalGap(): Int {
        // This is half the width, so a center kept at least this far from each edge keeps the
        // whole view on screen.
        return SIDE_HOR_GAP + size.w / 2
    }

    override fun getVerticalGap(): Int {
        return SIDE_VER_GAP + size.h / 2
    }

    override fun delayInitPosition(): Boolean {
        return false
    }

    override fun getInitPosition(orien: Orien, w: Int, h: Int): Point? {
        // Without a saved point, a default is stored at half the width in from the left and 155 dp
        // plus half the height down from the top. The coordinates are then taken from spPoint.
        val point = Point().apply {
            if (spPoint == null) {
                x = getHorizontalGap()
                y = getVerticalGap() + DensityUtil.dp2pxInt(context, 155f)
                spPoint = SpFloatPoint(orien.value,FloatVideoView.TAG,this)
            }
            spPoint?.let {
                x = it.x
                y = it.y
                GLog.i(FloatVideoView.TAG,it.toString())
            }
        }
        // The w and h arguments are unused; the device size bounds the point.
        val showPoint = getLegalShowPoint(
            point,
            DeviceUtil.getWidth(context),
            DeviceUtil.getHeight(context)
        )
        return if (point.x != showPoint.x || point.y != showPoint.y)
            showPoint
        else
            point
    }

    override fun onSwitchOrientation(orientation: Orien) {
        // The current center is written into the old saved point before it is dropped, so
        // getInitPosition builds a new one for the new orientation.
        savePoint()
        spPoint = null
        val initPosition = getInitPosition(orientation, 0, 0)
        initPosition?.let {
            updateLocationByCenterPoint(it.x, it.y, size.w, size.h)
        }
    }

    override fun getLegalShowPoint(curPoint: Point, w: Int, h: Int): Point {
        val sideHorGap = getHorizontalGap()
        val sideVerGap = getVerticalGap()
        val legalPoint = Point()
        // With a screen width of 1080 and a gap of 200, x = 1000 becomes 880. If the view is wider
        // than the screen, the lower bound wins.
        legalPoint.x = if (curPoint.x < sideHorGap) sideHorGap else if (curPoint.x > w - sideHorGap) {
            w - sideHorGap
        } else curPoint.x
        legalPoint.y = if (curPoint.y < sideVerGap) sideVerGap else if (curPoint.y > h - sideVerGap) {
            h - sideVerGap
        } else curPoint.y
        return legalPoint
    }

    override fun onTouchDown() {
        eventListener?.onTouchDown()
    }

    override fun onClick() {
        eventListener?.onClick()
    }

    fun setEventListener(l: FloatVideoEventListener) {
        eventListener = l
    }

    fun continuePlayVideo() {
        player.resume()
    }

    fun pauseVideo() {
        // Pausing stops the player. resumeVideo resumes only when the player reports being paused,
        // while continuePlayVideo always resumes.
        player.stop()
    }

    fun resumeVideo() {
        if (player.isPause) {
            player.resume()
        }
    }

    override fun onDetachedFromWindow() {
        // The center is saved before the player is destroyed.
        savePoint()
        GLog.i(TAG, "destroy player")
        player.destroy()
        super.onDetachedFromWindow()
    }

    fun setVolumeGainRatio(gainRatio: Float) {
        player.setVolumeGainRatio(gainRatio)
    }

    override fun canDrag(): Boolean {
        return dragEnable
    }

    override fun canZoom(): Boolean {
        return zoomEnable
    }

    fun setZoomSizeRange(min: Size, max: Size) {
        zoomMinSize = min
        zoomMaxSize = max
    }

    fun setPadding(padding: Int) {
        val background = GradientDrawable()
        // The stroke is as wide as the padding, so it fills the padded border around the video.
        background.setStroke(padding, 0x9affffff.toInt())
        background.cornerRadius = dp(1f).toFloat()
        setBackground(background)
        setPadding(padding, padding, padding, padding)
    }

    interface FloatVideoEventListener {
        fun onTouchDown()
        fun onClick()
        fun onZoom(scale: Float, targetSize: Size)
        fun onClose()
        fun onError()
    }

}
