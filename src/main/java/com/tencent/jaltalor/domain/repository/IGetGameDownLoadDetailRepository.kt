package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.video.DownloadDetailItem
import io.a.ab

interface IGetGameDownLoadDetailRepository {
    /**
     * Emits a list of detail items for one appid string.
     */
    fun getGameDownLoadDetail(appid: String): ab<List<DownloadDetailItem>>
}
