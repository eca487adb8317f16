/*
 * Creates locally built placeholder danmaku such as tips, warnings and hints, wrapped in a
 * VideoLatestDanmakus that reports an online count of 1. It also tells whether a message type is
 * one of these placeholders. Each created item gets msgType and realMsgType set to the requested
 * type, a fresh ConcurrentHashMap ext map, and a fixed msgTime chosen per type.
 */
package com.tencent.jaltalor.component.danmaku.business.util

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class FakeDanmakuUtil {

    companion object {
        /**
         * 创建一条假弹幕
         */
        @JvmStatic
        fun createDanmakuDetail(msgType: Int, msg: String): VideoLatestDanmakus {
            val videoLatestDanmakus = VideoLatestDanmakus()
            // An unlisted msgType leaves this list empty, so the result holds no danmaku but still
            // reports one online.
            videoLatestDanmakus.videoDanmakus = ArrayList(1)
            videoLatestDanmakus.onlineCount = 1
            when (msgType) {
                VideoDanmaku.MESSAGE_TYPE_FAKE_TIP -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap<String, String>()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    // The msgTime values differ per type and all lie between Long.MIN_VALUE + 1
                    // and Long.MIN_VALUE + 6. So these items come before any real timestamp when
                    // ordered by time; for example, FAKE_WARN uses Long.MIN_VALUE + 1.
                    videoDanmaku.msgTime = -9223372036854775803L
                    // The text is stored in the ext map under a type-specific key: fake_tip here,
                    // and fake_warn and fake_filter_hint below. Only the area hint puts the text
                    // in msgContent, and EMPTY and fans tips drop msg entirely.
                    videoDanmaku.extMap["fake_tip"] = msg
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                VideoDanmaku.MESSAGE_TYPE_EMPTY -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    videoDanmaku.msgTime = -9223372036854775802L
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                VideoDanmaku.MESSAGE_TYPE_FAKE_FANS_TIPS -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    videoDanmaku.msgTime = -9223372036854775806L
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                VideoDanmaku.MESSAGE_TYPE_FAKE_DANMU_AREA_HINT -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    videoDanmaku.msgTime = -9223372036854775805L
                    videoDanmaku.msgContent = msg
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                VideoDanmaku.MESSAGE_TYPE_FAKE_WARN -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap<String, String>()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    videoDanmaku.msgTime = -9223372036854775807L
                    videoDanmaku.extMap["fake_warn"] = msg
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                VideoDanmaku.MESSAGE_TYPE_FAKE_FILTER_HINT -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap<String, String>()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    videoDanmaku.msgTime = -9223372036854775804L
                    videoDanmaku.extMap["fake_filter_hint"] = msg
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
            }
            return videoLatestDanmakus
        }

        /**
         * 是否假弹幕
         * */
        @JvmStatic
        fun isFake(type: Int): Boolean {
            return when (type) {
                // MESSAGE_TYPE_FOLLOW_TIP counts as a placeholder here, even though
                // createDanmakuDetail has no branch for it.
                VideoDanmaku.MESSAGE_TYPE_FAKE_TIP,
                VideoDanmaku.MESSAGE_TYPE_EMPTY,
                VideoDanmaku.MESSAGE_TYPE_FOLLOW_TIP,
                VideoDanmaku.MESSAGE_TYPE_FAKE_FANS_TIPS,
                VideoDanmaku.MESSAGE_TYPE_FAKE_WARN,
                VideoDanmaku.MESSAGE_TYPE_FAKE_FILTER_HINT,
                VideoDanmaku.MESSAGE_TYPE_FAKE_DANMU_AREA_HINT -> true
                else -> false
            }
        }
    }
}
