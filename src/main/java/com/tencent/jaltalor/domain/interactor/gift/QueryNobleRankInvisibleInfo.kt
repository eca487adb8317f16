/*
 * Queries noble rank invisible info using a QueryNobleRankInvisibleInfoReq supplied by the caller.
 * getUnionObservable returns the repository's UnionObservable as is. execute converts that
 * UnionObservable into an Observable of SQueryNobleRankInvisibleInfoRsp running on the base
 * schedulers. Both paths log the request before asking the repository for a fresh observable.
 */
package com.tencent.jaltalor.domain.interactor.gift

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.gift.QueryNobleRankInvisibleInfoReq
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleInfoReq
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleInfoRsp
import io.reactivex.Observable

/**
 * @desc QueryNobleRankInvisibleInfo
 **/
class QueryNobleRankInvisibleInfo(val queryNobleRankInvisibleInfoReq: QueryNobleRankInvisibleInfoReq) : Usecase<SQueryNobleRankInvisibleInfoRsp>() {
    companion object {
        const val TAG = "QueryNobleRankInvisibleInfo"
    }

    override fun getUnionObservable(): UnionObservable<SQueryNobleRankInvisibleInfoReq, SQueryNobleRankInvisibleInfoRsp, SQueryNobleRankInvisibleInfoRsp> {
        // The request appears in the log through its toString, so the log output depends on how
        // that type renders itself.
        GLog.i(TAG, "getUnionObservable# queryNobleRankInvisibleInfoReq: $queryNobleRankInvisibleInfoReq")
        return UGiftRepositoryImpl.queryNobleRankInvisibleInfo(queryNobleRankInvisibleInfoReq)
    }

    override fun execute(): Observable<SQueryNobleRankInvisibleInfoRsp> {
        GLog.i(TAG, "execute# queryNobleRankInvisibleInfoReq: $queryNobleRankInvisibleInfoReq")
        // mapWnsObservable yields the plain Observable type that execute must return. The
        // scheduler transformer is then applied to that mapped stream.
        return UGiftRepositoryImpl.queryNobleRankInvisibleInfo(queryNobleRankInvisibleInfoReq)
                .mapWnsObservable()
                .compose(applySchedulers())
    }
}
