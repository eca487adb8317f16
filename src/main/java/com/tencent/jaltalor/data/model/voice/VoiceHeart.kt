/*
 * Holds the state of one voice room heartbeat poll as a mutable bean: room and group ids, lucky
 * chess ids, per-list update timestamps, room state, user limits, the next poll gap and the last
 * user to take a board. Equality and hashing are written by hand over chosen fields. The companion
 * supplies the default gap of 4000 that updateGap starts from.
 */
package com.tencent.jaltalor.data.model.voice

/**
 * 语音房间轮询请求
 */
class VoiceHeart {

    /**
     * 房主id
     */
    var anchorId = 0L

    /**
     * 聊天室Id
     */
    var roomId = ""
    /**
     * 幸运棋 聊天室Id
     */
    var luckyChessRoomId = ""
    /**
     * 幸运棋 游戏Id
     */
    var luckyChessGameId = ""
    /**
     * Todo 幸运棋 游戏所在子房间Id
     */
    var luckyChessAddress = ""
    /**
     * 群组Id
     */
    var chatId = ""
    /**
     * openid
     */
    var openId = ""
    /**
     * 当前时间戳
     */
    var currentTime = 0L
    /**
     * 观众列表时间戳
     */
    var audienceListTime = 0L
    /**
     * 上麦队列时间戳(麦上人员信息也会同步)
     */
    var queueBoardTime = 0L
    /**
     * 上麦连麦麦位更新时间戳
     */
    var onBoardTime = 0L
    /**
     * 直播间状态
     */
    var roomState = VoiceBaseInfo.VOICE_ROOM_STATE_UNKNOWN
    /**
     * 用户权限
     */
    var userLimits  = 0
    /**
     * 下次更新间隔时间
     */
    var updateGap = DEFAULT_HEART_TIME.toInt()
    /**
     * 最近一次上麦用户id
     */
    var lastToBoardUserID =  0L
    /**
     * 最近一次上麦用户昵称
     */
    var lastToBoardUserNick = ""
    /**
     * 最近一次上麦用户 toBoardNum
     */
    var toBoardNum = 0
    /**
     * 最近一次上麦用户 timestamp
     */
    var lastToBoardTimeStamp = 0L
    /**
     * 房间信息是否更新
     */
    var updateRoomInfo = 0L
    /**
     * 房间参数是否更新 0：全量 1，增量下线某个小房间
     */
    var isVice = false


    /**
     * Prints only ids, list timestamps, state, limits and gap, so the lucky chess fields, the
     * last-board fields, updateRoomInfo and isVice do not show in the text.
     */
    override fun toString(): String {
        return "VoiceHeart(anchorId=$anchorId, roomId='$roomId', chatId='$chatId', openId='$openId', currentTime=$currentTime, audienceListTime=$audienceListTime, queueBoardTime=$queueBoardTime, onBoardTime=$onBoardTime, roomState=$roomState, userLimits=$userLimits, updateGap=$updateGap)"
    }

    /**
     * Compares field by field and returns false at the first difference. currentTime,
     * lastToBoardUserNick and lastToBoardTimeStamp are never compared, so two heartbeats that
     * differ only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so null or any other type returns false before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as VoiceHeart

        if (anchorId != other.anchorId) return false
        if (roomId != other.roomId) return false
        if (luckyChessRoomId != other.luckyChessRoomId) return false
        if (luckyChessGameId != other.luckyChessGameId) return false
        if (luckyChessAddress != other.luckyChessAddress) return false
        if (chatId != other.chatId) return false
        if (openId != other.openId) return false

        if (audienceListTime != other.audienceListTime) return false
        if (queueBoardTime != other.queueBoardTime) return false
        if (onBoardTime != other.onBoardTime) return false
        if (roomState != other.roomState) return false
        if (userLimits != other.userLimits) return false
        if (updateGap != other.updateGap) return false
        if (lastToBoardUserID != other.lastToBoardUserID) return false
        if (toBoardNum != other.toBoardNum) return false
        if (updateRoomInfo != other.updateRoomInfo) return false
        if (isVice != other.isVice) return false
        return true
    }

    /**
     * Combines fields with the usual 31 multiplier over a subset of what equals compares:
     * toBoardNum is left out. Equal objects therefore still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = anchorId.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + luckyChessRoomId.hashCode()
        result = 31 * result + luckyChessGameId.hashCode()
        result = 31 * result + luckyChessAddress.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + openId.hashCode()
        result = 31 * result + audienceListTime.hashCode()
        result = 31 * result + queueBoardTime.hashCode()
        result = 31 * result + onBoardTime.hashCode()
        result = 31 * result + roomState
        result = 31 * result + userLimits
        result = 31 * result + updateGap
        // The Long is cut to its low 32 bits, so ids 1 and 4294967297 add the same value here.
        result = 31 * result + lastToBoardUserID.toInt()
        result = 31 * result + updateRoomInfo.toInt()
        result = 31 * result + isVice.hashCode()
        return result
    }


    /**
     * The constant is a Long, and updateGap stores it through toInt(), so both start at 4000.
     */
    companion object {
        /**
         * 心跳默认间隔
         */
        const val DEFAULT_HEART_TIME = 4000L
    }


}
