/*
 * Shows a popup made of a body view and an arrow view next to an anchor view. init builds the
 * popup content once, through the adapter. show waits for the anchor's next global layout.
 * innerShow then measures the content within the screen size and builds the anchor rectangle,
 * either from the anchor's window location or from a given point. It lets the adapter place the
 * arrow and choose the top-left point, and shows the popup at that point.
 */
package com.tencent.jaltalor.presentation.widget.arrowpopup

import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import com.tencent.jaltalor.presentation.widget.BasePopupWindow

/**
 * 带箭头的PopupWindow。
 * 通过Builder模式可以更改内容视图、箭头视图、箭头相关的一些属性。
 * @see CommonArrowPopupWindow.Builder
 * 属性说明：
 * @property bodyView 内容视图
 * @property arrowView 箭头视图，设为空ImageView时不使用箭头
 * @property gapMargin 内容视图同箭头目标视图的距离
 * @property bodyMargin 屏幕边缘同内容试图的距离
 * @property arrowMargin 箭头边缘同内容视图边缘的距离
 * @property arrowLeftOffset 箭托靠最上方右上角时，箭头视图首先通过View中心居中定位；然后再增加左移不足的像素值
 */
class CommonArrowPopupWindow(
        val bodyView: View, val arrowView: View,
        val gapMargin: Int = 0,
        val bodyMargin: Int = 0,
        val arrowMargin: Int = 0,
        val arrowLeftOffset: Int = 0,
        val arrowPopupAdapter: IArrowPopupWindowAdapter = BottomArrowPopupAdapter()
):BasePopupWindow(bodyView.context){

    /**
     * All setters return the builder so calls can be chained; build throws NullPointerException if
     * bodyView or arrowView was never set.
     */
    class Builder {
        var bodyView: View? = null
        var arrowView: View? = null
        var gapMargin: Int = 0
        var bodyMargin: Int = 0
        var arrowMargin: Int = 0
        var arrowLeftOffset: Int = 0
        var arrowPopupAdapter: IArrowPopupWindowAdapter = BottomArrowPopupAdapter()
        fun setBodyView(bodyView: View): Builder {
            this.bodyView = bodyView
            return this
        }

        fun setArrowView(arrowView: View): Builder {
            this.arrowView = arrowView
            return this
        }

        fun setGapMargin(gapMargin: Int): Builder {
            this.gapMargin = gapMargin
            return this
        }

        fun setBodyMargin(bodyMargin: Int): Builder {
            this.bodyMargin = bodyMargin
            return this
        }

        fun setArrowMargin(arrowMargin: Int): Builder {
            this.arrowMargin = arrowMargin
            return this
        }

        fun setArrowLeftOffset(arrowLeftOffset: Int): Builder {
            this.arrowLeftOffset = arrowLeftOffset
            return this
        }

        fun setArrowPopupAdapter(arrowPopupAdapter: IArrowPopupWindowAdapter): Builder {
            this.arrowPopupAdapter = arrowPopupAdapter
            return this
        }

        fun build(): CommonArrowPopupWindow {
            return CommonArrowPopupWindow(bodyView!!, arrowView!!,
                    gapMargin, bodyMargin, arrowMargin, arrowLeftOffset, arrowPopupAdapter)
        }
    }

    /**
     * The transparent background means only the body and the arrow are drawn. The root view comes
     * from the adapter, so the body/arrow structure depends on which adapter is passed in.
     */
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = arrowPopupAdapter.getRootView(bodyView, arrowView)
    }

    /**
     * Each call to show replaces this with a new listener.
     */
    var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun show(anchor: View) {
        show(anchor, null)
    }

    /**
     * Showing is deferred to the anchor's next layout pass, so its size and window location are
     * settled before they are read.
     */
    fun show(
            anchor: View,
            anchorPoint: Point?) {
        onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it runs once per show call.
                anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                innerShow(anchor, anchorPoint)
            }
        }
        anchor.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun innerShow(anchor: View, anchorPoint: Point?) {
        val context = anchor.context
        val dm: DisplayMetrics = context.resources.displayMetrics
        val widthPixels: Int = dm.widthPixels // 屏幕宽度
        val heightPixels: Int = dm.heightPixels // 屏幕高度
        // AT_MOST bounds the content by the screen size, so bodyView and arrowView have measured
        // sizes before the adapter needs them.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.AT_MOST)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.AT_MOST)
        contentView.measure(widthMeasureSpec, heightMeasureSpec)
        val location = intArrayOf(-1, -1)
        anchor.getLocationInWindow(location)
        var anchorRect: Rect? = null
        // When a point is given, the rectangle has zero size, so its centerX and top are the point
        // itself, and the popup points at that exact spot.
        if (anchorPoint == null) {
            anchorRect = Rect(location[0], location[1], location[0] + anchor.width, location[1] + anchor.height)
        } else {
            anchorRect = Rect(anchorPoint.x, anchorPoint.y, anchorPoint.x, anchorPoint.y)
        }

        // The arrow's margin and offset travel in the arrow's LayoutParam; the body's LayoutParam
        // carries bodyMargin as its screen edge margin.
        val showPoint = arrowPopupAdapter.adjustViewAndGetShowPoint(LayoutParam(widthPixels, heightPixels),
                anchorRect, gapMargin, contentView, bodyView,
                arrowView, LayoutParam(bodyView.measuredWidth, bodyView.measuredHeight, bodyMargin),
                LayoutParam(arrowView.measuredWidth, arrowView.measuredHeight, arrowMargin, arrowLeftOffset))
        // With NO_GRAVITY, the x and y from the adapter are the popup's top-left corner.
        super.showAtLocation(anchor, Gravity.NO_GRAVITY, showPoint.x, showPoint.y)
    }

}
