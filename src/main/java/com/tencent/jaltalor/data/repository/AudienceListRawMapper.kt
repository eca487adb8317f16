/*
 * Pulls the SPGGAudienceListRsp out of its FromServiceMsg envelope, the first map step in
 * getAudienceList before AudienceListMapper builds the model.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceListRsp

import io.reactivex.functions.Function

object AudienceListRawMapper : Function<FromServiceMsg<SPGGAudienceListRsp>, SPGGAudienceListRsp> {
    override fun apply(it: FromServiceMsg<SPGGAudienceListRsp>): SPGGAudienceListRsp {
        return it.data
    }
}
