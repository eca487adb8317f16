package com.tencent.jaltalor.data.model.video

import com.tencent.jaltalor.data.model.video.album.AlbumVodItem

/**
 * @param albumList 专辑合集上的专辑列表
 */
class DemandVideoAlbumItem(
        val albumList: List<AlbumVodItem>
) : IDemandVideoItem
