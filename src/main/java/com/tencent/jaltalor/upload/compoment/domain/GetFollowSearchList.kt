/*
 * Searches the follow list by handing the stored FollowSearchListReq to
 * AtSignRxJavaRepositoryImpl.getFollowSearchList, logging the request first. getUnionObservable
 * returns that UnionObservable as is. execute chains mapWnsObservable and applySchedulers onto it
 * to produce an Observable of SGetFollowSearchListRsp.
 */
package com.tencent.jaltalor.upload.compoment.domain

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp
import com.tencent.jaltalor.upload.compoment.domain.repository.AtSignRxJavaRepositoryImpl
import com.tencent.jaltalor.upload.compoment.model.follow.FollowSearchListReq

import io.reactivex.Observable

/**
 * @Description: 搜索关注列表信息
 */
class GetFollowSearchList(val followSearchListReq: FollowSearchListReq) : Usecase<SGetFollowSearchListRsp>() {
    companion object {
        const val TAG = "GetFollowSearchList"
    }

    override fun getUnionObservable(): UnionObservable<SGetFollowSearchListReq, SGetFollowSearchListRsp, SGetFollowSearchListRsp> {
        GLog.i(TAG, "getUnionObservable# req: $followSearchListReq")
        return AtSignRxJavaRepositoryImpl.getFollowSearchList(followSearchListReq)
    }

    override fun execute(): Observable<SGetFollowSearchListRsp> {
        GLog.i(TAG, "execute# req: $followSearchListReq")
        // This asks the repository for a new observable each time instead of reusing the one that
        // getUnionObservable returns.
        return AtSignRxJavaRepositoryImpl.getFollowSearchList(followSearchListReq).mapWnsObservable().compose(applySchedulers())
    }

}
