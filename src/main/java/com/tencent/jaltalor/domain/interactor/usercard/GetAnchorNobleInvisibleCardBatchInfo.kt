/*
 * Fetches noble invisible card info through a batch request held by the use case. Both entry
 * points pass the same request object to the AnchorCardRepositoryImpl singleton.
 * getUnionObservable returns the repository's UnionObservable typed by the protocol request and
 * response. execute converts that union with mapWnsObservable into an Observable of the response
 * and then applies applySchedulers. Each entry point logs the request before calling the
 * repository.
 */
package com.tencent.jaltalor.domain.interactor.usercard

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.usercard.GetNobleInvisibleUserCardBatchReq
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardBatchReq
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardBatchRsp

import io.reactivex.Observable

/**
 * 获取主播幻身信息
 */
class GetAnchorNobleInvisibleCardBatchInfo constructor(val getNobleInvisibleUserCardBatchReq: GetNobleInvisibleUserCardBatchReq): Usecase<SGetNobleInvisibleUserCardBatchRsp>() {

    companion object {
        const val TAG = "GetAnchorNobleInvisibleCardBatchInfo"
    }

    override fun execute(): Observable<SGetNobleInvisibleUserCardBatchRsp> {
        GLog.i(TAG, "execute# getNobleInvisibleUserCardBatchReq: $getNobleInvisibleUserCardBatchReq")
        // This path runs the repository call, then mapWnsObservable, then applySchedulers.
        return AnchorCardRepositoryImpl.getInstance().getAnchorNobleInvisibleCardInfoBatch(getNobleInvisibleUserCardBatchReq).mapWnsObservable().compose(applySchedulers())
    }

    /**
     * Returns the union without mapWnsObservable or applySchedulers. Callers on this path receive
     * the raw union form and must handle it themselves.
     */
    override fun getUnionObservable(): UnionObservable<SGetNobleInvisibleUserCardBatchReq, SGetNobleInvisibleUserCardBatchRsp, SGetNobleInvisibleUserCardBatchRsp> {
        GLog.i(TAG, "getUnionObservable# getNobleInvisibleUserCardBatchReq: $getNobleInvisibleUserCardBatchReq")
        return AnchorCardRepositoryImpl.getInstance().getAnchorNobleInvisibleCardInfoBatch(getNobleInvisibleUserCardBatchReq)
    }


}
