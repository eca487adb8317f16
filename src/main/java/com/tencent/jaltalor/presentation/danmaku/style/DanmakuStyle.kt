/*
 * Defines what a danmaku renderer asks for (colors, text sizes and icon heights), so one rendering
 * path can look different in each scene. Instances come from DanmakuStyleFactory, and getSceneType
 * reports which scene an instance serves. Colors and sizes are plain Ints; some colors are chosen
 * per VideoDanmaku and others are fixed for the whole style.
 */
package com.tencent.jaltalor.presentation.danmaku.style

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

interface DanmakuStyle {

    /**
     * 获取弹幕的文字颜色
     */
    fun getDanmakuColor(danmaku: VideoDanmaku): Int

    /**
     * 获取弹幕中的用户名颜色
     */
    fun getUserNameColor(danmaku: VideoDanmaku): Int

    /**
     * 获取tip弹幕的颜色
     */
    fun getTipsDanmakuColor(): Int

    /**
     * 获取悬停弹幕颜色
     */
    fun getHoverDanmakuColor(danmaku: VideoDanmaku): Int

    /**
     * 获取分享弹幕颜色
     */
    fun getShareDanmakuColor(): Int

    /**
     * 获取系统弹幕的文字颜色
     */
    fun getSystemDanmakuColor(): Int

    /**
     * 获取进房弹幕的颜色
     */
    fun getEnterRoomDanmakuColor(): Int

    /**
     *获取关注弹幕的颜色
     */
    fun getAttentionDanmakuColor(): Int

    /**
     * 获取透明颜色
     */
    fun getTransparent(): Int

    /**
     * 获取普通弹幕的文字大小
     */
    fun getSimpleDanmakuTextSize(): Int

    /**
     *  获取进房弹幕的文字大小
     */
    fun getEnterRoomDanmakuSize(): Int

    /**
     *  获取系统消息的文字大小
     */
    fun getSystemMessageTextSize(): Int

    /**
     *  获取礼物弹幕的文字大小
     */
    fun getGiftDanmakuTextSize(): Int

    /**
     *  获取衰减弹幕的颜色
     */
    fun getAttenuationDanmakuColor(): Int

    /**
     * 获取所在的场景
     */
    fun getSceneType(): DanmakuStyleFactory.DanmakuScenes

    /**
     * 等级图标高度
     */
    fun getLevelIconHeight(): Int

    /**
     * SH图标高度
     */
    fun getSHIconHeight(): Int

    /**
     * 获取贵族图标高度
     */
    fun getNobleIconHeight(): Int

    /**
     * 获取头像高度
     */
    fun getHeadIconHeight(): Int

    /**获取GIF是否需要播放*/
    fun isGifNeedPlay(): Boolean
}
