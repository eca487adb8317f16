/*
 * Slides the child with id anchor_container in from the right edge over the rest of the frame. The
 * offset field holds how much of that child shows, from 0 (hidden) to measuredWidth (fully in),
 * and onLayout pushes the child right by the remainder. While closed, the host must pass touches
 * to consumeTouchEvent, where a leftward swipe drags the panel in; while opened,
 * onInterceptTouchEvent and onTouchEvent catch a rightward drag that pushes it out. On release,
 * smoothOpen or smoothClose animates offset to an end, reports each step through Callback and sets
 * opened only when the animation finishes.
 */
package com.tencent.jaltalor.presentation.widget.video.mask

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import org.jetbrains.anko._FrameLayout

/**
 * 侧滑显示的主播界面
 */
class SlideLayout(context: Context) : _FrameLayout(context) {

  /**
   * onAnchorSlide receives offset divided by measuredWidth; onAnchorOpened and onAnchorClosed fire
   * only when a finished animation changes opened.
   */
  interface Callback {
    fun onAnchorSlide(slideOffset: Float)

    fun onAnchorOpened(fromUser: Boolean)

    fun onAnchorClosed()
  }

  companion object {
    private const val TAG = "SlideLayout"

    private const val TOUCH_SLOP_SENSITIVITY = 1.0f

    private const val DURATION = 300
  }

  var callback : Callback? = null

  private val touchSlop: Int

  /**
   * Pixels of the anchor view now revealed; drags and animators write it and onLayout reads it, so
   * each change is followed by requestLayout.
   */
  private var offset = 0

  /**
   * Cancelled before a new animation starts, so only one animator drives offset at a time.
   */
  private var smoothAnimator : ValueAnimator? = null

  /**
   * Set by onViewAdded; onLayout throws if no child with id anchor_container was added first.
   */
  private lateinit var anchorView : View

  /**
   * 标记视图是否在滑动状态
   */
  private var sliding = false

  /**
   * 是否禁用侧滑事件
   */
  private var disable = false

  /**
   * Gesture start, recorded on ACTION_DOWN by onInterceptTouchEvent or consumeTouchEvent; every
   * drag distance is measured from downX.
   */
  private var downX = 0f

  private var downY = 0f

  /**
   * 标记触摸事件的传递
   */
  private var invoked = false

  /**
   * The animators' end listeners change it; setting it directly moves nothing and fires no
   * callback.
   */
  var opened = false

  init {
    val config = ViewConfiguration.get(context)
    touchSlop = config.scaledTouchSlop
  }

