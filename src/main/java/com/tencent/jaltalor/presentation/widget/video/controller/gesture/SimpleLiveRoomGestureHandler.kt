/*
 * Routes each touch on the video controller through a fixed chain, and every path ends by
 * reporting the event as consumed. Without a controller the event is swallowed at once. Otherwise,
 * unless the screen is locked, the room's gesture view may take it first, then the pull-down and
 * pull-left helpers, then the pinch detector, then the tap and scroll detector. Everything in init
 * depends on the view model's context; without it no detectors, panels or scroll helper exist, and
 * those steps become no-ops. Orientation and controller-view switches decide which pull helper may
 * scroll, and a VideoOpenEvent on the RxBus collapses both panels.
 */
package com.tencent.jaltalor.presentation.widget.video.controller.gesture

import android.content.pm.ActivityInfo
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.RxBus
import com.tencent.jaltalor.helper.rxevent.VideoOpenEvent
import com.tencent.jaltalor.kotlin.extensions.getValue
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel
import com.tencent.jaltalor.presentation.widget.video.controller.scroll.IScaleHandler
import com.tencent.jaltalor.presentation.widget.video.controller.scroll.IScrollHandler
import com.tencent.jaltalor.presentation.widget.video.controller.scroll.RegulatorScrollHelper
import com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel.PullGestureHelper
import com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel.VideoRoomPullDownPanel
import com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel.VideoRoomPullLeftPanel

/**
 *
 * The basic and simplest gesture controller map for video room,
 * it handles some pull down event and some common operations like scrolling in video room
 *
 * Need's for regulate scroll mode and some effects,
 * such when video room in fullscreen, can't showing the pull down panel.
 *
 * @param roomViewModel Room view model, some info get from this view model
 */
class SimpleLiveRoomGestureHandler(val roomViewModel: VideoRoomViewModel) : IControllerGestureHandler {

  companion object {
    private const val TAG = "SimpleLiveRoomGestureHandler"
  }


  /**
   * Single/Double gesture handle
   */
  private var gestureDector: GestureDetector? = null

  /**
   * Tap listener
   */
  var tapHandler: IGestureTapListener? = null

