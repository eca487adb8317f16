/*
 * Declares two mask player video reads, both emitting MaskVideoDataRsp. The first is a
 * recommendation fetch taking sceneId, recommBuff, version, expIds, ad events and userAction. The
 * second is a paged per-scene fetch with extra string parameters.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

interface IGetMaskPlayerRecommRepository {
    fun getMaskPlayerRecommData(sceneId: String, recommBuff: Int, version: Int, expIds: Int, adEvents: ArrayList<AdVodEventItem>, userAction: Int): Observable<MaskVideoDataRsp>

    fun getVideoByScene(id: Int, pageNum: Int, pageSize: Int, paramsMap: HashMap<String, String>): Observable<MaskVideoDataRsp>
}
