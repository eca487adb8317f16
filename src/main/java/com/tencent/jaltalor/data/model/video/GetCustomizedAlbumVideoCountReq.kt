/*
 * Mutable request holder; every field defaults to zero or an empty list.
 */
package com.tencent.jaltalor.data.model.video

data class GetCustomizedAlbumVideoCountReq(
        var anchorId: Long = 0,
        var sortType: Int = 0,
        var albumIdList: ArrayList<Long> = arrayListOf()
)
