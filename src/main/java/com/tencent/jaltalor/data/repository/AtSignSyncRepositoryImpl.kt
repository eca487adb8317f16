/*
 * Runs the follow search behind the @-mention sync repository as a cold Flow. Each collection
 * builds a fresh request with the caller's search keywords, sends it with WnsClientSync's
 * suspending call, and emits the single response before completing. Nothing is sent until the Flow
 * is collected, and collecting it twice sends two requests. An exception from the request ends the
 * Flow and reaches the collector.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.domain.repository.IAtSignSyncRepository
import com.tencent.jaltalor.kotlin.extensions.DispatchIO
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp
import com.tencent.jaltalor.upload.compoment.model.follow.FollowSearchListReq
import com.tencent.jaltalor.wns.WnsClientSync
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object AtSignSyncRepositoryImpl : IAtSignSyncRepository {
    override fun getFollowSearchList(followSearchListReq: FollowSearchListReq): Flow<SGetFollowSearchListRsp> {
        return flow<SGetFollowSearchListRsp> {
            val newPToWSMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_feeds_mt_svr#get_follow_search_list")
                .build()
            // Only searchKeyWords is copied from FollowSearchListReq into the protocol request.
            val sGetFollowSearchListReq = SGetFollowSearchListReq(followSearchListReq.searchKeyWords)
            newPToWSMsg.setRequestPacket(sGetFollowSearchListReq)

            // flowOn(DispatchIO) below makes this suspending request run on the IO dispatcher,
            // whatever thread collects.
            val pFromWSMsg = WnsClientSync.suspendWnsRequest(newPToWSMsg, SGetFollowSearchListRsp::class.java)
            emit(pFromWSMsg)
        }.flowOn(DispatchIO)
    }
}
