/*
 * Turns each share-report response into true without using its payload, so subscribers learn only
 * that a reply arrived.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorShareDoc.SReportShareRsp
import io.reactivex.functions.Function

object ReportShareMapper : Function<FromServiceMsg<SReportShareRsp>, Boolean> {
  override fun apply(it: FromServiceMsg<SReportShareRsp>): Boolean {
    val data = it.data
    return true
  }
}
