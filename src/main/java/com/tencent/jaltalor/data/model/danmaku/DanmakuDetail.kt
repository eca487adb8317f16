/*
 * Describes one danmaku message: the constructor's uid, nickname and content, plus mutable fields
 * set afterward. These include a ticket and random string that setCaptchaToken stores together.
 * Equality and hashing use only the three constructor values, so messages with the same sender and
 * text match even when times or ids differ.
 */
package com.tencent.jaltalor.data.model.danmaku

data class DanmakuDetail(val uid: Long, val nickName: String, val content: String) {
    var anchorId: Long = 0
    var danmakuTime: Long = 0
    var faceEmoji: Boolean = false
    var videoType = 0
    var gameId: String = ""
    var msgId: String = ""
    var messageType = 0
    var pid: String = ""
    var serverIp: String = ""
    var ext: Map<String, String> = HashMap<String, String>()

    var ticket: String = ""
    var randStr: String = ""


    fun setCaptchaToken(ticket: String, randStr: String) {
        this.ticket = ticket
        this.randStr = randStr
    }

    override fun toString(): String {
        return "DanmakuDetail(uid=$uid, nickName='$nickName', content='$content', gameId='$gameId', anchorId=$anchorId, danmakuTime=$danmakuTime, videoType=$videoType, msgId='$msgId', messageType=$messageType, pid='$pid', serverIp='$serverIp', ext=$ext, ticket='$ticket', randStr='$randStr')"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DanmakuDetail) return false
        // Mutable properties such as msgId and danmakuTime are left out, so changing them never
        // moves an object within a hash set.
        return uid == other.uid && nickName == other.nickName && content == other.content
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }


}
