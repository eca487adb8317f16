/*
 * Unwraps the followed-users-not-live reply. apply returns FromServiceMsg.data, so
 * FollowAttentionRepository.getUserFollowListNotLiveV2 delivers the bare
 * SGetUserFollowListNotLiveV2Rsp to subscribers without the reply wrapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SGetUserFollowListNotLiveV2Rsp
import io.reactivex.functions.Function

object UserFollowListNotLiveV2DataMapper : Function<FromServiceMsg<SGetUserFollowListNotLiveV2Rsp>, SGetUserFollowListNotLiveV2Rsp> {

    override fun apply(it: FromServiceMsg<SGetUserFollowListNotLiveV2Rsp>): SGetUserFollowListNotLiveV2Rsp {
        return extract(it)
    }

    private fun extract(it: FromServiceMsg<SGetUserFollowListNotLiveV2Rsp>): SGetUserFollowListNotLiveV2Rsp {
        return it.data
    }

}
