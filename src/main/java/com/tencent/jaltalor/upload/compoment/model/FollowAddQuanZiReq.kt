package com.tencent.jaltalor.upload.compoment.model

// 关注圈子
data class FollowAddQuanZiReq(
        var groupId: Long = 0L
)
