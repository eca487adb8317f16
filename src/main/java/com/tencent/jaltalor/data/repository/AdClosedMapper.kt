/*
 * Maps every ad-closed report response to true, so subscribers see the same value whatever the
 * reply holds.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorLiveShowTime.SReportAdClosedRsp
import io.reactivex.functions.Function

object AdClosedMapper : Function<FromServiceMsg<SReportAdClosedRsp>, Boolean> {

  override fun apply(it: FromServiceMsg<SReportAdClosedRsp>): Boolean {
    return true
  }
}
