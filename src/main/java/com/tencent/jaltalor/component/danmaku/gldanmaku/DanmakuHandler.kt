/*
 * Turns a VideoDanmaku into a Danmaku ready to render, or returns null when a filter rejects it or
 * no view exists. The three filters run before anything is obtained from the view, so rejected
 * messages cost no pooled object. The color and content come from DanmakuUtil. When the sender is
 * the logged-in user, the content is wrapped in a padded background span. The textScale state is
 * read on every build, so changing it affects only danmaku built afterwards.
 */
package com.tencent.jaltalor.component.danmaku.gldanmaku

import com.tencent.egame.gldanmaku.danmaku.Danmaku
import com.tencent.egame.gldanmaku.span.BackgroundSpan
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.GlDanmakuComponent
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.util.DanmakuUtil
import com.tencent.jaltalor.component.utils.extensions.dp2px
import com.tencent.jaltalor.helper.util.AccountUtil

class DanmakuHandler(private val danmakuComponent: GlDanmakuComponent) {

    var textScale: Float = 1.0f

    fun buildDanmaku(videoDanmaku: VideoDanmaku): Danmaku? {
        if (DanmakuUtil.filterFullScreenDanmaku(videoDanmaku) || !DanmakuUtil.checkDanmakuPass(videoDanmaku) || DanmakuUtil.blackWordsAndLevelFilter(videoDanmaku)) {
            // 过滤不显示弹幕
            return null
        }

        // The elvis operator returns null if danmakuView is null or obtain yields null, which is
        // why the !! on the next line cannot fail.
        var danmaku: Danmaku? = danmakuComponent.danmakuView?.obtain(Danmaku.Type.GLDanmaku) ?: return null
        danmaku!!.color = DanmakuUtil.getDanmakuColor(videoDanmaku.msgType, videoDanmaku, -1, danmakuComponent.context)
        var content = DanmakuUtil.getDanmakuContent(videoDanmaku, false, true)

        // Both checks are needed: the uid comparison alone could match while logged out.
        if (AccountUtil.isLogin() && videoDanmaku.uid == AccountUtil.getUid()) {
            // 用户自己发的弹幕添加背景
            content = danmakuAddBackground(content)
        }
        danmaku.text = content

        // The base size 17 is scaled and then truncated, for example 17 × 1.5 = 25.5 becomes 25.
        danmaku.textSize = (17 * textScale).toInt()
        return danmaku
    }

    private fun danmakuAddBackground(text: CharSequence): CharSequence {
        val context = danmakuComponent.context
        val drawable = context.resources.getDrawable(R.drawable.danmaku_bg)
        // The horizontal padding is 10dp and the vertical padding 5dp, converted to pixels and
        // truncated to whole pixels.
        val padding = context.dp2px(10f).toInt()
        val paddingVertical = context.dp2px(5f).toInt()
        // The horizontal and vertical paddings are passed alternately, each one twice.
        return BackgroundSpan.createBackgroundSpan(text, drawable, padding, paddingVertical, padding, paddingVertical)
    }

}
