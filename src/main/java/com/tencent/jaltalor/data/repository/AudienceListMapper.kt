/*
 * Converts an unwrapped SPGGAudienceListRsp into the AudienceListRsp model through its build
 * factory, as the second map step of getAudienceList.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.data.model.voice.AudienceListRsp
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceListRsp

import io.reactivex.functions.Function

object AudienceListMapper : Function<SPGGAudienceListRsp, AudienceListRsp> {
    override fun apply(it: SPGGAudienceListRsp): AudienceListRsp {
        return AudienceListRsp.build(it)
    }
}
