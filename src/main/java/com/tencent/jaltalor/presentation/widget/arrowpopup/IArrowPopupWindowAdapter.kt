package com.tencent.jaltalor.presentation.widget.arrowpopup

import android.graphics.Point
import android.graphics.Rect
import android.view.View

/**
 * Arrow的PopupWindow View的结构可以有很多种，在左右左下部依次排开，也可以定义距离文档边界距离产生不明箭头等。
 * 所以定义一个接口，实现不同需求和多样的Arrow PopupWindow。
 * @see IArrowPopupWindowAdapter.getRootView
 * @see IArrowPopupWindowAdapter.adjustViewAndGetShowPoint
 */
interface IArrowPopupWindowAdapter {

    /**
     * 根据传入的内容视图和箭头视图，获取一个主视图，PopupWindow将会显示这个界面。
     * 实现时，一般情况需要考虑，内容视图的箭头位置以及这两个视图的添加顺序和结构
     */
    fun getRootView(body: View, arrowView: View):View

    /**
     * 这个函数会在内容和箭头确认位置之前回调，实现这个方法，根据具体需求调整视图结构属性，例如箭头的位置，内容视图的高宽取值等等。
     * @param screenParam 主窗口属性，即能够显示的最大范围，一般为全屏
     * @param anchorRect 目标位置的View的矩形屏幕属性，和屏幕范围同一坐标系
     * @param gapMargin 间隔距离，实际情况可能会更大(例如箭头位置处理时)
     * @param root 根视图
     * @param body 内容视图
     * @param arrowView 箭头试图
     * @param bodyParam 内容视图的长宽和布局属性
     * @param arrowParam 箭头视图的长宽和布局属性
     * @return 返回PopupWindow的最左上角坐标
     */
    fun adjustViewAndGetShowPoint(screenParam: LayoutParam, anchorRect: Rect, gapMargin: Int,
                                  root: View, body: View,
                                  arrowView: View, bodyParam: LayoutParam, arrowParam: LayoutParam): Point
}
