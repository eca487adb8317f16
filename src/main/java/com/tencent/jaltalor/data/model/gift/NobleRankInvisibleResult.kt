package com.tencent.jaltalor.data.model.gift

/**
 * 贵族榜匿名设置结果
 * */
data class NobleRankInvisibleResult(
        val isInvisible: Int,
        val uid: Long,
        val anchorId: Long,
        val result: Int,
        val nickName: String,
        val headerUrl: String,
        val bigHeaderUrl: String
)
