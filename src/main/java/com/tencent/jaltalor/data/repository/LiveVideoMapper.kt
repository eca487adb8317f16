/*
 * Turns a get_ltv_and_wm reply into one LiveVideoData, emitted as a single-item Observable for the
 * flatMap in AnchorDetailVideoImpl.getLiveVodList. Each vod_list entry becomes one AnchorWmData
 * group, with every video built by AnchorDetailVideoImpl.mapData.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.video.anchor.AnchorWmData
import com.tencent.jaltalor.data.model.video.anchor.LiteVodDetailItem
import com.tencent.jaltalor.data.model.video.anchor.LiveVideoData
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetLtvAndWmRsp

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.ArrayList

object LiveVideoMapper : Function<FromServiceMsg<SGetLtvAndWmRsp>, Observable<LiveVideoData>> {
    override fun apply(o: FromServiceMsg<SGetLtvAndWmRsp>): Observable<LiveVideoData> {
        return o.toLiveVideoData()
    }

    fun FromServiceMsg<SGetLtvAndWmRsp>.toLiveVideoData(): Observable<LiveVideoData> {
        val list = ArrayList<AnchorWmData>()
        data.let {
            for (item in it.vod_list) {
                // the live replay comes first, followed by its related videos
                val vod = AnchorDetailVideoImpl.mapData(item.ltv)
                val wmData = ArrayList<LiteVodDetailItem>()
                // Index 0 always holds the replay, so an entry with two wm_list items gives a
                // group of three.
                wmData.add(vod)
                for (wmItem in item.wm_list) {
                    wmData.add(AnchorDetailVideoImpl.mapData(wmItem))
                }
                list.add(AnchorWmData(wmData))
            }
        }
        // is_end and total_num come from the reply unchanged, so an empty vod_list still yields a
        // LiveVideoData, with an empty list.
        return Observable.just(LiveVideoData(list, data.is_end, data.total_num))
    }
}
