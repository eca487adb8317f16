/*
 * Calls FollowAttentionRepository.getUserFollowListNotLiveV2 with the UserFollowListNotLiveV2Req
 * held in req and offers the result in two forms. getUnionObservable returns the repository's
 * UnionObservable over SGetUserFollowListNotLiveV2Req and SGetUserFollowListNotLiveV2Rsp
 * untouched. execute maps it with mapWnsObservable and composes applySchedulers, yielding an
 * Observable of the response alone. Both methods log req under TAG before the call.
 */
package com.tencent.jaltalor.domain.interactor.follow

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.follow.UserFollowListNotLiveV2Req
import com.tencent.jaltalor.data.repository.FollowAttentionRepository
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserFollowListNotLiveV2Req
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserFollowListNotLiveV2Rsp

import io.reactivex.Observable

class GetUserFollowListNotLiveV2(val req: UserFollowListNotLiveV2Req) : Usecase<SGetUserFollowListNotLiveV2Rsp>() {

    companion object {
        const val TAG = "GetUserFollowListNotLiveV2"
    }

    override fun execute(): Observable<SGetUserFollowListNotLiveV2Rsp> {
        GLog.i(TAG, "execute# req: $req")
        // Each execute builds a new chain from a fresh repository call.
        return FollowAttentionRepository.getUserFollowListNotLiveV2(req).mapWnsObservable().compose(applySchedulers())
    }

    override fun getUnionObservable(): UnionObservable<SGetUserFollowListNotLiveV2Req, SGetUserFollowListNotLiveV2Rsp, SGetUserFollowListNotLiveV2Rsp> {
        GLog.i(TAG, "getUnionObservable# req: $req")
        return FollowAttentionRepository.getUserFollowListNotLiveV2(req)
    }
}
