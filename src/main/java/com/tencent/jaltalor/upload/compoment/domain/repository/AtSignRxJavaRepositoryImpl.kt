/*
 * Builds the network request for the @-mention follow search. The caller's keywords go into a
 * protocol request, which is sent under the follow-search command. The response payload is handed
 * back as the result.
 */
package com.tencent.jaltalor.upload.compoment.domain.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListReq
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SGetFollowSearchListRsp
import com.tencent.jaltalor.upload.compoment.model.follow.FollowSearchListReq
import io.reactivex.functions.Function

/**
 * Because this is a Kotlin object, one shared instance serves every caller, and it holds no state
 * of its own.
 */
object AtSignRxJavaRepositoryImpl : IAtSignRxJavaRepository {
    //搜索@列表网络请求
    override fun getFollowSearchList(followSearchListReq: FollowSearchListReq): UnionObservable<SGetFollowSearchListReq, SGetFollowSearchListRsp, SGetFollowSearchListRsp> {
        // Only searchKeyWords is read from the model to build the protocol request.
        val req = SGetFollowSearchListReq(followSearchListReq.searchKeyWords)
        // The cast fixes the generic types returned by the factory as request, response and mapped
        // result. The mapped result is the response type itself.
        return UnionObservable.create(
                ToServiceMsg.newBuilder().setCmd(ServiceConstant.CMD_GET_FOLLOW_SEARCH_LIST).build(req),
                SGetFollowSearchListRsp::class.java, FollowSearchMapper) as UnionObservable<SGetFollowSearchListReq, SGetFollowSearchListRsp, SGetFollowSearchListRsp>
    }


    /**
     * Unwraps the service message to its data payload unchanged, so callers receive the raw
     * protocol response.
     */
    private object FollowSearchMapper : Function<FromServiceMsg<SGetFollowSearchListRsp>, SGetFollowSearchListRsp> {
        override fun apply(t: FromServiceMsg<SGetFollowSearchListRsp>): SGetFollowSearchListRsp {
            return t.data
        }
    }
}
