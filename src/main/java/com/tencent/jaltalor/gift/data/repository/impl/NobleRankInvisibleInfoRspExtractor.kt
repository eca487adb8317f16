/*
 * Unwraps the noble rank invisibility info reply from its FromServiceMsg.
 * queryNobleRankInvisibleInfo passes this object to UnionObservable.create as the step that turns
 * the service message into the reply the caller receives.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleInfoRsp

import io.reactivex.functions.Function

object NobleRankInvisibleInfoRspExtractor : Function<FromServiceMsg<SQueryNobleRankInvisibleInfoRsp>, SQueryNobleRankInvisibleInfoRsp> {
    override fun apply(it: FromServiceMsg<SQueryNobleRankInvisibleInfoRsp>): SQueryNobleRankInvisibleInfoRsp {
        return extractRankInvisibleInfoRsp(it)
    }

    private fun extractRankInvisibleInfoRsp(sQueryNobleRankInvisibleInfoRspFromServiceMsg: FromServiceMsg<SQueryNobleRankInvisibleInfoRsp>): SQueryNobleRankInvisibleInfoRsp {
        return sQueryNobleRankInvisibleInfoRspFromServiceMsg.data
    }

}
