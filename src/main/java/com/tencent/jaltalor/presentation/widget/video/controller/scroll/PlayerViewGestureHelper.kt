/*
 * Filters scroll gestures on the player before passing them on. When the screen is not locked, a
 * scroll is sent to scrollCall only if it starts outside a 5% band along every screen edge and
 * moves more than 3 pixels on either axis. Fling, stop, reset, destroy and pointer loss do nothing
 * here and return false.
 */
package com.tencent.jaltalor.presentation.widget.video.controller.scroll

import android.content.Context
import android.view.MotionEvent

import com.tencent.jaltalor.component.utils.DeviceInfoUtil

import kotlin.math.abs

/**
 * [PlayerView] 中进行 手势 操作的处理类
 */
class PlayerViewGestureHelper(val context: Context, private val scrollCall: ((distanceX: Float, distanceY: Float) -> Unit)?)
    : IScrollHandler {

    companion object {
        /**
         * 水平方向上需要额外过滤的边界，默认：0.05f
         */
        private const val HORIZONTAL_DIFF = 0.05f
        /**
         * 垂直方向上需要额外过滤的边界，默认：0.05f
         */
        private const val VERTICAL_DIFF = 0.05f
        /**
         * 划动的有效距离，默认 3
         */
        private const val SCROLL_SLOT = 3
    }

    override fun doScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float, isLockScreen: Boolean): Boolean {
        if (!isLockScreen) {
            // 过滤掉边界上的事件
            val screenHeight = DeviceInfoUtil.getHeight(context).toInt()
            val screenWidth = DeviceInfoUtil.getWidth(context).toInt()
            // Without a start event there is no point to test against the edge bands, so the
            // scroll is refused.
            if (e1 == null) {
                return false
            }
            // 过滤掉 上下边界
            if (e1 != null
                    && e1.y < screenHeight * HORIZONTAL_DIFF
                    || e1 != null && e1.y > screenHeight * (1 - HORIZONTAL_DIFF)) {
                // 上下边缘的手势忽略
                return false
            }
            // 过滤掉左右边界
            if (e1 != null
                    && e1.x < screenWidth * VERTICAL_DIFF
                    || e1 != null && e1.x > screenWidth * (1 - VERTICAL_DIFF)) {
                // 左右边缘的手势忽略
                return false
            }
            // Example on a 1080x1920 screen: the start must have y from 96 to 1824 and x from 54
            // to 1026. A step of distanceX 2 with distanceY -4 then passes because |-4| > 3, while
            // a step of 3 and 3 does not.
            if (abs(distanceX) > SCROLL_SLOT || abs(distanceY) > SCROLL_SLOT) {
                scrollCall?.invoke(distanceX, distanceY)
                return true
            }
        }
        // A locked screen, or a step of at most 3 pixels on both axes, ends here and nothing is
        // forwarded.
        return false
    }

    override fun doFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun stop() {

    }

    override fun reset() {

    }

    override fun destroy() {

    }

    override fun onLosePointer(): Boolean {
        return false
    }
}
