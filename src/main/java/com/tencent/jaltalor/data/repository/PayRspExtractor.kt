/*
 * Unwraps a FromServiceMsg reply into its SGetUserPayInfoRsp payload for an Rx map step; apply
 * only delegates to extractData, which returns getData() as it is.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorLivePayLogic.SGetUserPayInfoRsp
import io.reactivex.functions.Function

internal object PayRspExtractor : Function<FromServiceMsg<SGetUserPayInfoRsp>, SGetUserPayInfoRsp> {
  override fun apply(t: FromServiceMsg<SGetUserPayInfoRsp>): SGetUserPayInfoRsp {
    return extractData(t)
  }

  fun extractData(msg: FromServiceMsg<SGetUserPayInfoRsp>): SGetUserPayInfoRsp {
    return msg.getData()
  }

}
