/*
 * Maps a download-detail service reply to an Observable that emits the parsed item list, for use
 * with flatMap in GetGameDownLoadDetailRepositoryImpl. It logs the raw item count, then hands the
 * conversion to that object's parseData.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.video.DownloadDetailItem
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGetGameDownLoadDetailRsp
import io.reactivex.Observable
import io.reactivex.functions.Function

internal object DownloadDetailMapper : Function<FromServiceMsg<SGetGameDownLoadDetailRsp>, Observable<List<DownloadDetailItem>>> {
    override fun apply(it: FromServiceMsg<SGetGameDownLoadDetailRsp>): Observable<List<DownloadDetailItem>> {
        GLog.i("GetGameDownLoadDetailRepositoryImpl","it.items.size = ${it.data.items.size}")
        return Observable.just(GetGameDownLoadDetailRepositoryImpl.parseData(it.data.items))
    }

}
