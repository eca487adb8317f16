package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGGetVipThroneInfoRsp

import io.a.f.h_2

/**
 * Only unwraps the reply payload; VipAudienceMapper builds the model from it.
 */
object VipThroneRawMapper : h_2<FromServiceMsg<SPGGGetVipThroneInfoRsp>, SPGGGetVipThroneInfoRsp> {
    override fun apply(it: FromServiceMsg<SPGGGetVipThroneInfoRsp>): SPGGGetVipThroneInfoRsp {
        return it.data
    }

}
