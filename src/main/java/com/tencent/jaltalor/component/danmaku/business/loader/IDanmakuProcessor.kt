/*
 * Contract for a step that handles a mutable batch of video danmaku, with an optional load
 * listener.
 */
package com.tencent.jaltalor.component.danmaku.business.loader

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

interface IDanmakuProcessor {
    fun processDanmaku(videoDanmakus: MutableList<VideoDanmaku>, listener: DanmakuLoadListener? = null)
}
