/*
 * Declares noble effect loading, whose Observable reports whether the data came from the network
 * or the database. It also declares cache clearing, a database load and a query for toutiao card
 * configuration.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import com.tencent.jaltalor.component.danmaku.business.model.QueryToutiaoCardConfRequest
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SQueryToutiaoCardConfReq
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorToutiao.SQueryToutiaoCardConfRsp
import com.tencent.jaltalor.component.wns.UnionObservable
import io.reactivex.Observable

interface INobleEffectRepository {

    fun loadNobleInfo(): Observable<DataFromSource>

    fun clearCache()

    fun loadNobleInfoFromDb()

    fun queryToutiaoCardConf(queryToutiaoCardConfRequest: QueryToutiaoCardConfRequest): UnionObservable<SQueryToutiaoCardConfReq, SQueryToutiaoCardConfRsp, SQueryToutiaoCardConfRsp>

    /**
     * from holds each source's numeric code: 0 for network, 1 for database.
     */
    enum class DataFromSource(val from: Int) {
        FROM_NET(0),
        FROM_DB(1)
    }
}
