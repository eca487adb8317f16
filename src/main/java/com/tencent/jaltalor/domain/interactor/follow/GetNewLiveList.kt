/*
 * Requests the new live list for the NewLiveListReq in req from
 * FollowAttentionRepository.getNewLiveList. getUnionObservable returns that UnionObservable, typed
 * by SGetNewLiveListReq and SGetNewLiveListRsp, directly. execute wraps the same repository call
 * into an Observable of SGetNewLiveListRsp.
 */
package com.tencent.jaltalor.domain.interactor.follow

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.follow.NewLiveListReq
import com.tencent.jaltalor.data.repository.FollowAttentionRepository
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetNewLiveListReq
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetNewLiveListRsp

import io.reactivex.Observable

class GetNewLiveList(val req: NewLiveListReq) : Usecase<SGetNewLiveListRsp>() {

    companion object {
        const val TAG = "GetNewLiveList"
    }

    /**
     * Logs req, then calls the repository anew, maps the result with mapWnsObservable and applies
     * applySchedulers. No result is kept between calls.
     */
    override fun execute(): Observable<SGetNewLiveListRsp> {
        GLog.i(TAG, "execute# req: $req")
        return FollowAttentionRepository.getNewLiveList(req).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<SGetNewLiveListReq, SGetNewLiveListRsp, SGetNewLiveListRsp> {
        GLog.i(TAG, "getUnionObservable# req: $req")
        return FollowAttentionRepository.getNewLiveList(req)
    }
}
