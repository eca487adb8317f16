/*
 * Model for live followed anchors, with total count and mutable expand and arrow flags.
 */
package com.tencent.jaltalor.data.model.follow

/**
 * 关注子Tab——我关注的主播---正在直播，body范式
 */
class FollowAttentionSubLiveUserFollowAnchorLiveItem(
    //关注的主播总数
    val userFollowAnchorNum: Int = 0,
    //正在直播的主播是否展开了
    var userFollowAnchorLiveIsEnd: Boolean = false,
    //用于标题展开箭头的隐藏,最初是需要箭头
    var showExpandOrDrawIcon: Boolean = true
) {
    /**
     * Starts empty; filled after construction.
     */
    val followAttenAnchorList: MutableList<FollowAttenAnchorItem> = mutableListOf()
}
