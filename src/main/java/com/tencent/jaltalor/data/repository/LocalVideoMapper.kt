/*
 * Turns a get_all_album_vod_detail reply into one LocalVideoData, emitted as a single-item
 * Observable for the flatMap in AnchorDetailVideoImpl.getLocalVodList, and keeps the reply's item
 * order.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.video.anchor.LocalVideoData
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetAllAlbumVodDetailRsp

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.ArrayList

object LocalVideoMapper : Function<FromServiceMsg<SGetAllAlbumVodDetailRsp>, Observable<LocalVideoData>> {
    override fun apply(o: FromServiceMsg<SGetAllAlbumVodDetailRsp>): Observable<LocalVideoData> {
        return o.toLocalVideoData()
    }

    fun FromServiceMsg<SGetAllAlbumVodDetailRsp>.toLocalVideoData(): Observable<LocalVideoData> {
        val list = ArrayList<VodDetailItem>()
        data.let {
            for (item in it.vod_list) {
                // Each item goes through VideoRecommandRepository.map with the same second
                // argument, 0, producing VodDetailItem entries.
                list.add(VideoRecommandRepository.map(item, 0))
            }
        }
        // An empty vod_list yields an empty list together with the reply's is_end and total_num.
        return Observable.just(LocalVideoData(list, data.is_end, data.total_num))
    }
}
