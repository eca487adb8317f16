package com.tencent.jaltalor.notification

/**
 * What the live notification shows: the room's title, its anchor (id and name), the cover image,
 * the room style (type) and whether the video plays in the background (state 1) or not (0). The room
 * gives no name before its info comes and no cover when its caller gave none.
 */
data class LiveNotificationData(
        val title: String,
        val anchorId: Long,
        val name: String?,
        val img: String?,
        val type: Int,
        val state: Int
)
