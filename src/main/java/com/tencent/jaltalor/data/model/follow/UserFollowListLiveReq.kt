/*
 * Offset-based paging request, defaulting to six items starting at offset 0.
 */
package com.tencent.jaltalor.data.model.follow

class UserFollowListLiveReq (
    var offset :Int = 0,
    var pageSize : Int = 6,
    var levelType : Int = 0,
    var uid : Long = 0
)
