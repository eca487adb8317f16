/*
 * Contract for renderers that turn a VideoDanmaku into an IDanmakuSpannable, with a recycle hook
 * each implementation defines.
 */
package com.tencent.jaltalor.component.danmaku.business.view.render

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.danmaku.IDanmakuSpannable

interface DanmakuRender {

    fun render(danmaku: VideoDanmaku): IDanmakuSpannable

    fun recycle()

}
