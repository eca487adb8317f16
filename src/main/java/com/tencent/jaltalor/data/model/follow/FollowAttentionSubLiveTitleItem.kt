package com.tencent.jaltalor.data.model.follow

/**
 * 关注子Tab——标题范式
 */
data class FollowAttentionSubLiveTitleItem(
    val title: String = "Title",
    val iconRsId: Int = 0,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0,
    val showRightIcon: Boolean = false
)
