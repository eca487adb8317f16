/*
 * Sets up the live-room dispatcher with the same recognition-then-gift transforms as the demand
 * dispatcher but filters through VerifyDanmakuFilter. Its onDispatch is empty, so the base
 * pipeline only transforms and prunes the caller's list.
 */
package com.tencent.jaltalor.presentation.danmaku.dispatch

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.presentation.danmaku.filter.VerifyDanmakuFilter
import com.tencent.jaltalor.presentation.danmaku.transform.GiftTransform
import com.tencent.jaltalor.presentation.danmaku.transform.RecognizeTransform

/**
 * 直播间弹幕分发器
 */
class LiveDanmakuDispatcher : IDanmakuDispatcher() {
    
    init {
        // 增加识别变换
        transformList.add(RecognizeTransform())
        // 增加礼物消息变换
        transformList.add(GiftTransform())
        // 增加过滤
        filterList.add(VerifyDanmakuFilter())
    }

    override fun onDispatch(danmaku: VideoDanmaku) {
        // ignore
    }
}
