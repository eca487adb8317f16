package com.tencent.qgame.upload.compoment.domain.repository

import com.tencent.qgame.component.wns.UnionObservable
import com.tencent.qgame.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListReq
import com.tencent.qgame.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp
import com.tencent.qgame.upload.compoment.model.follow.FollowSearchListReq

interface IAtSignRxJavaRepository {
    /**
     * The type parameters are the request, the response and the emitted result. Here the result is
     * the response itself.
     */
    fun getFollowSearchList(followSearchListReq: FollowSearchListReq): UnionObservable<SGetFollowSearchListReq, SGetFollowSearchListRsp, SGetFollowSearchListRsp>
}
