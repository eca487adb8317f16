/*
 * Model for the recommended anchors row, filled after construction.
 */
package com.tencent.jaltalor.data.model.follow

import androidx.annotation.Size

/**
 * 关注子Tab——推荐日播主播，head头像范式
 */
class FollowAttentionSubLiveRecommHotAnchorItem {
    @Size(max = 3)
    val followAttenAnchorList: MutableList<FollowAttenAnchorItem> = mutableListOf()
}
