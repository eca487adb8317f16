/*
 * Shows a bubble popup holding contentView just above targetView, with an arrow under it that
 * points at the target's horizontal center. The constructor builds the popup and a background made
 * of a rounded panel plus the arrow. showLayer measures the content, gets the position and arrow
 * offset from calLocation, passes the offset to the background and then shows the popup.
 */
package com.tencent.jaltalor.component.faceemoji.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.DeviceInfoUtil
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.kotlin.anko.color
import com.tencent.jaltalor.presentation.widget.BasePopupWindow
import org.jetbrains.anko.wrapContent

class CommonInfoLayer(private val context: Context, private val contentView: View, private val targetView: View) {
    companion object {
        private const val TAG = "CommonInfoLayer"
    }

    private val popupWindow: BasePopupWindow
    private val bgDrawable: CommonInfoLayerDrawable

    init {
        val width = wrapContent
        val height = wrapContent

        // Touchable but not focusable; touches outside the popup are reported to it.
        popupWindow = BasePopupWindow(contentView, width, height).apply {
            isTouchable = true
            isFocusable = false
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
        }
        val bg = color(R.color.common_content_item_bg_color)
        val arrow = context.resources.getDrawable(R.drawable.gift_layer_triangle)
        val triDelta = context.resources.getDimensionPixelOffset(R.dimen.gift_triangle_delta)
        // Layer 1 must be the arrow, because CommonInfoLayerDrawable moves getDrawable(1);
        // triDelta pushes the arrow below the panel.
        bgDrawable = CommonInfoLayerDrawable(arrayOf(CommonInfoLayerBg(context, bg), arrow), triDelta)
        contentView.background = bgDrawable
    }

    fun showLayer() {
        // UNSPECIFIED specs yield the content's natural size, which is needed because the popup
        // was built with wrap-content size.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val contentWidth = contentView.measuredWidth
        val contentHeight = contentView.measuredHeight

        GLog.i(TAG, "showLayer content width = $contentWidth, height = $contentHeight")

        popupWindow.width = contentWidth
        popupWindow.height = contentHeight

        val location = calLocation(targetView, contentWidth, contentHeight, 0)
        // Set before showing so that the arrow is already placed when the background is first
        // drawn.
        bgDrawable.indicateDrawableX = location[2]

        popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, location[0], location[1])
    }

    /**
     * 计算气泡的位置
     * @param targetView 参照控件（礼物）
     * @param layerWidth 气泡宽度
     * @param layerHeight 气泡高度
     * @param extendHeight 气泡本身扩展高度
     * @return 坐标数组，x,y,arrowX
     */
    private fun calLocation(targetView: View, layerWidth: Int, layerHeight: Int, extendHeight: Int): IntArray {
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        val targetLeft = location[0]
        val targetTop = location[1]

        val windowGap = context.resources.getDimensionPixelSize(R.dimen.common_info_layer_gap)
        var arrowX: Int
        // Centers the bubble over the target, then clamps it to [windowGap, winWidth - windowGap]
        // and shifts arrowX so it stays over the target center. Example: width 1080, gap 20, layer
        // 400, target at 900 and 100 wide: layerX 750 overflows 1060, so arrowX = 290 and layerX =
        // 660, and 660 + 290 = 950.
        var layerX = targetLeft - (layerWidth / 2 - targetView.width / 2)
        var layerY = 0

        // 横坐标
        val winWidth = DeviceInfoUtil.getWidth(context).toInt()
        val rightWidth = winWidth - windowGap
        if (layerX + layerWidth > rightWidth) {
            // 气泡右侧超过界限
            arrowX = layerWidth / 2 + (layerX - (rightWidth - layerWidth))
            layerX = rightWidth - layerWidth
        } else if (layerX < windowGap) {
            // 气泡左侧超过界限
            arrowX = layerWidth / 2 - (windowGap - layerX)
            layerX = windowGap
        } else {
            // 在界限内
            arrowX = layerWidth / 2
        }

        // Keeps the arrow at least 1.2 gaps from either bubble edge, even when it then no longer
        // points exactly at the target.
        if (arrowX < (1.2f * windowGap).toInt()) {
            arrowX = (1.2f * windowGap).toInt()
        } else if (arrowX > layerWidth - (1.2f * windowGap).toInt()) {
            arrowX = layerWidth - (1.2f * windowGap).toInt()
        }

        // 纵坐标
        val gap = context.resources.getDimensionPixelSize(R.dimen.common_info_y_offset)
        // Places the bubble's bottom gap pixels above the target's top, in window coordinates.
        layerY = targetTop - (layerHeight + gap)
        return intArrayOf(layerX, layerY, arrowX)
    }
}
