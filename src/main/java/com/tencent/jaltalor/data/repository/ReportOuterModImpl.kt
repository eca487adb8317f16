/*
 * Sends one statistics report through WnsClient under a fixed command and reduces the reply to its
 * ret code.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.domain.repository.IReportOuterModRepository
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.protocol.PenguinGame.SReportOuterModReq
import com.tencent.jaltalor.protocol.PenguinGame.SReportOuterModRsp
import io.reactivex.Observable

object ReportOuterModImpl : IReportOuterModRepository {
    /**
     * The four arguments go into the request unchanged and in this order, after the fixed source
     * string and before the uid.
     */
    override fun reportOuterMod(method: String, scenesId: Int, datafrom: Int, calleeExtInfo: String): Observable<Int> {
        val serviceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_wns_stat_report_svr#report_outer_mod")
                .build()
        // Every report is tagged with the fixed source "jaltalor_application" and the current
        // account's uid.
        val req = SReportOuterModReq("jaltalor_application", method, scenesId, datafrom, calleeExtInfo, AccountUtil.getUid())
        serviceMsg.requestPacket = req
        // The Observable emits the server's ret value as is; interpreting success or failure codes
        // is left to the subscriber.
        return WnsClient.getInstance().sendWnsRequest(serviceMsg, SReportOuterModRsp::class.java).map { it.data.ret }
    }
}
