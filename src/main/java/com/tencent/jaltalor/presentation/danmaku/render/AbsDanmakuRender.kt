/*
 * Base renderer that holds the context, style and an optional click listener. It builds a
 * danmaku's spannable through the subclass's onRender on the first render call and hands that same
 * object back afterwards.
 */
package com.tencent.jaltalor.presentation.danmaku.render

import android.content.Context

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.presentation.danmaku.style.DanmakuStyle
import com.tencent.jaltalor.presentation.widget.video.chat.IDanmakuSpannable

abstract class AbsDanmakuRender(val ctx: Context,
                                val style: DanmakuStyle,
                                private var clickListener: ((VideoDanmaku) -> Unit)? = null) :
        DanmakuRender {

    private val TAG = "AbsDanmakuRender"

    var danmakuSpannable: IDanmakuSpannable? = null

    // Renders once and caches the result for later calls
    final override fun render(danmaku: VideoDanmaku): IDanmakuSpannable {
        // The cache ignores the argument of later calls, so one instance effectively serves a
        // single danmaku.
        if (danmakuSpannable == null) {
            danmakuSpannable = onRender(danmaku)
        }
        return danmakuSpannable as IDanmakuSpannable
    }

    /**
     * Only the listener is cleared; the cached spannable stays, so a later render still returns
     * it.
     */
    override fun recycle() {
        clickListener = null
    }

    abstract fun onRender(danmaku: VideoDanmaku): IDanmakuSpannable
}
