package com.tencent.jaltalor.data.model.comment

/**
 * BannedUserDetailInfo
 *
 * informerId: String 若为管理员封禁操作，填0或空
 * sourceTypeBanned: Int 封禁来源,1:管理员手动封禁；2:举报封禁；3:系统自动封禁;
 * reasonBanned: String 封禁原因	前端传递
 */

data class BannedUserDetailInfo(
        val informerId : String = "",
        val sourceTypeBanned : Int = 0,
        val reasonBanned : String = ""
)
