package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGAudienceListRsp

import io.a.f.h_2

/**
 * Only unwraps the reply payload; AudienceListMapper builds the model from it.
 */
object AudienceListRawMapper : h_2<FromServiceMsg<SPGGAudienceListRsp>, SPGGAudienceListRsp> {
    override fun apply(it: FromServiceMsg<SPGGAudienceListRsp>): SPGGAudienceListRsp {
        return it.data
    }
}
