package com.tencent.jaltalor.helper.util.cutout

import android.content.Context

/**
 * 刘海屏组件协议
 */
interface IDisplayCutOutComp {
    /**
     * 是否有刘海屏
     */
    fun hasNotchInScreen(context: Context): Boolean

    /**
     * 刘海屏高度
     */
    fun getNotchHeight(context: Context): Int
}
