/*
 * Queries the noble rank invisible state using a QueryNobleRankInvisibleReq built by the caller.
 * getUnionObservable hands back the repository's UnionObservable untouched. execute maps it to the
 * plain response stream and applies the base schedulers. Both methods log the request first.
 */
package com.tencent.jaltalor.domain.interactor.gift

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.gift.QueryNobleRankInvisibleReq
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleReq
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleRsp
import io.reactivex.Observable

/**
 * @desc QueryNobleRankInvisible
 **/
class QueryNobleRankInvisible(val queryNobleRankInvisibleReq: QueryNobleRankInvisibleReq) : Usecase<SQueryNobleRankInvisibleRsp>() {
    companion object {
        const val TAG = "QueryNobleRankInvisible"
    }

    override fun getUnionObservable(): UnionObservable<SQueryNobleRankInvisibleReq, SQueryNobleRankInvisibleRsp, SQueryNobleRankInvisibleRsp> {
        // The request appears in the log line through its toString.
        GLog.i(TAG, "getUnionObservable# queryNobleRankInvisibleReq: $queryNobleRankInvisibleReq")
        return UGiftRepositoryImpl.queryNobleRankInvisible(queryNobleRankInvisibleReq)
    }

    override fun execute(): Observable<SQueryNobleRankInvisibleRsp> {
        GLog.i(TAG, "execute# queryNobleRankInvisibleReq: $queryNobleRankInvisibleReq")
        // Each call asks the repository for a new observable, and nothing is cached. Calling
        // getUnionObservable and then execute therefore yields two separate request observables.
        return UGiftRepositoryImpl.queryNobleRankInvisible(queryNobleRankInvisibleReq)
                .mapWnsObservable()
                .compose(applySchedulers())
    }
}
