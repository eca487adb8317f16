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
            // Always returns one container with onlineCount 1. A msgType with no branch below
            // gives an empty danmaku list.
            val videoLatestDanmakus = VideoLatestDanmakus()
            videoLatestDanmakus.videoDanmakus = ArrayList(1)
            videoLatestDanmakus.onlineCount = 1
            when (msgType) {
                -2019 -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap<String, String>()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    // Each fake type gets its own fixed msgTime just above Long.MIN_VALUE. Here it
                    // is MIN_VALUE + 5; -2003 takes +1, -2001 +2, -2002 +3, -2004 +4 and -2015 +6.
                    videoDanmaku.msgTime = -9223372036854775803L
                    // Where msg goes depends on type: "fake_tip" here, msgContent for -2002,
                    // "fake_warn" for -2003 and "fake_filter_hint" for -2004. It is ignored for
                    // -2015 and -2001.
                    videoDanmaku.extMap["fake_tip"] = msg
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                -2015 -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    videoDanmaku.msgTime = -9223372036854775802L
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                -2001 -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    videoDanmaku.msgTime = -9223372036854775806L
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                -2002 -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    videoDanmaku.msgTime = -9223372036854775805L
                    videoDanmaku.msgContent = msg
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                -2003 -> {
                    val videoDanmaku = VideoDanmaku()
                    videoDanmaku.extMap = ConcurrentHashMap<String, String>()
                    videoDanmaku.msgType = msgType
                    videoDanmaku.realMsgType = msgType
                    videoDanmaku.msgTime = -9223372036854775807L
                    videoDanmaku.extMap["fake_warn"] = msg
                    videoLatestDanmakus.videoDanmakus.add(videoDanmaku)
                }
                -2004 -> {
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
            // -2020 counts as fake even though createDanmakuDetail builds no danmaku for it.
            return when (type) {
                -2019,
                -2015,
                -2020,
                -2001,
                -2003,
                -2004,
                -2002 -> true
                else -> false
            }
        }
    }
}
