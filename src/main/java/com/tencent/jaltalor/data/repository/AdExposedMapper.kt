/*
 * Maps every ad-exposed report response to true, so subscribers see the same value whatever the
 * reply holds.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorLiveShowTime.SReportAdExposedRsp
import io.reactivex.functions.Function

object AdExposedMapper : Function<FromServiceMsg<SReportAdExposedRsp>, Boolean> {

  override fun apply(it: FromServiceMsg<SReportAdExposedRsp>): Boolean {
    return true
  }
}
