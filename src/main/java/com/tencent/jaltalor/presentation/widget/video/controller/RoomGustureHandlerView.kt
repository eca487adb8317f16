/*
 * Sends touches on the video area to an optional gesture handler and turns its taps into
 * RoomEmptyClickEvent posts on RxBus. Each post carries the context's hash code so that receivers
 * can tell which screen sent it. While danmakuItemViewClicked is set, touches go only to the
 * parent seek view and taps post nothing.
 */
package com.tencent.jaltalor.presentation.widget.video.controller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.RoomEmptyClickEvent
import com.tencent.jaltalor.presentation.widget.video.VideoScreenSeekView
import com.tencent.jaltalor.presentation.widget.video.controller.DanmakuViewContainer.Companion.danmakuItemViewClicked
import com.tencent.jaltalor.presentation.widget.video.controller.gesture.IControllerGestureHandler
import com.tencent.jaltalor.presentation.widget.video.controller.gesture.IGestureTapListener

class RoomGustureHandlerView : VideoScreenSeekView, IGestureTapListener {

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


  var anchorId = 0L
  private var mGestureHandler: IControllerGestureHandler? = null

  /**
   * Taps are only reported after this registers the view as the handler's tap listener.
   */
  fun setGestureHandler(handler: IControllerGestureHandler?) {
    mGestureHandler = handler
    mGestureHandler?.setTapListener(this)
  }

  /**
   * The handler sees the event first, and super sees it only when the handler did not consume it.
   * The event counts as consumed if either of them took it.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    var handleEvent = false
    if (!danmakuItemViewClicked) {
      handleEvent = mGestureHandler?.onTouchEvent(event) ?: false
      if (!handleEvent && !super.onTouchEvent(event)) {
        return false
      }
      return true
    } else {
      return super.onTouchEvent(event)
    }
  }
  override fun onSingleTapUp(event: MotionEvent?): Boolean {
    if (!danmakuItemViewClicked) {
      // A single tap posts true and a double tap posts false.
      RxBus.getInstance().post(RoomEmptyClickEvent(true, context.hashCode()))
      return true
    }
    return false
  }

  override fun onDoubleTap(event: MotionEvent?): Boolean {
    if (!danmakuItemViewClicked) {
      RxBus.getInstance().post(RoomEmptyClickEvent(false, context.hashCode()))
      return true
    }
    return false
  }
}
