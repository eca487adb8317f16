package com.tencent.jaltalor.presentation.widget.video.controller.gesture

/**
 *
 * [IControllerGestureHandler] is the entrances exposed for external callers
 */
interface IControllerGestureHandler : IGestureHandler {

  /**
   * Called when controller view type change
   *
   * @param isClassic Whether current controller view is classic
   */
  fun onSwitchControllerView(isClassic: Boolean)

  /**
   * Handle orientation switch
   */
  fun switchToOrientation(orientation: Int)

  /**
   * Destroy gesture handler
   */
  fun destroy()

  /**
   * Give a tap handler
   *
   * @param listener Tap listener
   */
  fun setTapListener(listener: IGestureTapListener)

}
