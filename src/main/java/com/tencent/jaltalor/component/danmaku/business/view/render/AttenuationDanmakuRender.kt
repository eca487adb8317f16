/*
 * Builds the attenuation danmaku from left to right: a head icon wrapped around a bare
 * DanmakuSpannable, then the message text in the attenuation colour, merged into one spannable
 * that is finally wrapped with the downward arrow icon.
 */
package com.tencent.jaltalor.component.danmaku.business.view.render

import android.content.Context

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.span.danmaku.DanmakuSpannable
import com.tencent.jaltalor.component.danmaku.business.span.danmaku.IDanmakuSpannable
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyle

/**
 *
 * 该类负责了衰减弹幕的弹幕的渲染的内容
 *
 * 将其目前按照新样式组成拆分为以下几个组成部分
 *
 * ------------------------------------------------
 * |                                   |           |
 * | ImagePlaceHolder |DanmakuContent  |Downward   |
 * |                                   |           |
 * ------------------------------------------------
 *
 */
class AttenuationDanmakuRender(ctx: Context, style: DanmakuStyle) : AbsDanmakuRender(ctx, style) {

    override fun onRender(danmaku: VideoDanmaku): IDanmakuSpannable {
        val headIcon = renderHeadIcon(DanmakuSpannable(danmaku))
        val messageContent = renderAttenuationDanmakuContent(danmaku)
        val titleWithContent = mergeSpannable(headIcon, messageContent)
        // The arrow wrapper goes outermost, so it receives the merged icon and text as its inner
        // spannable.
        return renderAttenuationDanmakuArrowIcon(titleWithContent)
    }

}
