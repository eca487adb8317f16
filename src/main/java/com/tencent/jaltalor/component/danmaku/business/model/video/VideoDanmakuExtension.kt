/*
 * Builds copies of danmaku model objects by assigning fields one at a time into freshly
 * constructed instances.
 */
package com.tencent.jaltalor.component.danmaku.business.model.video

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus

/**
 * 复制一个VideoDanmaku
 */
fun simpleVideoDanmakuClone(danmaku: VideoDanmaku): VideoDanmaku {
    // Only the listed fields are copied. Any other field of VideoDanmaku keeps the value the
    // no-arg constructor gives it, so a new field must be added here to carry over.
    val video =VideoDanmaku()
    video.alpha = danmaku.alpha
    video.anchorId = danmaku.anchorId
    video.chatContent = danmaku.chatContent
    video.extDetail = danmaku.extDetail
    video.extMap = danmaku.extMap
    video.giftColor = danmaku.giftColor
    video.isAddQueue = danmaku.isAddQueue
    video.isManual = danmaku.isManual
    video.msgId = danmaku.msgId
    video.msgContent = danmaku.msgContent
    video.msgTime = danmaku.msgTime
    video.msgType = danmaku.msgType
    video.realMsgType = danmaku.realMsgType
    video.nick = danmaku.nick
    video.serialNum = danmaku.serialNum
    video.scene = danmaku.scene
    video.uid = danmaku.uid
    return video
}

/**
 * 复制一个VideoLatestDanmakus
 */
fun simpleVideoLatestDanmakusClone(danmaku:VideoLatestDanmakus):VideoLatestDanmakus{
    val videoDanmakus = VideoLatestDanmakus()
    videoDanmakus.lastTime = danmaku.lastTime
    videoDanmakus.playPeroid = danmaku.playPeroid
    videoDanmakus.videoType = danmaku.videoType
    videoDanmakus.isSwitchProgramId = danmaku.isSwitchProgramId
    videoDanmakus.newProgramId = danmaku.newProgramId
    // A new ArrayList is filled with the source's items, so the clone's list can grow or shrink
    // without changing the source list; the VideoDanmaku items themselves are the same objects,
    // not cloned.
    videoDanmakus.videoDanmakus = ArrayList<VideoDanmaku>()
    videoDanmakus.videoDanmakus.addAll(danmaku.videoDanmakus)
    videoDanmakus.onlineCount = danmaku.onlineCount
    return videoDanmakus
}
