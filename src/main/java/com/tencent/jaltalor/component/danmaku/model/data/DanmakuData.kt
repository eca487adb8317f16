/*
 * Base model for one danmaku message. It holds the sender's uid and nick, the content, the type
 * codes, the id, the time, the serial number, an optional reply target and a concurrent map of
 * string extras. Every field is a JvmField, so Java code reads it directly.
 */
package com.tencent.jaltalor.component.danmaku.model.data

import java.util.concurrent.ConcurrentHashMap

abstract class DanmakuData {
    @JvmField
    var uid = 0L

    @JvmField
    var nick = ""

    /**
     * 消息内容
     */
    @JvmField
    var msgContent = ""

    /**
     * 消息类型
     */
    @JvmField
    var msgType = -1

    /**
     * Starts at -1 like msgType and is set independently of it.
     */
    @JvmField
    var realMsgType = -1

    /**
     * 消息id
     */
    @JvmField
    var msgId = ""

    /**
     * 消息时间
     */
    @JvmField
    var msgTime = 0L

    /**
     * 序号
     */
    @JvmField
    var serialNum = 0L

    /**
     * 回复信息
     */
    @JvmField
    var replyInfo: DanmakuReplyInfo? = null

    /**
     * 扩展参数
     */
    @JvmField
    var extMap = ConcurrentHashMap<String, String>()

}
