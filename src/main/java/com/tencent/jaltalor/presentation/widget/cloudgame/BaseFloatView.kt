package com.tencent.jaltalor.presentation.widget.cloudgame

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.jaltalor.component.cloudgame.SpFloatPoint
import com.tencent.jaltalor.component.utils.GLog

/**
 * A view floating over the cloud game, dragged by FloatViewTouchEvent and placed by its centre
 * point. The hooks' defaults are no-ops or fixed values; subclasses override what they support.
 */
open class BaseFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Saved centre of the view for the current orientation. */
    var spPoint: SpFloatPoint? = null

    var touchEvent: FloatViewTouchEvent? = null

    /** The parent side the view last snapped to. */
    var locationType = LocationType.LEFT_SIDE

    /** Told the view's status; 0 is the normal status. */
    var statusListener: (status: Int) -> Unit = {}

    open fun getHorizontalGap(): Int = 0

    open fun getVerticalGap(): Int = 0

    /** Null leaves the position unchanged. */
    open fun getInitPosition(orien: FloatViewWidget.Orien, w: Int, h: Int): Point? = Point()

    fun updateLocationByCenterPoint(centerX: Int, centerY: Int) {
        updateLocationByCenterPoint(centerX, centerY, width, height)
    }

    /** Translation puts the top-left corner so that the centre lands on (centerX, centerY). */
    fun updateLocationByCenterPoint(centerX: Int, centerY: Int, w: Int, h: Int) {
        translationX = (centerX - w / 2).toFloat()
        translationY = (centerY - h / 2).toFloat()
    }

    /** The centre point the view may rest at after a drag to curPoint in a w x h parent. */
    open fun getLegalShowPoint(curPoint: Point, w: Int, h: Int): Point = curPoint

    open fun onSwitchOrientation(orientation: FloatViewWidget.Orien) {
    }

    open fun canDrag(): Boolean = true

    /** Whether the touch handler moves the view to its initial position. */
    open fun delayInitPosition(): Boolean = true

    /** Stores the touch handler's centre point into spPoint. */
    fun savePoint() {
        touchEvent?.getCenterPoint()?.let {
            spPoint?.x = it.x
            spPoint?.y = it.y
            GLog.i("BaseFloatView", spPoint.toString())
        }
    }

    enum class LocationType {
        LEFT_SIDE, RIGHT_SIDE
    }
}
