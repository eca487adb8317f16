/*
 * Hover-danmaku variant of the live style that reports the HOVER_DANMKU scene, draws every user
 * name in white and stops GIF playback, inheriting the other colors and the forwarded sizes.
 */
package com.tencent.jaltalor.component.danmaku.business.view.style

import android.content.Context
import android.graphics.Color

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

/**
 * description: hover弹幕
 */
class ShowDanmakuStyle(ctx: Context, def: ChatFragmentDanmakuStyle = ChatFragmentDanmakuStyle(ctx)) : LiveDanmakuStyle(ctx, def) {

    /**
     * Shadows the parent's private field of the same name, which is why sceneType is overridden
     * below.
     */
    private val mDanmakuSceneType = DanmakuStyleFactory.DanmakuScenes.HOVER_DANMKU

    override val sceneType: DanmakuStyleFactory.DanmakuScenes get() {
        return mDanmakuSceneType
    }

    override fun getUserNameColor(danmaku: VideoDanmaku): Int {
        return Color.WHITE
    }

    override val isGifNeedPlay: Boolean get() {
        return false
    }
}
