/*
 * Mutable holder for follow and guard status in a video room: the follow flag and count, the guard
 * flag and level, and the guard gift and privilege flags. Every field defaults to false or zero,
 * and toString lists them all.
 */
package com.tencent.jaltalor.presentation.livedata.follow.data

class VideoRoomFollowData(var hasGuardGift:Boolean = false){
    //是否关注
    var isFollow :Boolean =false

    //关注数量
    var followCnt :Long = 0L

    //是否是守护
    var isGuard :Boolean = false

    //守护等级
    var guardLevel :Int = 0

    //是否拥有守护特权
    var hasGuardPrivilege :Boolean = false

    override fun toString(): String {
        return "VideoRoomFollowData(hasGuardGift=$hasGuardGift, isFollow=$isFollow, followCnt=$followCnt, isGuard=$isGuard, guardLevel=$guardLevel, hasGuardPrivilege=$hasGuardPrivilege)"
    }
}
