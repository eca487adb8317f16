/*
 * Groups seven mutable, defaulted fields describing a user ban from a page, including its duration
 * and content.
 */
package com.tencent.jaltalor.data.model.comment

data class PageBannedUserReq (
    var pageSource: Int = 0,
    var anchorId: Long = 0,
    var quanziId: Long = 0,
    var bannedUserId: Long = 0,
    var feedsId: String = "",
    var bannedDuration: Int = 0,
    var bannedContent: String = ""
)
