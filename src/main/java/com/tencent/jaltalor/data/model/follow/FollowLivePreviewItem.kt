package com.tencent.jaltalor.data.model.follow

/**
 * 直播预告
 */
data class FollowLivePreviewItem(
    var date: String = "",
    var content: String = ""
)
