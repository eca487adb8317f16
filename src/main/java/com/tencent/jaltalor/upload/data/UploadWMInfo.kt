/*
 * Upload data for highlight moments: an anchor, the moments of each highlight video, cover, title,
 * app id, tags, albums and an optional community id.
 */
package com.tencent.jaltalor.upload.data

import com.tencent.jaltalor.upload.presentation.view.UploadComponent

/**
 * 精彩时刻信息
 */
data class UploadWMInfo(
        val anchorId: Long,                         // 主播id
        val wonderfulVideoList: ArrayList<WonderfulVideoItemInfo>,  // 每个精彩视频包含的精彩时刻
        val coverUrl: String,                       // 视频封面
        val title: String,                          // 精彩时刻的名字
        val appid: String,
        val tagList: ArrayList<Int>,
        val albumList: ArrayList<Long>,
        val communityId: Long?
) : UploadComponent.VideoItemViewModel() {
    /**
     * One moment names a video by vid and gives its start and end times; it is referenced as
     * UploadWMInfo.WonderfulVideoItemInfo.
     */
    data class WonderfulVideoItemInfo(
            val vid: String,
            val startTs: Int,   // 精彩时刻起始时间
            val endTs: Int      // 精彩时刻的结束时间
    ) : UploadComponent.VideoItemViewModel()
}
