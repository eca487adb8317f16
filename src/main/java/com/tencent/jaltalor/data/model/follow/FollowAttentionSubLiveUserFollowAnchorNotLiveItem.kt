package com.tencent.jaltalor.data.model.follow

/**
 * 关注子Tab——我关注的主播---非直播/日播---head范式
 */
class FollowAttentionSubLiveUserFollowAnchorNotLiveItem(
    val userFollowAnchorNotLive: FollowAttenAnchorItem
)
