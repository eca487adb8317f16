package com.tencent.jaltalor.component.danmaku.business.view.adapter.viewholder

import android.content.Context
import android.view.View

import com.tencent.jaltalor.component.danmaku.model.BaseDanmaku

/**
 * 通用Item视图的适配器接口
 */
interface ICustomDanmakuViewAdapter {

    /**
     * 创建视图
     */
    fun createView(context: Context): View

    /**
     * 判断是否符合条件，需要重写此方法，而且必须要重写；返回true则绑定在该创建的View上
     */

    fun checkDanmaku(baseDanmaku: BaseDanmaku): Boolean

    /**
     * 绑定数据
     */
    fun bindData(view: View, baseDanmaku: BaseDanmaku)
}
