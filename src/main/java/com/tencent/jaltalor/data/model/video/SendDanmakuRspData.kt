package com.tencent.jaltalor.data.model.video

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku

/**
 * 发送弹幕的响应模型
 */
data class SendDanmakuRspData(
        val interval : Int, //弹幕间隔
        val danmaku: VideoDanmaku? //发送的弹幕内容
)
