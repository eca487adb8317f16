/*
 * Passes the final scale factor to the optional scaleCall; with no callback the value is dropped.
 */
package com.tencent.jaltalor.presentation.widget.video.controller.scroll

import android.content.Context

/**
 * [PlayerView] 中进行 缩放 操作的处理类
 */
class PlayerViewScaleHelper(val context: Context, private val scaleCall: ((Float) -> Unit)?) : IScaleHandler {

    override fun doFinalScale(finalScale: Float) {
        scaleCall?.invoke(finalScale)
    }

}
