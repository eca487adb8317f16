/*
 * Sends one CMS report through WnsClient and emits the server's cms_ret code from the reply.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.protocol.JaltaLorCmsReport.SCmsReportReq
import com.tencent.jaltalor.protocol.JaltaLorCmsReport.SCmsReportRsp
import io.reactivex.Observable

object CmsReportImpl {
    fun report(source:String, dc:String, atta:String, json:String, reportType:Int) : Observable<Int> {
        // SCmsReportReq takes json before atta, the reverse of report's parameter order.
        val req = SCmsReportReq(source, dc, json, atta, reportType)
        val toSvrMsg = ToServiceMsg.newBuilder().setCmd("pgg_cms_report_srf_svr#report").build(req)
        val netRet = WnsClient.getInstance().sendWnsRequest(toSvrMsg, SCmsReportRsp::class.java)
        return netRet.map(CmsRetMapper)
    }
}
