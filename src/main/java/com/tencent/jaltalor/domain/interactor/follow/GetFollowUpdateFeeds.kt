/*
 * Loads follow update feeds for the FollowUpdateFeedsReq held in req by calling
 * FollowAttentionRepository.getFollowUpdateFeeds. execute returns the converted Observable of
 * SGetFollowUpdateFeedsRsp, while getUnionObservable hands back the repository's UnionObservable
 * unchanged. Each method starts its own repository call, so invoking both makes two calls.
 */
package com.tencent.jaltalor.domain.interactor.follow

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.follow.FollowUpdateFeedsReq
import com.tencent.jaltalor.data.repository.FollowAttentionRepository
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetFollowUpdateFeedsReq
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetFollowUpdateFeedsRsp

import io.reactivex.Observable

class GetFollowUpdateFeeds(val req: FollowUpdateFeedsReq) : Usecase<SGetFollowUpdateFeedsRsp>() {

    companion object {
        const val TAG = "GetFollowUpdateFeeds"
    }

    override fun execute(): Observable<SGetFollowUpdateFeedsRsp> {
        GLog.i(TAG, "execute# req: $req")
        // The chain keeps SGetFollowUpdateFeedsRsp as its element type: mapWnsObservable converts
        // the UnionObservable, and applySchedulers is applied on top.
        return FollowAttentionRepository.getFollowUpdateFeeds(req).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<SGetFollowUpdateFeedsReq, SGetFollowUpdateFeedsRsp, SGetFollowUpdateFeedsRsp> {
        GLog.i(TAG, "getUnionObservable# req: $req")
        return FollowAttentionRepository.getFollowUpdateFeeds(req)
    }
}
