/*
 * Unwraps the new-live-list reply. apply returns FromServiceMsg.data, so the observable from
 * FollowAttentionRepository.getNewLiveList gives subscribers the bare SGetNewLiveListRsp.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetNewLiveListRsp
import io.reactivex.functions.Function

object NewLiveListDataMapper : Function<FromServiceMsg<SGetNewLiveListRsp>, SGetNewLiveListRsp> {


    override fun apply(it: FromServiceMsg<SGetNewLiveListRsp>): SGetNewLiveListRsp {
        return extract(it)
    }

    private fun extract(it: FromServiceMsg<SGetNewLiveListRsp>): SGetNewLiveListRsp {
        return it.data
    }
}
