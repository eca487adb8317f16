/*
 * Unwraps the followed-users-live reply. apply returns FromServiceMsg.data, so
 * FollowAttentionRepository.getUserFollowListLive delivers the bare SQGGetUserFollowListLiveRsp to
 * its subscribers without the reply wrapper.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowListLiveRsp
import io.reactivex.functions.Function

object UserFollowListLiveDataMapper : Function<FromServiceMsg<SQGGetUserFollowListLiveRsp>, SQGGetUserFollowListLiveRsp> {
    override fun apply(it: FromServiceMsg<SQGGetUserFollowListLiveRsp>): SQGGetUserFollowListLiveRsp {
        return extract(it)
    }

    private fun extract(it: FromServiceMsg<SQGGetUserFollowListLiveRsp>): SQGGetUserFollowListLiveRsp {
        return it.data
    }

}
