/*
 * Holds the keyword text for a follow search request, empty by default.
 */
package com.tencent.jaltalor.upload.compoment.model.follow

data class FollowSearchListReq(var searchKeyWords: String = "")
