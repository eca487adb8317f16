/*
 * Returns true, meaning filter the danmaku out, when it has no display style or is a gift message.
 */
package com.tencent.jaltalor.presentation.danmaku.filter

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

class DemandVerifyDanmakuFilter : IDanmakuFilter {

    override fun filter(danmaku: VideoDanmaku): Boolean {
        return danmaku.danmakuStyle == VideoDanmaku.DANMAKU_STYLE_NONE || danmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GIFT
    }
}