  /**
   * These callbacks run only while gestureDector is fed from onTouchEvent, and each one returns
   * false when the helper or listener it forwards to is null.
   */
  private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
      return roomViewModel.let {
        // A missing controller view model or lock flag counts as unlocked, and the flag is handed
        // to doScroll with the raw distances.
        val lockScreen = it.commonControllerViewModel?.lockScreen?.get() ?: false
        scrollHelper?.doScroll(e1, e2, distanceX, distanceY, lockScreen) == true
      }
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
      return scrollHelper?.doFling(e1, e2, velocityX, velocityY) == true
    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
      return tapHandler?.onDoubleTap(e) == true
    }

    // Because this is onSingleTapConfirmed, GestureDetector delivers a single tap only after it
    // has ruled out a double tap.
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
      return tapHandler?.onSingleTapUp(e) == true
    }

  }

  /**
   * Scroll handle
   */
  private var scrollHelper: IScrollHandler? = null // for scroll control

  fun getScrollZoomHelper(): IScrollHandler? {
    return scrollHelper
  }

  fun setScrollZoomHelper(scrollHandler: IScrollHandler?) {
    // Passing null installs a new RegulatorScrollHelper, using the application context when the
    // view model has none. Installing any other type turns off both pull gestures, because
    // onTouchEvent checks for RegulatorScrollHelper.
    scrollHelper = scrollHandler ?: RegulatorScrollHelper(roomViewModel.context ?: BaseApplication.getApplicationContext())
  }

  private var scaleHelper: IScaleHandler? = null

  private var scaleGestureDector: ScaleGestureDetector? = null // for scale control
  private val scaleGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    // Each pinch frame multiplies this value, and it carries over from one pinch to the next. For
    // example, 1.0 × 1.5 × 1.5 gives 2.25; a further factor of 2.0 would give 4.5, which is
    // clamped to scaleMax, 4.0.
    var currentScale = 1.0f;

    val scaleMax = 4.0f

    val scaleMin = 0.7f

    override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
      return super.onScaleBegin(detector)
    }

    // The scale helper receives the clamped running scale, not the factor of the last pinch.
    override fun onScaleEnd(detector: ScaleGestureDetector?) {
      // Final scale factor


      scaleHelper?.doFinalScale(currentScale)
    }

    override fun onScale(detector: ScaleGestureDetector?): Boolean {
      detector?.let {
        val scaleFactor = it.scaleFactor //大于1时是放大, 小于1时是缩小
        //放大或缩小
        currentScale *= scaleFactor
        //限制放大范围。
        if (currentScale > scaleMax) {
          currentScale = scaleMax
        } else if (currentScale <= scaleMin) {
          //缩小的最小尺寸，这里 0.7
          currentScale = scaleMin
        }
      }
      return super.onScaleBegin(detector)
    }

  }


  /**
   * Using by some effects handle
   */
  private var pullDownPanel: VideoRoomPullDownPanel? = null
  /**
   * The pull helpers and panels exist only when init's video-type and mode check passes; otherwise
   * every safe call on them below does nothing.
   */
  private var pullDownGestureHelper: PullGestureHelper? = null

  fun getPullDownGestureHelper(): PullGestureHelper? {
    return pullDownGestureHelper
  }

  private var pullLeftPanel: VideoRoomPullLeftPanel? = null
  private var pullLeftGestureHelper: PullGestureHelper? = null

  init {
    val context = roomViewModel.context
    val roomContext = roomViewModel.getVideoRoomContext()

    context?.let {
      gestureDector = GestureDetector(context, gestureListener) // for single/double gesture handle
      scaleGestureDector = ScaleGestureDetector(context, scaleGestureListener) // for scale gestures

      // init gesture controller
      if (1 == roomContext.videoType && !roomContext.isWeexMode) {
        // When roomStyle is 2, the pull-down helper is built with 1, otherwise with 0.
        pullDownGestureHelper = PullGestureHelper(if (roomContext.roomStyle == 2) {
          1
        } else {
          0
        })
        pullDownPanel = VideoRoomPullDownPanel(roomViewModel, pullDownGestureHelper)
        pullDownGestureHelper?.setScrollEnabled(true)

        // When roomStyle is 2, no pull-left helper or panel is created, so pull-left calls stay
        // no-ops.
        if (roomContext.roomStyle != 2) {
          pullLeftGestureHelper = PullGestureHelper(0)
          pullLeftGestureHelper?.setDirectionDetection(2)
          pullLeftPanel = VideoRoomPullLeftPanel(roomViewModel, pullLeftGestureHelper)
          // Pull-left starts enabled for any orientation except portrait; switchToOrientation
          // later enables it only for landscape.
          pullLeftGestureHelper?.setScrollEnabled(DeviceInfoUtil.getCurrentScreenOrien(it) != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
      }

      // init scroll helper
      scrollHelper = RegulatorScrollHelper(context)

      // init video open event
      roomViewModel.roomSubscriptions?.add(RxBus.getInstance().toObservable(VideoOpenEvent::class.java)
                                               .subscribe({
                                                            // Each video open event collapses both panels. The
                                                            // subscription lives in roomSubscriptions, so its
                                                            // lifetime follows that collection.
                                                            pullDownPanel?.hidePullDownPanel(false)
                                                            pullLeftPanel?.pullBack()
                                                          }, VideoOpenErrorConsumer))
    }

  }

  /**
   * Give a scale helper
   *
   * @param scaleHelper Scale helper
   */
  fun setScaleHelper(scaleHelper: IScaleHandler) {
    this.scaleHelper = scaleHelper
  }

  /**
   * The classic view re-enables pull-left scrolling; the other view disables it and sets the left
   * panel's state through hideLeftPanel.
   */
  override fun onSwitchControllerView(isClassic: Boolean) {
    if (isClassic) {
      pullDownGestureHelper?.setFrom(0)
      pullLeftGestureHelper?.setFrom(0)
      pullLeftGestureHelper?.setScrollEnabled(true)
    } else {
      pullDownGestureHelper?.setFrom(1)
      pullLeftGestureHelper?.setFrom(1)
      hideLeftPanel()
    }
  }

  override fun switchToOrientation(orientation: Int) {
    // The two pulls are enabled for opposite orientations: portrait allows only pull-down,
    // landscape only pull-left, and any other value disables both.
    pullDownGestureHelper?.setScrollEnabled(orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    pullDownPanel?.switchToOrientation(orientation)

    pullLeftGestureHelper?.setScrollEnabled(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
    pullLeftPanel?.switchToOrientation(orientation)
    // Any scroll in progress is stopped on every orientation change.
    scrollHelper?.stop()
  }

  override fun destroy() {
    pullDownPanel?.destroy()
    scrollHelper?.destroy()
  }

  override fun setTapListener(listener: IGestureTapListener) {
    tapHandler = listener
  }

  private fun hideLeftPanel() {
    // Scrolling is disabled before the panel state changes, so the helper does not start a new
    // pull while the panel is being set.
    pullLeftGestureHelper?.setScrollEnabled(false)
    pullLeftPanel?.setCurrentPanelState(2)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    val roomContext = roomViewModel.getVideoRoomContext()
    // Without a controller, the event is swallowed before it reaches any detector.
    if (!roomContext.hasController) {
      return true
    }
    // When the screen is locked, the room gesture view is skipped and the event goes straight on
    // to the helpers below.
    if (!roomViewModel.commonControllerViewModel.lockScreen.getValue()) {
      // gesture view handle can consume touch event
      if (roomViewModel.roomBaseLayout.roomGuestureHandlerView.consumeTouchEvent(event)) {
        return true
      }
    }

    // Scroll state is reset before the detectors see the up event.
    if (event.action == MotionEvent.ACTION_UP) { // reset scroll gesture param
      scrollHelper?.reset()
    }

    // handle pull down gesture
    if (roomContext.videoType == 1 && scrollHelper is RegulatorScrollHelper) {
      // A null helper or a false result lets the event continue; a consumed event ends here, so
      // the pinch and tap detectors never see it.
      pullDownGestureHelper?.onTouchEvent(event)?.let {
        if (it) {
          return true
        }
      }
    }

    // handle pull left gesture
    if (roomContext.videoType == 1 && scrollHelper is RegulatorScrollHelper) {
      pullLeftGestureHelper?.onTouchEvent(event)?.let {
        if (it) {
          return true
        }
      }
    }

    // handle scale gesture
    scaleGestureDector?.onTouchEvent(event)

    // handle others gesture
    gestureDector?.let {
      // The pinch detector's result is ignored, so each event that gets this far also reaches
      // GestureDetector.
      if (it.onTouchEvent(event)) {
        return true
      }
    }

    // The event is reported as consumed even when no detector used it.
    return true
  }
}
