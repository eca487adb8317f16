/*
 * Shows a short tip in a popup bubble next to an anchor view, with a triangular arrow pointing at
 * the anchor's horizontal center. showAt measures the inflated tip layout and places it below the
 * anchor, or above it when there is not enough room. It keeps the bubble inside the screen width
 * and passes the chosen arrow side and offset to BubbleBackground, which rebuilds its arrow path
 * whenever those change. showTips creates a window for one anchor, shows it and schedules
 * dismissal after five seconds, cancelling that timer if the window closes earlier.
 */
package com.tencent.jaltalor.presentation.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.component.utils.extensions.dp2pxInt
import com.tencent.jaltalor.component.utils.thread.ThreadManager
import com.tencent.jaltalor.presentation.widget.BasePopupWindow

/**
 * 给某个view添加提示指示的气泡窗口
 */
class IndicatorPopupWindow(val context: Context, val tips: String,
                           var gravityType: Long = TYPE_GRAVITY_CENTER) : BasePopupWindow(context) {

  /**
   * Inflated without a parent, so the wrap-content layout params are set by hand further down in
   * init.
   */
  private val customView: View = LayoutInflater.from(context).inflate(R.layout.video_room_popup_tips, null)

  private val bubbleDrawable = BubbleBackground(context)
  init {
    val tipsTv = customView.findViewById<View>(R.id.tips) as TextView
    contentView = customView
    tipsTv.text = tips
    ViewCompat.setBackground(customView, bubbleDrawable)

    // Transparent window background; the visible shape comes only from bubbleDrawable on the
    // content view.
    setBackgroundDrawable(ColorDrawable(0))
    isTouchable = true
    isOutsideTouchable = true

    // Tapping the bubble itself closes it.
    customView.setOnClickListener { dismissIfShown() }

    customView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
  }

  fun dismissIfShown() {
    // Both the window and its content view must be showing, so a call on a dismissed or
    // never-shown window does nothing.
    if (isShowing && contentView.isShown) {
      dismiss()
    }
  }

  /**
   * 显示ToolTip提示信息
   *
   * @param anchor 目标View
   */
  fun showAt(anchor: View) {
    // A second call while the bubble is visible keeps the first position instead of moving it.
    if (isShowing) {
      return
    }
    val maxWidth = DeviceInfoUtil.getWidth(context).toInt()
    val maxHeight = DeviceInfoUtil.getHeight(context).toInt()
    val widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)

    ViewCompat.setBackground(customView, bubbleDrawable)
    // The measure uses the padding of the previous arrow side, but both sides add the same
    // arrowHeight to the vertical padding, so popupHeight does not depend on where the arrow ends
    // up.
    customView.measure(widthSpec, heightSpec)
    val viewLocation = intArrayOf(0, 0)
    anchor.getLocationInWindow(viewLocation)
    val popupWidth = customView.measuredWidth
    val popupHeight = customView.measuredHeight
    width = popupWidth
    // 屏幕边缘留出4dp，头顶或者底部偏移-7.5dp
    val horizontalMargin  = context.dp2px(4f)
    // This margin is negative, so the bubble overlaps the anchor by 7.5dp on the side it attaches
    // to. In the isTop test, subtracting it allows 7.5dp more room below before the bubble flips
    // above.
    val verticalMargin = context.dp2px(-7.5f)
    // x坐标是以View中心点为支点，向中间或者左右偏移30%计算的；
    val offsetX = when (gravityType) {
      // Example: popupWidth 200 gives offsetX -60, which shifts the bubble left of the anchor
      // center; the arrow is later moved back by +60 so it still points at that center.
      TYPE_GRAVITY_LEFT -> -popupWidth * 0.3f
      TYPE_GRAVITY_RIGHT -> popupWidth * 0.3f
      else -> 0f
    }

    // y坐标默认在view之下，如果view下面空间不足则显示在view之上
    val isTop = viewLocation[1] + anchor.height + popupHeight > maxHeight - verticalMargin

    // Anchor center in window coordinates; the arrow tip must end up at this x.
    val viewCenterX = viewLocation[0] + anchor.width / 2f
    var left = viewCenterX - popupWidth / 2f + offsetX
    val right = left + popupWidth

    // 左侧越界时popup紧靠左边缘，右侧越界时紧靠右边缘，并算出小箭头的偏移位置给箭头位移；未越界时箭头反向偏移回View中心
    val top = if (isTop) viewLocation[1] - popupHeight - verticalMargin else viewLocation[1] + anchor.height + verticalMargin
    if (left < horizontalMargin) {
      // Example with center gravity and horizontalMargin 12: an anchor center of 50 and popupWidth
      // 200 give left -50, so arrowOffset is -62 and left becomes 12. The arrow center then lands
      // at 12 + 100 - 62 = 50.
      bubbleDrawable.arrowOffset = left - horizontalMargin - offsetX
      left = horizontalMargin
    } else if (right > maxWidth) {
      // Positive offset moves the arrow right by the amount the bubble was moved left to fit, with
      // the gravity shift undone.
      bubbleDrawable.arrowOffset = right - maxWidth + horizontalMargin - offsetX
      // Example: maxWidth 1080, anchor center 1050 and popupWidth 200 give right 1150, so
      // arrowOffset is 82 and left is 868. The arrow center lands at 868 + 100 + 82 = 1050.
      left = (maxWidth - horizontalMargin - popupWidth).toFloat()
    } else {
      bubbleDrawable.arrowOffset = -offsetX
    }

    // The arrow points toward the anchor: down when the bubble sits above it, up when it sits
    // below.
    bubbleDrawable.arrowPosition = if (isTop) BubbleBackground.ARROW_BOTTOM else BubbleBackground.ARROW_TOP
    showAtLocation(anchor, Gravity.NO_GRAVITY, left.toInt(), top.toInt())
    // View ignores a request to set the drawable it already has, so clearing it first makes the
    // view read getPadding again for the arrow side just chosen.
    ViewCompat.setBackground(customView, null)
    ViewCompat.setBackground(customView, bubbleDrawable)
  }

  /**
   * 带有小箭头的气泡背景
   */
  private class BubbleBackground(val context: Context) : Drawable() {
    /**
     * 箭头朝向
     *
     * @see ARROW_TOP
     * @see ARROW_BOTTOM
     */
    var arrowPosition = ARROW_TOP
      set(value) {
        field = value
        // Rebuilds the triangle at once from the current bounds. Before the first layout the
        // bounds are empty, buildArrowPath returns early, and onBoundsChange builds the path
        // later.
        buildArrowPath(bounds)
        invalidateSelf()
      }
    /**
     * 箭头相对于气泡中心位置的水平偏移
     */
    var arrowOffset = 0f
      set(value) {
        field = value
        buildArrowPath(bounds)
        invalidateSelf()
      }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerRadius = context.dp2px(3f)
    private val paddingHorizontal = context.dp2pxInt(0f)
    private val paddingVertical = context.dp2pxInt(PADDING_DP)
    private val arrowHeight = context.dp2px(ARROW_HEIGHT_DP)
    private val arrowPath = Path()

    init {
      // 80% opaque black (alpha 0xCC), which is why getOpacity reports TRANSLUCENT.
      paint.color = 0xCC000000.toInt()
      paint.style = Paint.Style.FILL
    }

    // 箭头顶部朝上
    companion object {
      const val ARROW_TOP = 0
      // 箭头顶部朝下
      const val ARROW_BOTTOM = 1
      private const val PADDING_DP = 10f
      private const val ARROW_HEIGHT_DP = 6f
    }

    override fun onBoundsChange(bounds: Rect) {
      super.onBoundsChange(bounds)
      buildArrowPath(bounds)
    }

    private fun buildArrowPath(bounds: Rect) {
      // With empty bounds the existing path is kept until real bounds arrive through
      // onBoundsChange.
      if (bounds.isEmpty) {
        return
      }
      val arrowWidth = context.dp2px(12f)
      arrowPath.reset()
      // Despite its name, center is the left x of the arrow base: the bubble center minus half the
      // arrow width, shifted by arrowOffset.
      var center = bounds.centerX() - (arrowWidth / 2).toFloat()
      center += arrowOffset
      if (arrowPosition == ARROW_BOTTOM) {
        // The base lies on the line where the shrunken rounded rect ends and the apex sits on the
        // bottom edge; the else branch mirrors this with the apex at y 0.
        arrowPath.moveTo(center, (bounds.height() - arrowHeight).toFloat())
        arrowPath.lineTo(center + arrowWidth, (bounds.height() - arrowHeight).toFloat())
        arrowPath.lineTo(center + arrowWidth / 2, bounds.height().toFloat())
      } else {
        arrowPath.moveTo(center, arrowHeight.toFloat())
        arrowPath.lineTo(center + arrowWidth, arrowHeight.toFloat())
        arrowPath.lineTo(center + arrowWidth / 2, 0f)
      }
      arrowPath.close()
    }

    override fun draw(canvas: Canvas) {
      val bounds = RectF(bounds)
      if (arrowPosition == ARROW_BOTTOM) {
        // Leaves a strip arrowHeight tall free on the arrow side, so the triangle is drawn outside
        // the rounded body.
        bounds.bottom -= arrowHeight.toFloat()
      } else {
        bounds.top += arrowHeight.toFloat()
      }
      canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
      canvas.drawPath(arrowPath, paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getPadding(padding: Rect): Boolean {
      if (arrowPosition == ARROW_BOTTOM) {
        // Extra arrowHeight padding on the arrow side keeps the text inside the rounded body; the
        // total vertical padding is the same for both sides.
        padding.set(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical + arrowHeight.toInt())
      } else {
        padding.set(paddingHorizontal, paddingVertical + arrowHeight.toInt(), paddingHorizontal, paddingVertical)
      }
      return true
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
  }

  companion object {
    const val TAG = "IndicatorPopupWindow"
    const val TYPE_GRAVITY_CENTER = 0L
    const val TYPE_GRAVITY_LEFT = -1L
    const val TYPE_GRAVITY_RIGHT = 1L

    /**
     * 显示提示信息，5秒后消失
     *
     * @param view 目标View
     * @param tips 提示内容
     */
    @SuppressLint("ViewPostRunnableDetector")
    fun showTips(view: View, tips: String, gravityType: Long) {
      val context = view.context
      val tipsWindow = IndicatorPopupWindow(context, tips, gravityType)
      // Overrides the true values set in init, so touches outside the bubble do not close it; it
      // closes on a tap on the bubble or when the timer fires.
      tipsWindow.isFocusable = false
      tipsWindow.isOutsideTouchable = false
      tipsWindow.showAt(view)
      val action = Runnable {
        tipsWindow.dismissIfShown()
      }
      // Removes the pending timer when the bubble closes early, for example on a tap, so the
      // runnable does not stay queued on the UI handler holding this window.
      tipsWindow.setOnDismissListener {
        ThreadManager.getUIHandler().removeCallbacks(action)
      }
      ThreadManager.getUIHandler().postDelayed(action, 5000L)
    }
  }
}
