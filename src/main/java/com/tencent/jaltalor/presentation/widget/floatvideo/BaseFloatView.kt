/*
 * Provides the base for floating views that can be dragged and zoomed. Subclasses override the
 * size, gap, position and event hooks, whose defaults here do nothing or return zero, empty points
 * or true. Position is kept in translationX and translationY and converted to and from a center
 * point. savePoint copies the touch handler's center into the saved point.
 */
package com.tencent.jaltalor.presentation.widget.floatvideo

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.jaltalor.component.cloudgame.SpFloatPoint
import com.tencent.jaltalor.component.utils.GLog

open class BaseFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var spPoint: SpFloatPoint? = null

    var touchEvent: FloatViewTouchEvent? = null

    open fun getSize(): Size {
        return Size(0, 0)
    }

    open fun setSize(size: Size) {

    }

    open fun getHorizontalGap(): Int {
        return 0
    }

    open fun getVerticalGap(): Int {
        return 0
    }

    open fun getInitPosition(orien: Orien, w: Int, h: Int): Point? {
        return Point()
    }

    open fun updateLocationByCenterPoint(centerX: Int, centerY: Int) {
        updateLocationByCenterPoint(centerX, centerY, width, height)
    }

    /**
     * Translation is the top-left corner: center (300, 500) with a 200x100 view gives translation
     * (200, 450).
     */
    open fun updateLocationByCenterPoint(centerX: Int, centerY: Int, w: Int, h: Int) {
        translationX = (centerX - w / 2).toFloat()
        translationY = (centerY - h / 2).toFloat()
    }

    open fun getLegalShowPoint(curPoint: Point, w: Int, h: Int): Point {
        return Point()
    }

    open fun getViewCenterPoint(): Point {
        // Reverses updateLocationByCenterPoint, using the current width and height.
        return Point((translationX + width / 2).toInt(), (translationY + height / 2).toInt())
    }

    open fun onSwitchOrientation(orientation: Orien) {

    }

    open fun updateZoomScale(scale: Float) {

    }

    open fun onTouchDown() {

    }

    open fun onClick() {

    }

    open fun canDrag(): Boolean {
        return true
    }

    open fun canZoom(): Boolean {
        return true
    }

    open fun delayInitPosition(): Boolean {
        return true
    }

    /**
     * Does nothing without a touch handler; without a saved point the copy is skipped but the log
     * still runs.
     */
    fun savePoint() {
        val point = touchEvent?.getCenterPoint()
        point?.let {
            spPoint?.x = it.x
            spPoint?.y = it.y
            GLog.i("BaseFloatView", spPoint.toString())
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    data class Size(val w: Int, val h: Int)

    enum class Orien(val value: Int) {
        LAND(0), PORT(1);
    }

}
