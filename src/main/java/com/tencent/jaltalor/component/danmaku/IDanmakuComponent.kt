/*
 * Defines the contract a danmaku component offers its host: lifecycle callbacks, creating and
 * exposing the view, feeding danmaku, visibility through the display switch and full-screen state,
 * masking, and appearance settings for transparency, text scale and rate.
 */
package com.tencent.jaltalor.component.danmaku

import android.view.View

import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus

interface IDanmakuComponent {

    fun setDanmakuEventListener(listener: DanmakuEventListener)

    fun onStart()

    fun onStop()

    fun onCreate()

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun getDanmakuView(): View?

    fun initDanmakuView()

    fun addDanmaku(videoLatestDanmakus: VideoLatestDanmakus)

    fun danmakuDisplaySwitch(enable: Boolean)

    fun onScreenFull(isFull: Boolean)

    fun enableMask(enable: Boolean)

    /**
     * 弹幕透明度
     */
    fun setTransparency(transparency: Float)
    /**
     * 设置弹幕文字缩放比例
     */
    fun setTextScale(scale: Float)

    /**
     * 设置每秒最大弹幕数量
     */
    fun setMaxDanmakuPreSecond(maxCount: Int)
}
