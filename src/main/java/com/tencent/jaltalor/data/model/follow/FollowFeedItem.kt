/*
 * Feed entry holding a title and its last publish time.
 */
package com.tencent.jaltalor.data.model.follow

data class FollowFeedItem(
    var title: String = "",
    var lastPublishTime: Long = 0
)
