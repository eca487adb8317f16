/*
 * Page request carrying a paging context string, defaulting to page 1 of 20.
 */
package com.tencent.jaltalor.data.model.follow

class UserFollowListNotLiveV2Req (
    var pageNum: Int = 1, // 第几页
    var pageSize: Int = 20, // 本页需要多少主播的数据
    var context : String = ""// 分页标识
)
