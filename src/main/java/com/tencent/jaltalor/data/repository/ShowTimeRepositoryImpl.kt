/*
 * Implements the show-time repository. History reads and writes run through ShowHistoryLoader and
 * ShowHistorySaver. Ad exposure and ad close reports go to the live show-time service over WNS,
 * and both replies map to true through the mapper objects.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.entity.ShowHistory
import com.tencent.jaltalor.domain.repository.IShowTimeRepository
import com.tencent.jaltalor.protocol.JaltaLorLiveShowTime.SReportAdClosedReq
import com.tencent.jaltalor.protocol.JaltaLorLiveShowTime.SReportAdClosedRsp
import com.tencent.jaltalor.protocol.JaltaLorLiveShowTime.SReportAdExposedReq
import com.tencent.jaltalor.protocol.JaltaLorLiveShowTime.SReportAdExposedRsp
import io.reactivex.Observable

object ShowTimeRepositoryImpl : IShowTimeRepository {

  const val TAG = "ShowTimeRepositoryImpl"

  override fun loadShowHistory(uid: Long): Observable<ArrayList<ShowHistory>> {
    // Nothing runs until subscription, and each subscriber triggers its own cleanup and query.
    return Observable.create(ShowHistoryLoader(uid))
  }

  override fun updateShowHistory(showHistory: ShowHistory): Observable<Boolean> {
    // Each subscription persists the same entity again.
    return Observable.create(ShowHistorySaver(showHistory))
  }

  override fun reportAdShow(adId: Int, anchorId: Int, timestamp: Long): Observable<Boolean> {
    val toServiceMsg = ToServiceMsg.newBuilder()
        .setCmd("pgg.live_show_time_srf_svr.DefObj#report_premovie_ad_exposed")
        .build()

    // The packet takes anchorId before adId, the reverse of this method's parameter order; the
    // last argument is always 1.
    toServiceMsg.requestPacket = SReportAdExposedReq(anchorId, adId, timestamp, 1)
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SReportAdExposedRsp::class.java)
        .map(AdExposedMapper)
  }

  override fun reportAdClose(adId: Int, anchorId: Int, timestamp: Long): Observable<Boolean> {
    val toServiceMsg = ToServiceMsg.newBuilder()
        .setCmd("pgg.live_show_time_srf_svr.DefObj#report_premovie_ad_closed")
        .build()

    // Uses the same argument order as the exposure report, with anchorId first and a constant 1
    // last.
    toServiceMsg.requestPacket = SReportAdClosedReq(anchorId, adId, timestamp, 1)
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SReportAdClosedRsp::class.java)
        .map(AdClosedMapper)
  }
}
