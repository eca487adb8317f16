/*
 * Acts as the RxJava map step for the report-pre-download call, turning the FromServiceMsg reply
 * into the Boolean that GameBookingDownloadRepositoryImpl.reportPreDownloadItem emits.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SReportPreDownloadRsp
import io.reactivex.functions.Function

object ReportPreDownloadResultMapper : Function<FromServiceMsg<SReportPreDownloadRsp>, Boolean> {

    override fun apply(rsp: FromServiceMsg<SReportPreDownloadRsp>): Boolean {
        return isSuccess(rsp)
    }

    private fun isSuccess(rsp: FromServiceMsg<SReportPreDownloadRsp>): Boolean {
        return true
    }
}
