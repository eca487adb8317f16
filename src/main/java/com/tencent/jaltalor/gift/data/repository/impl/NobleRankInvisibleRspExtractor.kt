/*
 * Unwraps the noble rank invisibility query reply from its FromServiceMsg. queryNobleRankInvisible
 * passes this object to UnionObservable.create as the step that turns the service message into the
 * reply the caller receives.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorNobleRecharge.SQueryNobleRankInvisibleRsp

import io.reactivex.functions.Function

object NobleRankInvisibleRspExtractor : Function<FromServiceMsg<SQueryNobleRankInvisibleRsp>, SQueryNobleRankInvisibleRsp> {
    override fun apply(it: FromServiceMsg<SQueryNobleRankInvisibleRsp>): SQueryNobleRankInvisibleRsp {
        return extractRankInvisibleRsp(it)
    }

    private fun extractRankInvisibleRsp(sQueryNobleRankInvisibleRspFromServiceMsg: FromServiceMsg<SQueryNobleRankInvisibleRsp>): SQueryNobleRankInvisibleRsp {
        return sQueryNobleRankInvisibleRspFromServiceMsg.data
    }

}
