/*
 * Fetches noble invisible card info for a single request held in a var field. Both overrides log
 * the current request and then ask the AnchorCardRepositoryImpl singleton for a UnionObservable
 * typed by the protocol request and response. execute additionally maps the union to an Observable
 * of the response and applies applySchedulers. Replacing the field before a call changes what that
 * call sends.
 */
package com.tencent.jaltalor.domain.interactor.usercard

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.usercard.GetNobleInvisibleUserCardReq
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardReq
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardRsp

import io.reactivex.Observable

/**
 * 获取主播幻身信息
 */
class GetAnchorNobleInvisibleCardInfo constructor(var getAnchorNobleInvisibleCardInfo: GetNobleInvisibleUserCardReq) : Usecase<SGetNobleInvisibleUserCardRsp>() {

    companion object {
        const val TAG = "GetAnchorNobleInvisibleCardInfo"
    }

    /**
     * Hands back the repository's union unmapped and unscheduled, unlike execute below.
     */
    override fun getUnionObservable(): UnionObservable<SGetNobleInvisibleUserCardReq, SGetNobleInvisibleUserCardRsp, SGetNobleInvisibleUserCardRsp> {
        GLog.i(TAG, "getUnionObservable# getAnchorNobleInvisibleCardInfo: $getAnchorNobleInvisibleCardInfo")
        return AnchorCardRepositoryImpl.getInstance().getAnchorNobleInvisibleCardInfo(getAnchorNobleInvisibleCardInfo)

    }
    override fun execute(): Observable<SGetNobleInvisibleUserCardRsp> {
        GLog.i(TAG, "execute# getAnchorNobleInvisibleCardInfo: $getAnchorNobleInvisibleCardInfo")
        // The mapping and scheduling steps run in this order, matching the batch use case.
        return AnchorCardRepositoryImpl.getInstance().getAnchorNobleInvisibleCardInfo(getAnchorNobleInvisibleCardInfo).mapWnsObservable().compose(applySchedulers())
    }
}
