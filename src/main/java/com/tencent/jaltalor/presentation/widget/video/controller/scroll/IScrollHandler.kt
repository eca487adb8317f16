package com.tencent.jaltalor.presentation.widget.video.controller.scroll

import android.view.MotionEvent

/**
 * 进行滑动相关的操作
 */
interface IScrollHandler {
    /**
     * 滚动
     * @param e1
     * @param e2
     * @param distanceX
     * @param distanceY
     * @param isLockScreen
     * @return
     */
    fun doScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float, isLockScreen: Boolean): Boolean

    /**
     * 快速滑动
     * @param e1
     * @param e2
     * @param velocityX
     * @param velocityY
     * @return
     */
    fun doFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean

    /**
     * 停止
     */
    fun stop()

    /**
     * 重置
     */
    fun reset()

    /**
     * 销毁
     */
    fun destroy()

    /**
     * 手指离开屏幕的处理
     */
    fun onLosePointer(): Boolean
}
