/*
 * Checks whether the user counts as a returning user and passes autoSendPrize through to the
 * repository request. Callers can take the raw UnionObservable from getUnionObservable, or a
 * mapped and scheduled response stream from execute. Both build a fresh request on each call.
 */
package com.tencent.jaltalor.domain.interactor.gift

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReturnCareUserCheckReq
import com.tencent.jaltalor.protocol.JaltaLorUserTask.SReturnCareUserCheckRsp
import io.reactivex.Observable

/**
 * autoSendPrize is a var that is read at call time, so setting it after construction still changes
 * the next request.
 */
class CheckIfReturnUser(var autoSendPrize: Boolean = false) : Usecase<SReturnCareUserCheckRsp>() {
    companion object {
        const val TAG = "CheckIfReturnUser"
    }

    override fun getUnionObservable(): UnionObservable<SReturnCareUserCheckReq, SReturnCareUserCheckRsp, SReturnCareUserCheckRsp> {
        GLog.i(TAG, "getUnionObservable# autoSendPrize = $autoSendPrize ")
        return AnchorCardRepositoryImpl.getInstance().checkIfReturnUser(autoSendPrize)
    }

    override fun execute(): Observable<SReturnCareUserCheckRsp> {
        GLog.i(TAG, "execute# autoSendPrize = $autoSendPrize")
        // mapWnsObservable turns the UnionObservable into an Observable of the response, and then
        // the base scheduler transformer is applied.
        return AnchorCardRepositoryImpl.getInstance().checkIfReturnUser(autoSendPrize)
                .mapWnsObservable()
                .compose(applySchedulers())
    }

}
