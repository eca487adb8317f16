/*
 * Holds a user's room permission bitmask and a mic-seat status, with companion helpers that test
 * permission bits; equality and hashing compare both fields.
 */
package com.tencent.jaltalor.data.model.voice

/**
 * 用户在房间的信息-(权限,上麦状态)
 *
 */
class VoiceUserInfo {

    var userLimits = VOICE_USER_LIMIT_SPEAK
    @Deprecated("")
    var userRoomStatus = VOICE_BOARD_STATUS_INIT
    companion object{

        //用户弹幕权限
        val VOICE_USER_LIMIT_WRITE = 1
        //用户说话权限
        val VOICE_USER_LIMIT_SPEAK = 2
        //麦位状态-空闲
        val VOICE_BOARD_STATUS_INIT = 0
        //麦位状态-排麦
        val VOICE_BOARD_STATUS_WAITING = 1
        //麦位状态-上麦
        val VOICE_BOARD_STATUS_SPEAKING = 2
        /**
         * Masks yourLimits with type and compares the result to type, so it is true only when
         * every bit of type is set, e.g. 3 and 2 gives 2, so true.
         */
        fun checkUserLimit(yourLimits : Int, type : Int) : Boolean{
            return yourLimits and type == type
        }

        /**
         * Both helpers negate the bit test and treat null as 0, so they return true when the bit
         * is clear, e.g. for null or 1 here.
         */
        fun checkCanSpeak(yourLimits : Int?) = !checkUserLimit(yourLimits?:0, VOICE_USER_LIMIT_SPEAK)
        fun checkCanDanmaku(yourLimits : Int?) = !checkUserLimit(yourLimits?:0, VOICE_USER_LIMIT_WRITE)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VoiceUserInfo

        if (userLimits != other.userLimits) return false
        if (userRoomStatus != other.userRoomStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userLimits
        result = 31 * result + userRoomStatus
        return result
    }

    override fun toString(): String {
        return "VoiceUserInfo(userLimits=$userLimits, userRoomStatus=$userRoomStatus)"
    }

}
