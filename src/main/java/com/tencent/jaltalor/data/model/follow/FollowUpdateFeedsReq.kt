package com.tencent.jaltalor.data.model.follow

/**
 * 选Feeds请求
 */
data class FollowUpdateFeedsReq(
    /**
     * 选中feeds的appId列表
     */
    var content: String = "",
    /**
     * 是否将历史关注的所有Feeds都设置成未选中
     */
    var reset: Int = 0
)
