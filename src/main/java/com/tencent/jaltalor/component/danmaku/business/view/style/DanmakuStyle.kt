/*
 * Declares the colors, text sizes and icon heights that danmaku drawing reads for each scene.
 * Three of the colors are computed per message. DanmakuStyleFactory picks the implementation for a
 * scene.
 */
package com.tencent.jaltalor.component.danmaku.business.view.style

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

interface DanmakuStyle {

    val sceneType: DanmakuStyleFactory.DanmakuScenes

    val shareDanmakuColor: Int

    val isGifNeedPlay: Boolean

    val enterRoomDanmakuColor: Int

    val systemMessageTextSize: Int

    val transparent: Int

    val systemDanmakuColor: Int

    val simpleDanmakuTextSize: Int

    /**
     * Takes the message because the color can depend on its content, as FloatDanmakuStyle does for
     * headline messages.
     */
    fun getHoverDanmakuColor(danmaku: VideoDanmaku): Int

    fun getDanmakuColor(danmaku: VideoDanmaku): Int

    fun getUserNameColor(danmaku: VideoDanmaku): Int

    val SHIconHeight: Int

    val headIconHeight: Int

    val giftDanmakuTextSize: Int

    val enterRoomDanmakuSize: Int

    val attentionDanmakuColor: Int

    val attenuationDanmakuColor: Int

    val tipsDanmakuColor: Int

    val nobleIconHeight: Int
}
