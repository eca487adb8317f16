/*
 * Holds one local video's path, cover, title, source, tag ids, album ids and an optional community
 * id that defaults to null. Extending LocalVideoSelectionInfo.Base lets it pass wherever that base
 * type is expected.
 */
package com.tencent.jaltalor.upload.compoment.data

import com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoSelectionInfo

data class UploadLocalVideoInfo(
        /**
         * 待上传内容本地路径
         */
        val localPath: String,
        /**
         * 视频封面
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
        val communityId: Long? = null
): LocalVideoSelectionInfo.Base()
