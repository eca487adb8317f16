package com.tencent.jaltalor.data.model.comment

/**
 * bannedUid Long	必须	-	被封禁的用户id
 * bannedType Int	必须	-	封禁类型	1、全平台禁言2、单房间禁言
 * programId String	堆封禁类型为单房间禁言时必填	-	房间id
 * bannedContent	String	对封禁类型为全平台禁言时必填	操作者的uid	封禁原因描述
 * bannedDetailInfo Object	必须	-	-
 * 评论区请求封禁接口时参数	contentType
 */
data class BannedUserReq(
    val channelId : String = "",
    val bannedUid: Long = 0,
 val bannedType:Int = 0,
 val programId : String = "",
 val bannedDuration: Int = 0,
 val bannedContent:String = "",
 val bannedDetailInfo : BannedUserDetailInfo = BannedUserDetailInfo(),
 val contentType:Int = 0
)
