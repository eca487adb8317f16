/*
 * Holds an anchor's chosen wonderful-video clips together with the cover, title, source, tag ids,
 * album ids and community id to publish with them. communityId has no default here, so every
 * caller must pass it, even if only as null. Each WonderfulVideoItemInfo names a clip by vid, with
 * a start and an end time.
 */
package com.tencent.jaltalor.upload.compoment.data

import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo

data class UploadWMInfo(
        /**
         * 主播id
         */
        val anchorId: Long,
        /**
         * 精彩视频item列表
         */
        val wonderfulVideoList: ArrayList<UploadWMInfo.WonderfulVideoItemInfo>,
        /**
         * 回播封面
         */
        val coverUrl: String,
        /**
         * 回播标题
         */
        val title: String,
        /**
         * 发布来源
         */
        val appid: String,
        /**
         * 标签id List
         */
        val tagList: ArrayList<Int>,
        /**
         * 专辑id list
         */
        val albumList:ArrayList<Long>,
        /**
         * 社区ID
         */
        val communityId: Long?
): LocalVideoSelectionInfo.Base() {
    data class WonderfulVideoItemInfo(
            /**
             * 精彩视频vid
             */
            val vid: String,
            /**
             * 起始时间
             */
            val startTs: Int,
            /**
             * 结束时间
             */
            val endTs: Int
    ): LocalVideoSelectionInfo.Base()
}
