package com.tencent.jaltalor.data.model.follow

/**
 * 最新直播——更多----实际上是集合入口
 */
class FollowAttentionSubLiveNewLiveMoreItem(
    val content: String,
    val iconRsId: Int
)
