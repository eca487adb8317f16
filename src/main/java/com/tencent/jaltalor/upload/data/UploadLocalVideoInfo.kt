package com.tencent.jaltalor.upload.data

import com.tencent.jaltalor.upload.presentation.view.UploadComponent

/**
 * APP端本地上传 本地视频信息
 */
data class UploadLocalVideoInfo(
        val localPath: String, // 本地视频路径
        val coverUrl: String,
        val title: String,
        val appid: String,
        val tagList: ArrayList<Int>,
        val albumList: ArrayList<Long>,
        val communityId:Long ? = null
): UploadComponent.VideoItemViewModel()
