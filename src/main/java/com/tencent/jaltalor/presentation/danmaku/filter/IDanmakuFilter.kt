package com.tencent.jaltalor.presentation.danmaku.filter

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

/**
 * Implemented by VerifyDanmakuFilter and DemandVerifyDanmakuFilter.
 */
interface IDanmakuFilter {

    /**
     * 过滤条件, 过滤弹幕，不在列表循环体里判断
     *
     * @param danmaku
     *
     * @return 是否过滤此弹幕
     */
    fun filter(danmaku: VideoDanmaku): Boolean
}
