package com.tencent.jaltalor.widget.anchor.update

import com.tencent.jaltalor.data.model.personal.UserFollows

/**
 * 主播widget更新接口
 *
 */
 interface IAnchorWidgetUpdateInterface {
    /**
     * 更新主播widget
     */
    fun updateWidget(widgetsData: UserFollows,maxWidth:Int,maxHeight:Int )
}
