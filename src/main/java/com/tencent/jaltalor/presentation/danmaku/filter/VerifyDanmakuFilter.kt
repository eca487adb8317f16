/*
 * Returns true, meaning filter the danmaku out, whenever its style is DANMAKU_STYLE_NONE.
 */
package com.tencent.jaltalor.presentation.danmaku.filter

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

class VerifyDanmakuFilter : IDanmakuFilter {

    override fun filter(danmaku: VideoDanmaku): Boolean {
        return danmaku.danmakuStyle == VideoDanmaku.DANMAKU_STYLE_NONE
    }

}
