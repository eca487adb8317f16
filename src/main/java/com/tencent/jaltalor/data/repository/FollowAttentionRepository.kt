/*
 * Turns follow-tab and live-list queries into server calls. Each method copies fields from a
 * data-model request into the matching protocol request and builds a ToServiceMsg with a fixed
 * "service#method" command. It then hands the message, the response class and a mapper from this
 * package to UnionObservable.create. Each mapper unwraps FromServiceMsg.data, so callers receive
 * the bare protocol response. The singleton keeps no state, so the methods can be called in any
 * order and more than once.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.data.model.follow.FollowUpdateFeedsReq
import com.tencent.jaltalor.data.model.follow.NewLiveListReq
import com.tencent.jaltalor.data.model.follow.RecommHotAnchorListReq
import com.tencent.jaltalor.data.model.follow.UserFollowListLiveReq
import com.tencent.jaltalor.data.model.follow.UserFollowListNotLiveV2Req
import com.tencent.jaltalor.domain.repository.IFollowAttentionRepository
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetNewLiveListReq
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetNewLiveListRsp
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SUserLbsInfo
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserFollowListNotLiveV2Req
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserFollowListNotLiveV2Rsp
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowListLiveReq
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowListLiveRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetFollowUpdateFeedsReq
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetFollowUpdateFeedsRsp
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetRecommHotAnchorListReq
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetRecommHotAnchorListRsp

object FollowAttentionRepository : IFollowAttentionRepository {

    /**
     * Requests one page of recommended hot anchors, keyed by page number and page size. The value
     * from UnionObservable.create is cast to the generic type that IFollowAttentionRepository
     * declares, and the other methods below do the same.
     */
    override fun getRecommHotAnchorList(recommHotAnchorListReq: RecommHotAnchorListReq): UnionObservable<SGetRecommHotAnchorListReq, SGetRecommHotAnchorListRsp, SGetRecommHotAnchorListRsp> {
        val req = SGetRecommHotAnchorListReq(recommHotAnchorListReq.pageNum, recommHotAnchorListReq.pageSize)
        return UnionObservable.create(ToServiceMsg.newBuilder()
            .setCmd("pgg_user_tab_mt_svr#get_recomm_hot_anchor_list")
            .build(req), SGetRecommHotAnchorListRsp::class.java, RecommHotAnchorListDataMapper) as UnionObservable<SGetRecommHotAnchorListReq, SGetRecommHotAnchorListRsp, SGetRecommHotAnchorListRsp>
    }

    /**
     * Builds the new-live-list request. Longitude, latitude and city code are packed into one
     * SUserLbsInfo, which sits between streamLevelType and flagType in the constructor's argument
     * order.
     */
    override fun getNewLiveList(newLiveListReq: NewLiveListReq): UnionObservable<SGetNewLiveListReq, SGetNewLiveListRsp, SGetNewLiveListRsp> {
        val req = SGetNewLiveListReq(
            newLiveListReq.pageNum,
            newLiveListReq.pageSize,
            newLiveListReq.appid,
            newLiveListReq.tagId,
            newLiveListReq.tagIdStr,
            newLiveListReq.streamLevelType,
            SUserLbsInfo(newLiveListReq.longitude, newLiveListReq.latitude, newLiveListReq.cityCode),
            newLiveListReq.flagType)
        // The command goes to the live-read service, while the other four methods here target the
        // user-tab or user-profile services.
        return UnionObservable.create(ToServiceMsg.newBuilder()
            .setCmd("pgg_live_read_ifc_mt_svr#get_new_live_list")
            .build(req), SGetNewLiveListRsp::class.java, NewLiveListDataMapper) as UnionObservable<SGetNewLiveListReq, SGetNewLiveListRsp, SGetNewLiveListRsp>
    }

    /**
     * Pages the followed users who are not live, passing the caller's context along with the page
     * number and page size.
     */
    override fun getUserFollowListNotLiveV2(userFollowListNotLiveV2Req: UserFollowListNotLiveV2Req): UnionObservable<SGetUserFollowListNotLiveV2Req, SGetUserFollowListNotLiveV2Rsp, SGetUserFollowListNotLiveV2Rsp> {
        val req = SGetUserFollowListNotLiveV2Req(
            userFollowListNotLiveV2Req.pageNum,
            userFollowListNotLiveV2Req.pageSize,
            userFollowListNotLiveV2Req.context
        )
        return UnionObservable.create(ToServiceMsg.newBuilder()
            .setCmd("pgg_user_profile_mt_svr#get_user_follow_list_not_live_v2")
            .build(req), SGetUserFollowListNotLiveV2Rsp::class.java, UserFollowListNotLiveV2DataMapper) as UnionObservable<SGetUserFollowListNotLiveV2Req, SGetUserFollowListNotLiveV2Rsp, SGetUserFollowListNotLiveV2Rsp>
    }

    /**
     * Unlike the not-live list, this request pages by offset rather than page number and also
     * carries a level type and a uid.
     */
    override fun getUserFollowListLive(userFollowListLiveReq: UserFollowListLiveReq): UnionObservable<SQGGetUserFollowListLiveReq, SQGGetUserFollowListLiveRsp, SQGGetUserFollowListLiveRsp> {
        val req = SQGGetUserFollowListLiveReq(
            userFollowListLiveReq.offset,
            userFollowListLiveReq.pageSize,
            userFollowListLiveReq.levelType,
            userFollowListLiveReq.uid
        )
        return UnionObservable.create(ToServiceMsg.newBuilder()
            .setCmd("pgg_user_profile_mt_svr#get_user_follow_list_live")
            .build(req), SQGGetUserFollowListLiveRsp::class.java, UserFollowListLiveDataMapper) as UnionObservable<SQGGetUserFollowListLiveReq, SQGGetUserFollowListLiveRsp, SQGGetUserFollowListLiveRsp>
    }

    /**
     * Fetches update feeds for followed users, passing the request's content together with its
     * reset field.
     */
    override fun getFollowUpdateFeeds(followUpdateFeedsReq: FollowUpdateFeedsReq): UnionObservable<SGetFollowUpdateFeedsReq, SGetFollowUpdateFeedsRsp, SGetFollowUpdateFeedsRsp> {
        val req = SGetFollowUpdateFeedsReq(followUpdateFeedsReq.content, followUpdateFeedsReq.reset)
        return UnionObservable.create(ToServiceMsg.newBuilder()
            .setCmd("pgg_user_tab_mt_svr#get_follow_update_feeds")
            .build(req), SGetFollowUpdateFeedsRsp::class.java, FollowUpdateFeedsDataMapper) as UnionObservable<SGetFollowUpdateFeedsReq, SGetFollowUpdateFeedsRsp, SGetFollowUpdateFeedsRsp>
    }

}
