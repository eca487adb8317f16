/*
 * Declares the controls a danmaku display offers: lifecycle, alpha and size, clearing, pause and
 * resume, show and hide, release, and adding timed, self-sent or gift danmaku. Only onResume and
 * onPause have default no-op bodies.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat

import com.tencent.jaltalor.data.model.gift.BuyGiftInfo
import com.tencent.jaltalor.data.model.video.DemandVideoDanmakus

/**
 * @desc: Demand 弹幕展示 ViewModel 控制器
 */
interface IDemandDanmakuDisplayViewModel {

    /**
     * 生命周期回调
     */
    fun onResume() {}

    fun onPause() {}

    /**
     * 设置弹幕透明度
     */
    fun setAlpha(alpha: Int)

    fun setDanmakuTransparency(transparency: Float)

    /**
     * 设置弹幕大小倍率
     */
    fun setScaleTextSize(scale: Float)

    /**
     * 弹幕清屏
     */
    fun clearDanmakus()

    fun clearToShowDanmakus()

    /**
     * 弹幕暂停
     */
    fun pauseDanmaku()

    /**
     * 弹幕恢复
     */
    fun resumeDanmaku()

    /**
     * 关闭弹幕
     */
    fun hideDanmaku()

    fun showDanmaku()

    /**
     * 释放弹幕资源
     */
    fun releaseDanmakuView()

    /**
     * 展示弹幕
     */
    fun displayDanmakus(demandDanmakus: DemandVideoDanmakus, currentTime: Long)

    /**
     * The implementation returns without adding anything when its view is not visible.
     */
    fun displaySelfNormalDanmaku(content: String)

    fun addGiftDanmaku(buyGiftInfo: BuyGiftInfo?)

}
