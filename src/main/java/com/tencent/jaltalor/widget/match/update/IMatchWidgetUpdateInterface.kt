package com.tencent.jaltalor.widget.match.update

import com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc.SGetWidgetsDetailRsp

/**
 * Implemented per widget layout; callers pass the fetched widget data plus the size limits that
 * bound the layout.
 */
interface IMatchWidgetUpdateInterface {

    /**
     * 更新主界面上所有额match widget
     * @param widgetsData 拉下来的widget数据
     * @param maxWidth widget的最大宽度
     * @param maxHeight widget的最大高度
     */
    fun updateWidget(widgetsData: SGetWidgetsDetailRsp,
                     maxWidth: Int, maxHeight: Int)
}
