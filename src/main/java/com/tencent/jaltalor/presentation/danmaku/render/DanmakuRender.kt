/*
 * Contract for turning a danmaku into a displayable spannable through render, and for releasing
 * what a renderer holds through recycle.
 */
package com.tencent.jaltalor.presentation.danmaku.render

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.presentation.widget.video.chat.IDanmakuSpannable

interface DanmakuRender {

    /**
     * 回收
     */
    fun recycle()

    /**
     * 渲染
     * @param danmaku
     * @return 渲染完成的弹幕数据
     */
    fun render(danmaku: VideoDanmaku): IDanmakuSpannable
}