  override fun onViewAdded(child: View) {
    super.onViewAdded(child)
    if (child.id == R.id.anchor_container) {
      anchorView = child
    }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // 如果屏幕方向处于横屏，则不需要拦截事件
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      return super.onInterceptTouchEvent(ev)
    }
    // 判断控件是否可用
    if (!isEnabled) {
      return super.onInterceptTouchEvent(ev)
    }
    // 移动时，需要先判断是否已经打开，没有打开的话不需要拦截
    if (!opened) {
      return super.onInterceptTouchEvent(ev)
    }
    // 监听滑动事件
    when(ev.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        downX = ev.x
        downY = ev.y
        sliding = false
        disable = false
      }
      MotionEvent.ACTION_MOVE -> {
        // 判断是否在滑动状态
        if (!sliding && !disable) {
          // The first axis to pass touchSlop decides the gesture: vertical first disables dragging
          // until the next ACTION_DOWN, while horizontal first starts a drag only in the direction
          // that changes the state, which here, with opened true, means rightward.
          val distanceY = Math.abs(ev.y - downY)
          val distanceX = Math.abs(ev.x - downX)
          if (distanceY >= touchSlop) {
            disable = true
          } else if (distanceX >= touchSlop) {
            // 开启拖动
            // 当前抽屉是打开状态，而滑动手势向右
            sliding = opened && ev.x > downX ||
                    // 当前抽屉是关闭状态，而滑动手势向左，开启抽屉
                    !opened && ev.x < downX
          }
        }
      }
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL -> {
        sliding = false
        disable = false
      }
    }
    // 如果处于滑动状态，则需要拦截当前事件
    return if (sliding && !disable) {
      // Intercepting routes the rest of the gesture to onTouchEvent and sends ACTION_CANCEL to the
      // child that had it.
      true
    } else {
      super.onInterceptTouchEvent(ev)
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Measured from the downX that onInterceptTouchEvent stored, because onTouchEvent itself never
    // handles ACTION_DOWN.
    val dragOffset = Math.abs(1.0f * (event.x - downX))
    // 如果屏幕方向处于横屏，则不需要拦截事件
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      return super.onTouchEvent(event)
    }
    // 判断控件是否可用
    if (!isEnabled) {
      return super.onTouchEvent(event)
    }
    // 移动时，需要先判断是否已经打开，没有打开的话不需要响应事件
    if (!opened) {
      return super.onTouchEvent(event)
    }
    when(event.actionMasked) {
      MotionEvent.ACTION_MOVE -> {
        if (sliding) {
          // While opened, offset counts back from full width: a width of 1000 dragged 200 right
          // gives offset 800 and a slide fraction of 0.8.
          offset = if (opened) {
            measuredWidth - dragOffset.toInt()
          } else dragOffset.toInt()
          // 回调滑动
          callback?.onAnchorSlide(1.0f * offset / measuredWidth)
          requestLayout()
          return true
        }
      }
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL -> {
        if (sliding && !disable) {
          sliding = false
          disable = false
          invoked = false
          // 抬起手指，需要进行滑动响应，如果是打开状态，则记录为开，否则记录为关
          val rate = dragOffset / measuredWidth
          // With width 1000, a release after 200 px (rate 0.2) snaps back open without
          // onAnchorOpened, since opened stays true; a release after 400 px (0.4) closes the
          // panel.
          if (rate >= 0.3f) {
            // 超过 30%，做轻微动画响应
            if (opened) {
              smoothClose()
            } else {
              smoothOpen(true)
            }
          } else {
            if (opened) {
              smoothOpen(true)
            } else {
              smoothClose()
            }
          }
          return true
        } else {
          sliding = false
          disable = false
          return true
        }
      }
    }
    return super.onTouchEvent(event)
  }

  /**
   * 如果当前视图出于关闭状态，则接收滑动事件
   */
  fun consumeTouchEvent(event: MotionEvent): Boolean {
    // 如果屏幕方向处于横屏，则不需要拦截事件
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      return false
    }
    // 判断控件是否可用
    if (!isEnabled) {
      return false
    }
    // 已经打开的话不需要响应事件
    if (opened) {
      return false
    }
    val dragOffset = Math.abs(1.0f * (event.x - downX))
    // 上下文的点击事件等处理
    when(event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        downX = event.x
        downY = event.y
        sliding = false
        disable = false
      }
      MotionEvent.ACTION_MOVE -> {
        // 判断是否在滑动状态
        if (!sliding && !disable) {
          // Same axis test as in onInterceptTouchEvent; opened is false here, so only a leftward
          // move starts a drag.
          val distanceY = Math.abs(event.y - downY)
          val distanceX = Math.abs(event.x - downX)
          if (distanceY >= touchSlop) {
            disable = true
          } else if (distanceX >= touchSlop) {
            // 开启拖动
            // 当前抽屉是打开状态，而滑动手势向右
            sliding = opened && event.x > downX ||
                    // 当前抽屉是关闭状态，而滑动手势向左，开启抽屉
                    !opened && event.x < downX
          }
        }
        // A leftward swipe of 350 px on width 1000 sets offset 350 and reports 0.35.
        if (sliding && !disable) {
          offset = if (opened) {
            measuredWidth - dragOffset.toInt()
          } else dragOffset.toInt()
          // 回调滑动
          callback?.onAnchorSlide(dragOffset / measuredWidth)
          requestLayout()
          return true
        }
      }
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL -> {
        if (sliding && !disable) {
          sliding = false
          disable = false
          invoked = false
          // 抬起手指，需要进行滑动响应，如果是打开状态，则记录为开，否则记录为关
          val rate = dragOffset / measuredWidth
          // Here opened is false, so 0.3 or more opens (350 px starts a 195 ms smoothOpen from
          // 350), and less slides back shut without onAnchorClosed.
          if (rate >= 0.3f) {
            // 超过 30%，做轻微动画响应
            if (opened) {
              smoothClose()
            } else {
              smoothOpen(true)
            }
          } else {
            if (opened) {
              smoothOpen(true)
            } else {
              smoothClose()
            }
          }
          return true
        } else {
          sliding = false
          disable = false
        }
      }
    }
    // ACTION_DOWN, moves before a drag starts and releases without a drag all return false,
    // leaving them to the caller.
    return false
  }

  fun smoothOpen(fromUser: Boolean = false) {
    GLog.i(TAG, "smoothOpen: fromUser=$fromUser")
    val smoothOffset = 1.0f * offset / measuredWidth
    // Duration scales with the distance left: offset 0 takes 300 ms, offset 600 of width 1000
    // takes 120 ms, and full width takes none.
    val duration = DURATION * (1.0f - smoothOffset)
    // Cancelling detaches the old animator's listener first, so its end listener fires no
    // callback and the new animator reports the change.
    smoothAnimator?.cancel()
    val animator = ValueAnimator.ofInt(offset, measuredWidth).setDuration(duration.toLong())
        .apply {
          interpolator = AccelerateDecelerateInterpolator()
        }
    // Each frame updates offset, reports the fraction and lays out again, so the callback sees the
    // same values a drag produces.
    animator.addUpdateListener {
      offset = it.animatedValue as Int
      callback?.onAnchorSlide(1.0f * offset / measuredWidth)
      requestLayout()
    }
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator?) {
        // onAnchorOpened fires only for a closed-to-open change, so snapping an already open panel
        // back after a short drag stays silent.
        if (!opened) {
          callback?.onAnchorOpened(fromUser)
          opened = true
        }
      }

      override fun onAnimationCancel(animation: Animator?) {
        animation?.removeListener(this)
      }
    })
    animator.start()
    smoothAnimator = animator
  }

  fun smoothClose() {
    GLog.i(TAG, "smoothClose")
    val smoothOffset = 1.0f * offset / measuredWidth
    val duration = DURATION * smoothOffset
    smoothAnimator?.cancel()
    // A drag past the full width leaves offset negative, and the duration with it; the clamp stops
    // setDuration from throwing on a negative value.
    val animator = ValueAnimator.ofInt(offset, 0).setDuration(Math.max(duration.toLong(), 0))
        .apply {
          interpolator = AccelerateDecelerateInterpolator()
        }
    animator.addUpdateListener {
      offset = it.animatedValue as Int
      callback?.onAnchorSlide(1.0f * offset / measuredWidth)
      requestLayout()
    }
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator?) {
        // The listener is removed on cancel, so a close interrupted by an open leaves opened true.
        if (opened) {
          callback?.onAnchorClosed()
          opened = false
        }
      }

      override fun onAnimationCancel(animation: Animator?) {
        animation?.removeListener(this)
      }
    })
    animator.start()
    smoothAnimator = animator
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // offsetLeftAndRight shifts from the place super.onLayout just set, so it must come after;
    // offset 0 on width 1000 moves the anchor 1000 px right, and offset 1000 leaves it in place.
    anchorView.offsetLeftAndRight(measuredWidth - offset)
  }
}
