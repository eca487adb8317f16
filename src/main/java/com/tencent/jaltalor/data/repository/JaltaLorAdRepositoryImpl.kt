/*
 * Sends one ad report to the server through the shared WNS client and turns each reply into an
 * Int. report builds the request, sendWnsRequest decodes the reply as SReportJaltalorAdRsp, and
 * ReportResultMapper picks the integer out of it.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.IQGameAdRepository
import com.tencent.jaltalor.protocol.JaltaLorAdReport.SReportJaltalorAdReq
import com.tencent.jaltalor.protocol.JaltaLorAdReport.SReportJaltalorAdRsp
import io.reactivex.Observable
import io.reactivex.functions.Function

object JaltaLorAdRepositoryImpl : IQGameAdRepository {
    override fun report(type: String, id: String, orderId: String, reportUrl: String, time: Long, report: Map<String, String>): Observable<Int> {
        return WnsClient.getInstance().sendWnsRequest(ToServiceMsg.newBuilder().setCmd("pgg.jaltalor_ad_report_srf_svr.DefObj#report_jaltalor_ad").build().apply {
            // The arguments go into the request in constructor order, with the fixed string "1"
            // placed between time and the report map.
            requestPacket = SReportJaltalorAdReq(type, id, orderId, reportUrl, time, "1", report)
        }, SReportJaltalorAdRsp::class.java).map(ReportResultMapper)
    }

    private object ReportResultMapper : Function<FromServiceMsg<SReportJaltalorAdRsp>, Int> {

        override fun apply(it: FromServiceMsg<SReportJaltalorAdRsp>): Int {
            // The emitted Int is the response's empty field, and nothing else in the reply is
            // read.
            return it.data.empty
        }

    }
}
