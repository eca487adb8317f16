/*
 * Declares the follow tab reads: followed anchors now live, followed anchors not live, newly
 * started lives, recommended hot anchors and followed update feeds. Each method takes a request
 * model and returns a UnionObservable typed by the protocol request, the protocol response and the
 * result type. In all five methods the result type is the protocol response itself, so subscribers
 * receive the raw protocol response with no model mapping.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.data.model.follow.FollowUpdateFeedsReq
import com.tencent.jaltalor.data.model.follow.NewLiveListReq
import com.tencent.jaltalor.data.model.follow.RecommHotAnchorListReq
import com.tencent.jaltalor.data.model.follow.UserFollowListLiveReq
import com.tencent.jaltalor.data.model.follow.UserFollowListNotLiveV2Req
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetNewLiveListReq
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetNewLiveListRsp
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserFollowListNotLiveV2Req
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserFollowListNotLiveV2Rsp
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowListLiveReq
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowListLiveRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetFollowUpdateFeedsReq
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetFollowUpdateFeedsRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetRecommHotAnchorListReq
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetRecommHotAnchorListRsp

/**
 * Adding a method here means choosing the three UnionObservable type arguments.
 * IAnchorPartyRepository.getPartyList shows the other form, where the third argument is a mapped
 * model instead of the response.
 */
interface IFollowAttentionRepository {
    /**
     * 关注tab,直播主id列表（分页）
     */
    fun getUserFollowListLive(req:UserFollowListLiveReq): UnionObservable<SQGGetUserFollowListLiveReq, SQGGetUserFollowListLiveRsp, SQGGetUserFollowListLiveRsp>

    /**
     * 关注tab,未直播主信息（分页）最新录播有发生变化的放到前面，支持频道分区
     */
    fun getUserFollowListNotLiveV2(req:UserFollowListNotLiveV2Req): UnionObservable<SGetUserFollowListNotLiveV2Req, SGetUserFollowListNotLiveV2Rsp, SGetUserFollowListNotLiveV2Rsp>

    /**
     * 获取关注的开播主播信息
     * @param req
     * @return
     */
    fun getNewLiveList(req: NewLiveListReq): UnionObservable<SGetNewLiveListReq, SGetNewLiveListRsp, SGetNewLiveListRsp>

    /**
     * 获取推荐主播列表
     * @param req
     * @return
     */
    fun getRecommHotAnchorList(req: RecommHotAnchorListReq): UnionObservable<SGetRecommHotAnchorListReq, SGetRecommHotAnchorListRsp, SGetRecommHotAnchorListRsp>

    /**
     * 获取关注的动态列表
     * @param req
     * @return
     */
    fun getFollowUpdateFeeds(req: FollowUpdateFeedsReq): UnionObservable<SGetFollowUpdateFeedsReq, SGetFollowUpdateFeedsRsp, SGetFollowUpdateFeedsRsp>
}
