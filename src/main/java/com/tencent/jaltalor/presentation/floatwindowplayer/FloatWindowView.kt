/*
 * Runs a floating player: a black backdrop, the given video view and a close button, plus hint and
 * status overlays, in a window whose screen position and size are held in windowLeft, windowTop
 * and surfaceWidth/surfaceHeight. The view never moves its own window; it reports each change
 * through Callback, and the host applies it. One finger drags, two fingers pinch-scale around the
 * window's centre, and a drag that ends half off screen or flings outside the allowed area closes
 * the window. After any size change, resetWindowScope must run before restrictPosition, and the
 * context must be FloatWindowPlayerService.
 */
package com.tencent.jaltalor.presentation.floatwindowplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.kotlin.anko.dp

import org.jetbrains.anko.backgroundColor

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 小窗内部自定义view
 * 处理手势事件
 */
@SuppressLint("RtlHardcoded", "ViewConstructor")
class FloatWindowView(context: Context,
                      private val videoView: View,
                      var viewType: Int,
                      val playerType: Int,
                      var point: Point?,
                      var size: Point?): FrameLayout(context) {
  /**
   * Positions and sizes are in screen pixels; isFinished is false while a drag is in progress and
   * true once a position is settled.
   */
  interface Callback {
    fun onMove(view: FloatWindowView, x: Int, y: Int, isFinished: Boolean)
    fun onClose(view: FloatWindowView?, isCloseButton: Boolean)

    fun onScaleStart(left: Int, top: Int, width: Int, height: Int) {}
    fun onScaleIng(left: Int, top: Int, width: Int, height: Int)
    /**
     * viewType lets the host store the size per orientation; width and height are 0 when the final
     * shape does not match the type.
     */
    fun onScaleEnd(left: Int, top: Int, width: Int, height: Int, viewType: Int)

    fun onOpenRoom(view: FloatWindowView)
  }

  var callback: Callback? = null

  /**
   * Lazily created overlays, built only the first time a pause, switch or loading state needs
   * them.
   */
  private val mobilePauseView by lazy(MobilePauseViewFactory(context))
  private val transitionView by lazy(TransitionViewFactory(context))
  private val animRefreshView by lazy(AnimRefreshViewFactory(context))
  private val closeButton = AppCompatImageView(context)
  // 显示手势的布局
  private val gestureImageView = ImageView(context)
  private val arrowDownImageView = ImageView(context)
  private val arrowUpImageView = ImageView(context)
  private val backgroundView = View(context)
  /**
   * The shared factory objects return a new animation on each call, so every view gets its own
   * instances.
   */
  private val arrowDownAnim by lazy(ArrowDownAnimFactory.arrowDownAnimFactory)
  private val arrowUpAnim by lazy(ArrowUpAnimFactory.arrowUpAnimFactory)

  // 是否切换了小窗类型
  var isSwitchVideoOrientation = false

  /**
   * True only while the first-run hint views are showing; it makes hideGestureTips do nothing on
   * later touches.
   */
  private var isShowGestureTips = false


  companion object {
    private const val TAG = "FloatWindowView"
    /**
     * Fraction of the window's width or height that may lie past a screen edge on release before
     * the window closes.
     */
    private const val CLOSE_SLOP = 0.5f

    /**
     * Any value other than the two video types is laid out as the voice window by
     * updateLayoutParams.
     */
    const val FLOAT_WINDOW_VIEW_TYPE_VIDEO_LANDSCAPE = 0
    const val FLOAT_WINDOW_VIEW_TYPE_VIDEO_PORTRAIT = 1
    const val FLOAT_WINDOW_VIEW_TYPE_VOICE = 2

    /**
     * DRAG after the first finger goes down, ZOOM once a second finger joins, NONE after any
     * finger lifts.
     */
    const val NONE = 0
    const val DRAG = 1
    const val ZOOM = 2
  }

  /**
   * Re-reads the screen size and recomputes the allowed area, then places the window at point, or
   * near the bottom-right corner about 10dp from the edges when point is null, clamps it and
   * reports it. windowWidth/windowHeight must already be set, because the scope and the default
   * spot depend on them.
   */
  fun resetLocation(point: Point?) {
    GLog.i(TAG, "resetLocation: point=$point")
    screenWidth = context.resources.displayMetrics.widthPixels
    screenHeight = context.resources.displayMetrics.heightPixels
    resetWindowScope()
    if (point != null) {
      windowLeft = point.x
      windowTop = point.y
    } else {
      if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        windowLeft = screenWidth - (windowWidth + context.dp2pxInt(10F) - borderWidth)
        windowTop = screenHeight - (windowHeight + context.dp2pxInt(10F - borderWidth))
      } else {
        windowLeft = screenWidth - (windowWidth + context.dp2pxInt(10F) - borderWidth)
        windowTop = screenHeight - (windowHeight + context.dp2pxInt(10F - borderWidth))
      }
    }
    GLog.i(TAG, "resetLocation: screenWidth=$screenWidth, screenHeight=$screenHeight," +
        "windowLeft=$windowLeft, windowTop=$windowTop, windowScope=$windowScope")
    // A stored point is clamped as well, so one saved on a larger screen or in another orientation
    // still lands fully on screen.
    restrictPosition()
    callback?.onMove(this@FloatWindowView, windowLeft, windowTop, true)
  }

  /**
   * Loads the size last saved for the current type and keeps it only if the shape matches: wider
   * than tall for landscape, taller than wide for portrait. Otherwise size becomes null and the
   * default size is used, so a square size is always dropped.
   */
  fun resetSize() {
    // 语音小窗不存储尺寸
    if (viewType == FLOAT_WINDOW_VIEW_TYPE_VOICE) {
      return
    }

    // The view must be built with the service as its context; any other context makes this cast
    // throw ClassCastException.
    val floatWindowPlayerService = (context as FloatWindowPlayerService)
    val size: Point? = floatWindowPlayerService.readLastSize(viewType)
    if (size != null) {
      if (viewType == FLOAT_WINDOW_VIEW_TYPE_VIDEO_LANDSCAPE && size.x > size.y) {
        this.size = size
      } else if (viewType == FLOAT_WINDOW_VIEW_TYPE_VIDEO_PORTRAIT && size.y > size.x) {
        this.size = size
      } else {
        this.size = null
      }
    } else {
      this.size = null
    }
    GLog.w(TAG, "resetSize surfaceWidth = ${this.size?.x}, screenHeight = ${this.size?.y}")
  }

  /**
   * Range of top-left positions that keep the whole window on screen; for example, a 1080x1920
   * screen with a 752x422 window gives right=328 and bottom=1498. It must be rerun after each size
   * change, because restrictPosition and the close fade read it.
   */
  private fun resetWindowScope() {
    windowScope.left = 0
    windowScope.top = 0
    windowScope.right = screenWidth - windowWidth
    windowScope.bottom = screenHeight - windowHeight
  }

  // 触摸模式
  var mode = NONE
  /**
   * Raw screen coordinates of the finger at ACTION_DOWN; each move is measured from here.
   */
  private var initDownX = 0f
  private var initDownY = 0f

  var hasAddToWindow = false

  /**
   * Window position at ACTION_DOWN; a drag sets the window to this plus the finger's total offset,
   * so rounding does not build up across moves.
   */
  private var originX = 0
  private var originY = 0

  // 窗口在屏幕中的位置
  var windowLeft = 0
  var windowTop = 0// 窗口在屏幕中的位置
  /**
   * Gates both clicks and all touch handling; it is set only through setCanClick.
   */
  private var isCanClick = false
  private var originHeight = 0f
  private var originWidth = 0f

  /**
   * Upper height limit for pinch scaling, set per type in setLayoutParams.
   */
  private var maxHeight = 0f

  // 速度记录
  private var velocityTracker: VelocityTracker? = null
  // 捕捉滑动阈值
  private var touchSlop = 0
  // 记录最大速度, 最小速度
  private val maxVelocity: Float
  private val minVelocity: Float
  // 窗口的一些状态
  // 窗口控件的宽高
  private var windowWidth = 0// 窗口控件的宽高
  private var windowHeight = 0// 窗口控件的宽高
  private val windowScope = Rect()

  val startPoint = PointF()

  // 窗口移动
  var MOVE = false

  /**
   * Size of the video area including a border on each side; updateVideoParams copies it into
   * windowWidth/windowHeight.
   */
  private var surfaceWidth = 0
  private var surfaceHeight = 0

  /**
   * Border in pixels: 1 for video windows, 0 for voice windows.
   */
  private var borderWidth = 0

  /**
   * Size and position captured when the second finger goes down; each pinch step scales from
   * these, not from the previous step.
   */
  private var currentHeight = 0f
  private var currentWidth = 0f
  var currentWindowTop = 0
  var currentWindowLeft = 0
  private var screenWidth = 0
  private var screenHeight = 0

  var midPoint = PointF()
  /**
   * Finger spacing when the pinch began; the scale factor is the current spacing divided by this.
   */
  private var originDistance = 1f
  /**
   * Spacing at the last applied pinch step; 0 until the first step is applied.
   */
  private var lastDistance = 0f
  /**
   * Width-to-height ratio of the default size for the current type, kept fixed while scaling;
   * 250/140 is about 1.79 for landscape.
   */
  private var ratio = 16f / 9

  /**
   * updateLayoutParams sets the window size before resetLocation reads it. Children are added back
   * to front, so the close button draws above the video and the hint views above both.
   */
  init {
    closeButton.id = R.id.float_window_close_btn
    updateLayoutParams(viewType)
    addView(backgroundView)
    addView(videoView)
    addView(closeButton)
    showGestureTips()
    backgroundView.backgroundColor = Color.BLACK
    setOnClickListener {
      callback?.onOpenRoom(this@FloatWindowView)
    }
    closeButton.setOnClickListener {
      callback?.onClose(this@FloatWindowView, true)
    }
    val configuration = ViewConfiguration.get(context)
    touchSlop = configuration.scaledTouchSlop // 捕获滑动距离阈值
    maxVelocity = configuration.scaledMaximumFlingVelocity.toFloat() // 设置最大阈值
    minVelocity = configuration.scaledMinimumFlingVelocity.toFloat()

    // callback is still null during construction, so this position is only stored in
    // windowLeft/windowTop, not reported.
    resetLocation(point)
    getMatrix()
  }

  /**
   * Alpha is 1 minus the larger fraction of the window's width or height that lies outside the
   * allowed area; for example, a 400px-wide window 100px past the right limit gives 1 - 0.25 =
   * 0.75.
   */
  private fun calculateCloseAlpha(): Float {
    val partX = when {
      windowLeft < windowScope.left -> (windowScope.left - windowLeft) * 1.0f / windowWidth
      windowLeft > windowScope.right -> (windowLeft - windowScope.right) * 1.0f / windowWidth
      else -> 0.0f
    }
    val partY = when {
      windowTop < windowScope.top -> (windowScope.top - windowTop) * 1.0f / windowHeight
      windowTop > windowScope.bottom -> (windowTop - windowScope.bottom) * 1.0f / windowHeight
      else -> 0.0f
    }
    return 1 - max(partX, partY)
  }

  /**
   * A permitted tap reaches the listener set in init, which calls onOpenRoom.
   */
  override fun performClick(): Boolean {
    if (!isCanClick) {
      // 不可点击时不响应Click事件
      return false
    }
    return super.performClick()
  }

  /**
   * Also toggles the close button, found by the id given to it in init.
   */
  fun setCanClick(isClickable: Boolean) {
    isCanClick = isClickable
    (this.findViewById<AppCompatImageView>(R.id.float_window_close_btn)).isClickable = isClickable
  }

  fun isCanClick() = isCanClick

  /**
   * Clamps v into [min, max]; if max is below min, the result is max.
   */
  private fun restrict(v: Int, min: Int, max: Int): Int {
    return min(max(v, min), max)
  }

  // 切到非wifi情况时暂停，显示提示
  fun pauseWhenSwitchToMobile() {
    videoView.visibility = GONE
    if (mobilePauseView.parent == null) {
      val layoutParams = LayoutParams(surfaceWidth, surfaceHeight)
      layoutParams.gravity = Gravity.CENTER
      addView(mobilePauseView, layoutParams)
    }
  }

  // 恢复
  fun resume() {
    videoView.visibility = VISIBLE
    if (mobilePauseView.parent == this) {
      removeView(mobilePauseView)
    }
  }

  /**
   * Covers the window with the transition image and starts the centred loading animation; each
   * view is added only if it is not attached, so repeated calls do not stack them.
   */
  fun addPreviewView() {
    if (transitionView.parent == null) {
      addView(transitionView, LayoutParams(windowWidth, windowHeight))
    }
    if (animRefreshView.parent == null) {
      addView(animRefreshView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
      animRefreshView.animatePath()
    }
  }

  fun removePreviewView() {
    if (transitionView.parent == this) {
      removeView(transitionView)
    }
    if (animRefreshView.parent == this) {
      removeView(animRefreshView)
    }
  }

  /**
   * Cancels and detaches both arrow animations so they stop running; the views stay in the layout,
   * set to GONE.
   */
  fun hideGestureTips() {
    if (isShowGestureTips) {
      arrowDownAnim.cancel()
      arrowUpAnim.cancel()
      arrowDownImageView.setAnimation(null)
      arrowUpImageView.setAnimation(null)
      gestureImageView.visibility = View.GONE
      arrowDownImageView.visibility = View.GONE
      arrowUpImageView.visibility = View.GONE
      isShowGestureTips = false
    }
  }

  /**
   * Shows the hint only for the first video window ever, using a stored flag that is cleared as
   * soon as the hint is shown; voice windows return early and leave the flag set for a later video
   * window.
   */
  fun showGestureTips() {
    if (viewType == FLOAT_WINDOW_VIEW_TYPE_VOICE) {
      return
    }
    val sharedPreferences = BaseApplication.getBaseApplication().getSharedPreferences("float_window_config", Context.MODE_PRIVATE)
    val isFirstTime = sharedPreferences.getBoolean("isFirstTime", true)
    if (isFirstTime) {
      val editor = sharedPreferences.edit()
      editor.putBoolean("isFirstTime", false)
      editor.apply()
      isShowGestureTips = true
      gestureImageView.setImageResource(R.drawable.float_gesture)
      arrowUpImageView.setImageResource(R.drawable.float_arrow_up)
      arrowDownImageView.setImageResource(R.drawable.float_arrow_down)
      val gestureParams: FrameLayout.LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
      gestureParams.gravity = Gravity.CENTER
      gestureParams.setMargins(0, getContext().dp2pxInt(16F), 0, 0)
      gestureImageView.layoutParams = gestureParams

      val arrowUpImageParams: FrameLayout.LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
      arrowUpImageParams.gravity = Gravity.CENTER
      // With centre gravity, the right and bottom margins shift each arrow left and up from the
      // centre, by different amounts, so the two arrows sit apart.
      arrowUpImageParams.setMargins(0, 0, getContext().dp2pxInt(15F), getContext().dp2pxInt(25F))
      arrowUpImageView.layoutParams = arrowUpImageParams

      val arrowDownImageParams: FrameLayout.LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
      arrowDownImageParams.gravity = Gravity.CENTER
      arrowDownImageParams.setMargins(0, 0, getContext().dp2pxInt(35F), getContext().dp2pxInt(5F))
      arrowDownImageView.layoutParams = arrowDownImageParams
      addView(gestureImageView)
      addView(arrowUpImageView)
      addView(arrowDownImageView)
      showGestrueAnim()
    }
  }

  /**
   * Both arrows restart every 1000ms indefinitely until hideGestureTips cancels them.
   */
  fun showGestrueAnim() {
    arrowDownAnim.apply {
      duration = 1000
      repeatCount = Animation.INFINITE
      repeatMode = Animation.RESTART
    }
    arrowDownImageView.startAnimation(arrowDownAnim)
    arrowUpAnim.apply {
      duration = 1000
      repeatCount = Animation.INFINITE
      repeatMode = Animation.RESTART
    }
    arrowUpImageView.startAnimation(arrowUpAnim)
  }

  /**
   * Switches the window to a type: it records whether the type changed, reloads the saved size,
   * sizes the video and backdrop, and pulls the window back if the new size crosses the bottom or
   * right edge. On a type change, the last saved coordinate is reloaded and applied through
   * resetLocation.
   */
  fun updateLayoutParams(floatViewType: Int) {

    // 切换到语音小屏时, surface变为大小为（80, 80）dp 的surface, 去掉背景，close button重置
    isSwitchVideoOrientation = viewType != floatViewType
    viewType = floatViewType
    // Must run before the size branches, because setLayoutParams reads the size it loads.
    resetSize()
    when(floatViewType) {
      FLOAT_WINDOW_VIEW_TYPE_VIDEO_LANDSCAPE -> {
        // Default size is 250x140dp for landscape and 140x250dp for portrait; a matching saved
        // size takes its place.
        setLayoutParams(250F, 140F)
      }
      FLOAT_WINDOW_VIEW_TYPE_VIDEO_PORTRAIT -> {
        setLayoutParams(140F, 250F)
      }
      else -> {
        // Voice windows get a fixed 80x80dp surface with no border or backdrop and a smaller 24dp
        // close button; no saved size is used.
        surfaceWidth = 80F.dp()
        surfaceHeight = 80F.dp()
        borderWidth = 0
        background  = null
        backgroundView.visibility = View.GONE
        closeButton.setImageResource(R.drawable.voice_room_close)
        val closeBtnSize = context.dp2pxInt(24F)
        val params = LayoutParams(closeBtnSize, closeBtnSize)
        params.gravity = Gravity.RIGHT or Gravity.TOP
        closeButton.layoutParams = params

        windowWidth = surfaceWidth
        windowHeight = surfaceHeight
      }
    }
    // 确保窗口完整显示在屏幕里
    if (windowTop + windowHeight > screenHeight) {
      // Moves up by exactly the overflow: a top of 1600 with a 422px height on a 1920px screen
      // becomes 1498. The right-edge check runs only when the bottom fits.
      windowTop -= (windowTop + windowHeight - screenHeight)
      callback?.onMove(this@FloatWindowView, windowLeft, windowTop, true)
    } else if (windowLeft + windowWidth > screenWidth) {
      windowLeft -= (windowLeft + windowWidth - screenWidth)
      callback?.onMove(this@FloatWindowView, windowLeft, windowTop, true)
    }
    GLog.i(TAG, "update params : $surfaceWidth, $surfaceHeight")
    videoView.layoutParams = LayoutParams(surfaceWidth, surfaceHeight)
    backgroundView.layoutParams = LayoutParams(surfaceWidth, surfaceHeight)
    // On a type change only, the last saved coordinate is read and clamped for the new size.
    if (isSwitchVideoOrientation) {
      val floatWindowPlayerService = (context as FloatWindowPlayerService)
      point = floatWindowPlayerService.readLastCoordinate()
      resetLocation(point)
    }
  }

  /**
   * Converts the default dp size to pixels, keeps its ratio for scaling and sets the height limit:
   * for landscape, the height at which the width fills the screen; for portrait, 1.4 times the
   * default. For example, 250x140dp at density 3 is 750x420px with ratio about 1.79, so on a
   * 1080px-wide screen maxHeight is about 605px.
   */
  fun setLayoutParams(width: Float, height: Float) {
    originWidth = context.dp2px(width)
    originHeight = context.dp2px(height)
    ratio = originWidth / originHeight
    if (viewType == FLOAT_WINDOW_VIEW_TYPE_VIDEO_LANDSCAPE) {
      screenWidth = context.resources.displayMetrics.widthPixels // 屏幕宽度（像素）
      maxHeight = screenWidth / ratio
    } else if (viewType == FLOAT_WINDOW_VIEW_TYPE_VIDEO_PORTRAIT) {
      maxHeight = originHeight * 1.4f
    }
    // A saved size from resetSize takes the place of the default.
    if (size == null) {
      updateVideoParams(originWidth.toInt(), originHeight.toInt())
    } else {
      size?.let {
        updateVideoParams(it.x, it.y)
      }
    }
  }

  fun scaleStart() {
  }

  /**
   * Scales the height captured at pinch start by ratio, clamps it between the default height and
   * maxHeight, derives the width from the fixed ratio, and shifts the window by half the change so
   * it grows or shrinks around its centre. For example, ratio 1.2 on a 422px-high, 752px-wide
   * window gives about 506x904, so the left edge moves by (752 - 904) / 2 = -76px.
   */
  fun scaleIng(ratio: Float) {
    if (viewType == FLOAT_WINDOW_VIEW_TYPE_VOICE) {
      return
    }

    var currentHeightCurrent = currentHeight * ratio
    // 限制最大最小高度
    if (currentHeightCurrent > maxHeight) {
      currentHeightCurrent = maxHeight
    } else if (currentHeightCurrent < originHeight) {
      currentHeightCurrent = originHeight
    }
    val currentWidthCurrent = currentHeightCurrent * this.ratio
    updateVideoParams(currentWidthCurrent.toInt(), currentHeightCurrent.toInt())
    // The scope depends on the new size, so it is recomputed here.
    resetWindowScope()
    val xMove = (currentWidth - currentWidthCurrent) / 2
    val yMove = (currentHeight - currentHeightCurrent) / 2
    // The position is not clamped during the pinch; scaleEnd clamps it once at the end.
    windowLeft = currentWindowLeft + xMove.toInt()
    windowTop = currentWindowTop + yMove.toInt()
    callback?.onScaleIng(windowLeft, windowTop, surfaceWidth, surfaceHeight)
    videoView.layoutParams = LayoutParams(surfaceWidth, surfaceHeight)
    backgroundView.layoutParams = LayoutParams(surfaceWidth, surfaceHeight)
    GLog.i(TAG, "update params : $surfaceWidth, $surfaceHeight")
  }

  /**
   * Applies the final step, clamps and reports the position, then passes the size to onScaleEnd
   * only if its shape matches the type, and 0x0 otherwise.
   */
  fun scaleEnd(ratio: Float) {
    scaleIng(ratio)
    restrictPosition()
    callback?.onMove(this@FloatWindowView, windowLeft, windowTop, true)
    if ((viewType == FLOAT_WINDOW_VIEW_TYPE_VIDEO_LANDSCAPE && (surfaceWidth > surfaceHeight)) || (viewType == FLOAT_WINDOW_VIEW_TYPE_VIDEO_PORTRAIT && (surfaceHeight > surfaceWidth))) {
      callback?.onScaleEnd(windowLeft, windowTop, surfaceWidth, surfaceHeight, viewType)
    } else {
      GLog.e("FloatWindowView", "scaleEnd error, no save config.  viewType: $viewType, " +
          " width = $surfaceWidth, height = $surfaceHeight")
      callback?.onScaleEnd(windowLeft, windowTop, 0, 0, viewType)
    }
  }

  /**
   * Adds a 1px border on each side, so the surface and window end up 2px larger than requested. It
   * rebuilds the border drawable and the 28dp close button on each call; the padding keeps the
   * children inside the border.
   */
  fun updateVideoParams(width: Int, height: Int) {
    GLog.i(TAG, "update video params : $width, $height")
    borderWidth = 1
    this.surfaceWidth = width + borderWidth * 2
    this.surfaceHeight = height + borderWidth * 2
    val drawable = GradientDrawable()
    drawable.setStroke(borderWidth, 0x9AFFFFFF.toInt())
    drawable.cornerRadius = 1F.dp().toFloat()
    background = drawable
    closeButton.setImageResource(R.drawable.close_bg_black_shadow)
    val closeBtnSize = context.dp2pxInt(28F)
    val padding = context.dp2pxInt(6.5f)
    closeButton.setPadding(padding, padding, padding, padding)
    val params = LayoutParams(closeBtnSize, closeBtnSize)
    params.gravity = Gravity.RIGHT or Gravity.TOP
    closeButton.layoutParams = params

    windowWidth = surfaceWidth
    windowHeight = surfaceHeight
    setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
  }

  /**
   * 重新计算两个手指之间的距离
   */
  private fun distance(event: MotionEvent): Float {
    // Returns 1 rather than 0 when fewer than two pointers are present.
    if (event.pointerCount < 2) {
      return 1f
    }
    // Only pointers 0 and 1 are measured; any further finger is ignored.
    val x = event.getX(0) - event.getX(1)
    val y = event.getY(0) - event.getY(1) // 勾股定理
    return sqrt(x * x + y * y.toDouble()).toString().toFloat()
  }

  /**
   * 重新计算两个手指之间的中间点
   */
  private fun middle(event: MotionEvent): PointF {
    val x = event.getX(0) + event.getX(1)
    val y = event.getY(0) + event.getY(1)
    return PointF(x / 2, y / 2)
  }

  /**
   * 拦截点击事件，处理判断滑动还是拖动逻辑
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    // 窗口不可点击时不处理触摸
    if (!isCanClick) {
      return false
    }
    // Raw screen coordinates are used because the window moves under the finger, and view-relative
    // coordinates would shift with it.
    val currentDistanceX = event.rawX - initDownX
    val currentDistanceY = event.rawY - initDownY
    // 移动的距离
    val moveDistance = sqrt(currentDistanceX.toDouble().pow(2.0) + currentDistanceY.toDouble().pow(2.0))
    // One tracker is kept across gestures and recycled on detach.
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain()
    }
    velocityTracker?.addMovement(event)
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> { // 这里对单点触摸和多点触摸分别进行处理
        // 单点触摸， 初始化initDownX，initDownY，这两个值是相对屏幕的坐标。
        // 初始化 originX， originY，这两个值是相对屏幕的坐标。
        hideGestureTips()
        initDownX = event.rawX
        initDownY = event.rawY
        originX = windowLeft
        originY = windowTop
        startPoint[event.x] = event.y
        mode = DRAG
        // Returning true claims the gesture, so the later events arrive here.
        return true
      }
      MotionEvent.ACTION_POINTER_DOWN -> {
        // Captures the pinch start; each later move scales relative to these values.
        originDistance = distance(event)
        mode = ZOOM
        currentWidth = surfaceWidth.toFloat()
        currentHeight = surfaceHeight.toFloat()

        currentWindowLeft = windowLeft
        currentWindowTop = windowTop
      }
      MotionEvent.ACTION_POINTER_UP -> {
        GLog.w(TAG, "onTouchEvent() ACTION_POINTER_UP!")
        // Lifting either finger ends the pinch and commits the size; mode becomes NONE, so the
        // remaining finger neither drags nor clicks.
        if (viewType != FLOAT_WINDOW_VIEW_TYPE_VOICE) {
          lastDistance = distance(event)
          scaleEnd(lastDistance / originDistance)
        }
        mode = NONE
        MOVE = false
        return true
      }
      MotionEvent.ACTION_MOVE -> {
        // 通过DOWN时和当前位置计算窗口位置。 moveDistance = sqrt((initDownX - event.rawX)^2 + (initDownY - event.rawY)^2)
        if (moveDistance >= touchSlop) { // 超过滑动距离阈值touchSlop才处理移动
          MOVE = true
          if (mode == DRAG) {
            windowLeft = originX + currentDistanceX.toInt()
            windowTop = originY + currentDistanceY.toInt()
            callback?.onMove(this@FloatWindowView, windowLeft, windowTop,false)
            // Outside the allowed area the window fades with distance; back inside, it returns to
            // full opacity.
            if (!windowScope.contains(windowLeft, windowTop)) {
              alpha = calculateCloseAlpha()
            } else if (alpha != 1f) {
              alpha = 1f
            }
            velocityTracker?.addMovement(event)
          } else if (mode == ZOOM && viewType != FLOAT_WINDOW_VIEW_TYPE_VOICE) {
            val newDistance = distance(event)
            // Skips changes of 1px or less to avoid a relayout on jitter; the first step, while
            // lastDistance is 0, always applies.
            if (lastDistance == 0f || abs(lastDistance - newDistance) > 1) {
              lastDistance = newDistance
              scaleIng(lastDistance / originDistance)
            }
          }
          return true
        }
      }
      MotionEvent.ACTION_UP -> {
        GLog.w(TAG, "onTouchEvent() ACTION_UP!")
        // 单点滑动，最小滑动距离 touchSlop
        if (mode == NONE) {
          return true
        }
        velocityTracker?.computeCurrentVelocity(1000, maxVelocity)
        // A release within touchSlop of the press counts as a tap.
        if (moveDistance < touchSlop) {
          performClick()
          return true
        } else {
          windowLeft = originX + currentDistanceX.toInt()
          windowTop = originY + currentDistanceY.toInt()
          // 窗口拖出屏幕超过一半，关闭小窗口
          if (windowLeft < 0 - windowWidth * CLOSE_SLOP || windowLeft > screenWidth - windowWidth * CLOSE_SLOP
              || windowTop < 0 - windowHeight * CLOSE_SLOP || windowTop > screenHeight - windowHeight * CLOSE_SLOP) {
            // More than half the window lies past an edge; for a 752px-wide window, that means
            // left below -376.
            callback?.onClose(this@FloatWindowView, false)
          } else {
            velocityTracker?.run {
              // 转换到100毫秒内的速度,求的是1/10s移动的像素数
              computeCurrentVelocity(100, maxVelocity)
              // Only a throw that ends outside the allowed area can close the window; at 100ms
              // units, 500 equals 5000px per second.
              if (!windowScope.contains(windowLeft, windowTop)) {
                val xVelocity = abs(xVelocity)
                val yVelocity = abs(yVelocity)
                val speed = max(xVelocity, yVelocity)
                // 速度大于500才判断为甩出，关闭小窗口
                if (speed > 500) {
                  callback?.onClose(this@FloatWindowView, false)
                  return true
                }
              }
            }
            // 拖出去，立即回弹
            restrictPosition()
            callback?.onMove(this@FloatWindowView, windowLeft, windowTop,true)
            // After clamping, the window lies inside the scope, so this returns 1 and restores
            // full opacity.
            alpha = calculateCloseAlpha()
          }
        }
        mode = NONE
        MOVE = false
        return true
      }
    }
    // Events not handled above, including moves within touchSlop and a second finger going down,
    // are not consumed.
    return false
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Returns the tracker to the pool; a later touch obtains a new one.
    velocityTracker?.recycle()
    velocityTracker = null
  }

  // 限制窗口大小位置
  private fun restrictPosition() {
    // Clamps against the current scope, so resetWindowScope must already have run for the current
    // size.
    windowLeft = restrict(windowLeft, windowScope.left, windowScope.right)
    windowTop = restrict(windowTop, windowScope.top, windowScope.bottom)
  }
}
