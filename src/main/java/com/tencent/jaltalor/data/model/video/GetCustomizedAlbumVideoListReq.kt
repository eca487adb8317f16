/*
 * Mutable request for a paged, sorted album-video list; every field defaults to zero.
 */
package com.tencent.jaltalor.data.model.video

data class GetCustomizedAlbumVideoListReq(
        var anchorId: Long = 0,
        var albumId: Long = 0,
        var offset: Int = 0,
        var num: Int = 0,
        var sortType: Int = 0
)
