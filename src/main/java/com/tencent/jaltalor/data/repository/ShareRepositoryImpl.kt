/*
 * Builds WNS requests for the share-document service and returns the replies as Observables.
 * getShareContent fetches share text and links for a scene and id and maps them into a
 * ShareDetail. reportShare sends the same scene and id pair to a report command and maps the reply
 * to true.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.share.ShareDetail
import com.tencent.jaltalor.domain.repository.IShareRepository
import com.tencent.jaltalor.protocol.JaltaLorShareDoc.SGetShareDocReq
import com.tencent.jaltalor.protocol.JaltaLorShareDoc.SGetShareDocRsp
import com.tencent.jaltalor.protocol.JaltaLorShareDoc.SReportShareRsp
import io.reactivex.Observable

object ShareRepositoryImpl: IShareRepository {

  const val TAG = "ShareRepositoryImpl"

  override fun getShareContent(scene: Int, id: String?): Observable<ShareDetail> {
    // The packet is attached after build() here, while reportShare passes it to build(request);
    // both carry only scene and id.
    val toServiceMsg = ToServiceMsg.newBuilder()
        .setCmd("pgg.share_doc_srf_svr.DefObj#get_share_doc_info")
        .build() as ToServiceMsg<SGetShareDocReq>
    val request = SGetShareDocReq()
    request.scene = scene
    request.id = id
    toServiceMsg.requestPacket = request
    // Each response from sendWnsRequest becomes one ShareDetail, and errors from the request pass
    // through map unchanged.
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetShareDocRsp::class.java)
        .map(ShareDetailMapper)
  }

  override fun reportShare(scene: Int, id: String?): Observable<Boolean> {
    GLog.i(TAG, "reportShare scene=${scene},id=${id}")
    val request = SGetShareDocReq(scene, id)
    val toServiceMsg = ToServiceMsg.newBuilder()
        .setCmd("pgg.share_doc_srf_svr.DefObj#report_share")
        .build(request) as ToServiceMsg<SGetShareDocReq>
    return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SReportShareRsp::class.java)
        .map(ReportShareMapper)
  }
}
