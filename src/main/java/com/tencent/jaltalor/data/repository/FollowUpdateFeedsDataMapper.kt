/*
 * Unwraps the follow-update-feeds reply. As the RxJava Function given to UnionObservable, apply
 * returns the payload in FromServiceMsg.data, so subscribers receive the bare
 * SGetFollowUpdateFeedsRsp.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorUserTab.SGetFollowUpdateFeedsRsp
import io.reactivex.functions.Function

object FollowUpdateFeedsDataMapper : Function<FromServiceMsg<SGetFollowUpdateFeedsRsp>, SGetFollowUpdateFeedsRsp> {

    override fun apply(it: FromServiceMsg<SGetFollowUpdateFeedsRsp>): SGetFollowUpdateFeedsRsp {
        return extract(it)
    }

    private fun extract(it: FromServiceMsg<SGetFollowUpdateFeedsRsp>): SGetFollowUpdateFeedsRsp {
        return it.data
    }
}
