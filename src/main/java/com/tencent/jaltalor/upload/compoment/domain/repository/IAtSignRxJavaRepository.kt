/*
 * Declares the contract for the @-mention follow search. A model holding search keywords goes in,
 * and a combined observable typed by request, response and mapped result comes out.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp
import com.tencent.jaltalor.upload.compoment.model.follow.FollowSearchListReq

interface IAtSignRxJavaRepository {
    fun getFollowSearchList(followSearchListReq: FollowSearchListReq): UnionObservable<SGetFollowSearchListReq, SGetFollowSearchListRsp, SGetFollowSearchListRsp>
}
