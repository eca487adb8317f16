package com.tencent.jaltalor.data.model.account

/**
 * 贵族发送隐身事件
 */
data class NobleRankInvisibleEvent(

        //贵族等级
        val nobileInvisiblePrivilege: Int = 0,

        val uid: Long = 0,
        //隐身所在的房间主播id
        val anchorIdOfInvisible: Long = 0,

        //匿名昵称
        val anonymousNickName: String = "",
        //匿名头像
        val anonymousHeadUrl: String = ""

)
