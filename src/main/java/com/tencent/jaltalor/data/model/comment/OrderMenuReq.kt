/*
 * Holds the mutable, defaulted fields of an order menu request about a comment or reply, with its
 * page and resource context.
 */
package com.tencent.jaltalor.data.model.comment

/**
 * Every property has a default, so a no-argument constructor exists and fields may be filled
 * later.
 */
data class OrderMenuReq (
    var pageSource: Int = 0,
    var anchorId: Long = 0,
    var uid: Long = 0,
    var commentId: String = "",
    var replyCommentId: String = "",
    var quanziId: Long = 0,
    var feedsId: String = "",
    var programId: String = "",
    var resourceType: String = "",
    var resourceId: String = ""
)
