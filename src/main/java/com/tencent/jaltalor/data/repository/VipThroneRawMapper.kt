/*
 * Unwraps SPGGGetVipThroneInfoRsp from its FromServiceMsg envelope, the first map step of
 * getVipAudiences before VipAudienceMapper builds the model.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorAudienceList.SPGGGetVipThroneInfoRsp

import io.reactivex.functions.Function

object VipThroneRawMapper : Function<FromServiceMsg<SPGGGetVipThroneInfoRsp>, SPGGGetVipThroneInfoRsp> {
    override fun apply(it: FromServiceMsg<SPGGGetVipThroneInfoRsp>): SPGGGetVipThroneInfoRsp {
        return it.data
    }

}
