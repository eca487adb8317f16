/*
 * Declares a read of the download detail items for a game appid.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.video.DownloadDetailItem
import io.reactivex.Observable

interface IGetGameDownLoadDetailRepository {
    fun getGameDownLoadDetail(appid: String): Observable<List<DownloadDetailItem>>
}
