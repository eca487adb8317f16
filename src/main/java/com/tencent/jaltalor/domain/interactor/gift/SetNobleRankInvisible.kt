/*
 * Passes the request held by this use case to UGiftRepositoryImpl.setNobleRankInvisible and offers
 * the result in two forms. getUnionObservable returns the repository's UnionObservable unchanged.
 * execute maps that UnionObservable with mapWnsObservable and composes applySchedulers. Both paths
 * log the request before calling the repository.
 */
package com.tencent.jaltalor.domain.interactor.gift

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.gift.SetNobleRankInvisibleReq
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SSetNobleRankInvisibleReq
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SSetNobleRankInvisibleRsp
import io.reactivex.Observable

/**
 * 隐身模式操作
 */
class SetNobleRankInvisible(val setNobleRankInvisibleReq: SetNobleRankInvisibleReq) : Usecase<SSetNobleRankInvisibleRsp>() {
    companion object {
        const val TAG = "SetNobleRankInvisible"
    }

    /**
     * Each call asks the repository for a new UnionObservable, always built from the same request
     * object given to the constructor.
     */
    override fun getUnionObservable(): UnionObservable<SSetNobleRankInvisibleReq, SSetNobleRankInvisibleRsp, SSetNobleRankInvisibleRsp> {
        GLog.i(TAG, "getUnionObservable# setNobleRankInvisibleReq: $setNobleRankInvisibleReq")
        return UGiftRepositoryImpl.setNobleRankInvisible(setNobleRankInvisibleReq)
    }

    override fun execute(): Observable<SSetNobleRankInvisibleRsp> {
        GLog.i(TAG, "execute# setNobleRankInvisibleReq: $setNobleRankInvisibleReq")
        // Unlike getUnionObservable, the UnionObservable is narrowed here by mapWnsObservable to
        // an Observable of the response type alone before the scheduler transformer is applied.
        return UGiftRepositoryImpl.setNobleRankInvisible(setNobleRankInvisibleReq).mapWnsObservable().compose(applySchedulers())
    }
}
