/*
 * Sets up the shared dispatch pipeline for demand playback. Each danmaku goes through the
 * recognition transform and then the gift transform, and DemandVerifyDanmakuFilter may then drop
 * it.
 */
package com.tencent.jaltalor.presentation.danmaku.dispatch

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.presentation.danmaku.filter.DemandVerifyDanmakuFilter
import com.tencent.jaltalor.presentation.danmaku.transform.GiftTransform
import com.tencent.jaltalor.presentation.danmaku.transform.RecognizeTransform

class DemandDanmakuDispatcher : IDanmakuDispatcher() {
    init {
        // 增加识别变换
        transformList.add(RecognizeTransform())
        // 增加礼物消息变换
        transformList.add(GiftTransform())
        // 增加过滤
        filterList.add(DemandVerifyDanmakuFilter())
    }

    /**
     * This is empty, so the base handleDanmakus only transforms and prunes the caller's list.
     */
    override fun onDispatch(danmaku: VideoDanmaku) {
        // ignore
    }
}
