/*
 * Places an arrow popup with the body on top and the arrow below it, above the anchor. getRootView
 * stacks the two views in a vertical LinearLayout. adjustViewAndGetShowPoint then uses the
 * measured sizes to return the popup's top-left point and shifts the arrow's left margin so it
 * points at the anchor.
 */
package com.tencent.jaltalor.presentation.widget.arrowpopup

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Arrow在下面的适配器
 */
class BottomArrowPopupAdapter : IArrowPopupWindowAdapter {
    override fun getRootView(body: View, arrow: View): View {
        val context: Context = body.context
        val rootView = LinearLayout(context)
        rootView.orientation = LinearLayout.VERTICAL
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootView.addView(body)
        rootView.addView(arrow)
        return rootView
    }

    override fun adjustViewAndGetShowPoint(screenParam: LayoutParam, anchorRect: Rect, gapMargin: Int, root: View, body: View, arrowView: View, bodyParam: LayoutParam, arrowParam: LayoutParam): Point {
        // The content is as tall as the body plus the arrow, and keeps the body's screen margin.
        val contentRect = LayoutParam(bodyParam.width, bodyParam.height + arrowParam.height, bodyParam.margin)

        var showX = anchorRect.centerX() - contentRect.width / 2
        // The popup is centered on the anchor and sits above it. For example, anchor centerX 500
        // and top 900, width 300, heights 100+20 and gap 8 give (350, 772).
        var showY = anchorRect.top - contentRect.height - gapMargin
        val showPoint = Point(showX, showY)

        if (showX < contentRect.margin) {
            // 超出左边界时
            showX = contentRect.margin
            showPoint.x = showX
        } else if (showX + contentRect.width + contentRect.margin >
                screenParam.width) {
            // 超出右边界时
            showX = screenParam.width - contentRect.width - contentRect.margin
            showPoint.x = showX
        }

        // 箭头位置处理
        var arrowCenterX = anchorRect.centerX() - showPoint.x
        val arrowWidth = arrowParam.width
        // The arrow center is measured from the body's left edge. It stays at least arrowWidth/2 +
        // margin from each body edge: with width 20 and margin 10, it stays within [20, bodyWidth
        // - 20].
        if (arrowCenterX < (arrowWidth / 2 + arrowParam.margin)) {
            arrowCenterX = arrowWidth / 2 + arrowParam.margin
        } else if (arrowCenterX > (bodyParam.width - (arrowWidth / 2 + arrowParam.margin))) {
            arrowCenterX = bodyParam.width - (arrowWidth / 2 + arrowParam.margin)
        }

        // 调整箭头位置
        val arrowLayoutParams: ViewGroup.MarginLayoutParams = arrowView.layoutParams as ViewGroup.MarginLayoutParams
        // The cast works because getRootView's LinearLayout gives the arrow margin params.
        arrowLayoutParams.leftMargin = arrowCenterX - (arrowWidth / 2) + arrowParam.offset
        arrowView.layoutParams = arrowLayoutParams

        return showPoint
    }

}
