package com.tencent.qgame.data.repository

import com.tencent.qgame.component.wns.FromServiceMsg
import com.tencent.qgame.protocol.JaltaLorLiveShowTime.SReportAdExposedRsp
import io.reactivex.functions.Function

object AdExposedMapper : Function<FromServiceMsg<SReportAdExposedRsp>, Boolean> {

  /**
   * Any reply that reaches this mapper yields true.
   */
  override fun apply(it: FromServiceMsg<SReportAdExposedRsp>): Boolean {
    return true
  }
}
