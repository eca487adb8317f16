package com.tencent.jaltalor.data.model.video.anchor

/**
 * 视频合集数据实体类
 */
data class VodAlbumItem(
        /**
         * 合集id
         */
        var albumId: Long,

        /**
         * 合集名
         */
        var albumTitle: String,

        /**
         * 合集类型
         */
        var albumType: Int,

        /**
         * 合集数量
         */
        var albumSize: Int,

        var firstVodAlbumItem: LiteVodDetailItem = LiteVodDetailItem()
)
