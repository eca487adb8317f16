package com.tencent.jaltalor.data.model.video.anchor

/**
 * 视频合集列表类
 */
class VodAlbumWrapper(
        val vodAlbumList: List<VodAlbumItem>,

        /**
         * 总数
         */
        val total: Int,

        /**
         * 是否到尾
         */
        val isEnd: Boolean
)
