/*
 * Fetches the recommended hot anchor list for the RecommHotAnchorListReq kept in req through
 * FollowAttentionRepository.getRecommHotAnchorList. Two entry points share that call.
 * getUnionObservable returns the repository's UnionObservable as it is, and execute converts it
 * with mapWnsObservable and applySchedulers into an Observable of SGetRecommHotAnchorListRsp.
 */
package com.tencent.jaltalor.domain.interactor.follow

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.follow.RecommHotAnchorListReq
import com.tencent.jaltalor.data.repository.FollowAttentionRepository
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetRecommHotAnchorListReq
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetRecommHotAnchorListRsp

import io.reactivex.Observable

class GetRecommHotAnchorList(val req: RecommHotAnchorListReq) : Usecase<SGetRecommHotAnchorListRsp>() {

    companion object {
        /**
         * Log tag used by both methods; it matches the class name.
         */
        const val TAG = "GetRecommHotAnchorList"
    }

    override fun execute(): Observable<SGetRecommHotAnchorListRsp> {
        GLog.i(TAG, "execute# req: $req")
        return FollowAttentionRepository.getRecommHotAnchorList(req).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<SGetRecommHotAnchorListReq, SGetRecommHotAnchorListRsp, SGetRecommHotAnchorListRsp> {
        GLog.i(TAG, "getUnionObservable# req: $req")
        return FollowAttentionRepository.getRecommHotAnchorList(req)
    }
}
