package com.tencent.jaltalor.component.giftpanel.widget

import android.content.Context
import android.view.View

/**
 * 扩展view
 */
interface IExtendViewCreator {

    /**
     * 创建扩展的view，给出控制参数
     */
    fun createView(context: Context, isPortrait: Boolean): View?

}
