/*
 * Builds the DanmakuStyle for a scene, and each call returns a new instance bound to the given
 * Context.
 */
package com.tencent.jaltalor.presentation.danmaku.style

import android.content.Context

object DanmakuStyleFactory {

    /**
     * The when has no else, so a new DanmakuScenes value fails to compile until it is mapped here;
     * HOVER_DANMKU maps to ShowDanmakuStyle.
     */
    fun createDanmakuStyle(screen: DanmakuScenes, ctx: Context): DanmakuStyle {
        return when (screen) {
            DanmakuScenes.CHAT_FRAGMENT -> ChatFragmentDanmakuStyle(ctx)
            DanmakuScenes.SHOW_LIVE -> LiveDanmakuStyle(ctx)
            DanmakuScenes.FLOAT_DANMKU -> FloatDanmakuStyle(ctx)
            DanmakuScenes.HOVER_DANMKU -> ShowDanmakuStyle(ctx)
        }
    }

    enum class DanmakuScenes {
        /**聊天页*/
        CHAT_FRAGMENT,
        /**直播页*/
        SHOW_LIVE,
        /**漂浮弹幕*/
        FLOAT_DANMKU,
        /**悬停弹幕*/
        HOVER_DANMKU
    }
}
