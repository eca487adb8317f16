/*
 * Maps each display scene to its DanmakuStyle implementation and builds a new instance from the
 * given context on every call.
 */
package com.tencent.jaltalor.component.danmaku.business.view.style

import android.content.Context

object DanmakuStyleFactory {

    fun createDanmakuStyle(screen: DanmakuScenes, ctx: Context): DanmakuStyle {
        // The when covers every enum value without an else, so adding a scene without a branch
        // here fails to compile.
        return when (screen) {
            DanmakuScenes.CHAT_FRAGMENT -> ChatFragmentDanmakuStyle(ctx)
            DanmakuScenes.SHOW_LIVE -> LiveDanmakuStyle(ctx)
            DanmakuScenes.FLOAT_DANMKU -> FloatDanmakuStyle(ctx)
            DanmakuScenes.HOVER_DANMKU -> ShowDanmakuStyle(ctx)
        }
    }

    enum class DanmakuScenes {
        CHAT_FRAGMENT, SHOW_LIVE, FLOAT_DANMKU, HOVER_DANMKU
    }
}
