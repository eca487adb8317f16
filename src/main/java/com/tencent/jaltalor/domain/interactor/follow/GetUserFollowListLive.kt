/*
 * Gets the user follow list data for the UserFollowListLiveReq in req, using
 * FollowAttentionRepository.getUserFollowListLive. getUnionObservable returns the repository's
 * UnionObservable, typed by SQGGetUserFollowListLiveReq and SQGGetUserFollowListLiveRsp, without
 * changes, and execute converts it. req is a val, so every call passes the same request object.
 */
package com.tencent.jaltalor.domain.interactor.follow

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.follow.UserFollowListLiveReq
import com.tencent.jaltalor.data.repository.FollowAttentionRepository
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowListLiveReq
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowListLiveRsp

import io.reactivex.Observable

class GetUserFollowListLive(val req: UserFollowListLiveReq) : Usecase<SQGGetUserFollowListLiveRsp>() {

    companion object {
        const val TAG = "GetUserFollowListLive"
    }

    override fun execute(): Observable<SQGGetUserFollowListLiveRsp> {
        GLog.i(TAG, "execute# req: $req")
        return FollowAttentionRepository.getUserFollowListLive(req).mapWnsObservable().compose(applySchedulers())
    }

    /**
     * No mapping or scheduler step happens here; the caller receives exactly what the repository
     * built.
     */
    override fun getUnionObservable(): UnionObservable<SQGGetUserFollowListLiveReq, SQGGetUserFollowListLiveRsp, SQGGetUserFollowListLiveRsp> {
        GLog.i(TAG, "getUnionObservable# req: $req")
        return FollowAttentionRepository.getUserFollowListLive(req)
    }
}
