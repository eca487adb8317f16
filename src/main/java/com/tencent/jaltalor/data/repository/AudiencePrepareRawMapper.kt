/*
 * Unwraps AudiencePrepareRsp from its FromServiceMsg envelope; setAudiencePrepareStatus passes it
 * to UnionObservable.create, so callers receive the protocol response itself.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorSmallGame.AudiencePrepareRsp

import io.reactivex.functions.Function

object AudiencePrepareRawMapper : Function<FromServiceMsg<AudiencePrepareRsp>, AudiencePrepareRsp> {
    override fun apply(it: FromServiceMsg<AudiencePrepareRsp>): AudiencePrepareRsp {
        return it.data
    }
}
