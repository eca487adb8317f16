package com.tencent.jaltalor.data.model.video.anchor

import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

import java.util.ArrayList

/**
 * 缓存的主播直播间视频列表数据
 */
data class LocalVideoData(
        /**
         * 视频列表信息
         */
        var localVideoList: ArrayList<VodDetailItem>,
        /**
         * 是否到尾
         */
        val isEnd: Boolean,
        /**
         * 主播视频总个数
         */
        val videoNumber: Int
)
