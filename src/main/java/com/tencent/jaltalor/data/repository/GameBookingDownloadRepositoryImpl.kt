/*
 * Sends the game pre-download requests, which fetch the list, book an app and report on an app.
 * Each method builds a ToServiceMsg with a fixed command and then assigns the protocol request to
 * requestPacket. It sends the message through the shared WnsClient instance and maps the reply
 * with a mapper from this package. The list reply becomes a PreDownloadRsp, and the book and
 * report replies become a Boolean.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.gamebooking.PreDownloadRsp
import com.tencent.jaltalor.domain.repository.IGameBookingDownloadRepository
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SBookPreDownloadReq
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SBookPreDownloadRsp
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SGetPreDownloadReq
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SGetPreDownloadRsp
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SReportPreDownloadReq
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SReportPreDownloadRsp
import io.reactivex.Observable

object GameBookingDownloadRepositoryImpl : IGameBookingDownloadRepository {
    override fun getPreDownloadList(): Observable<PreDownloadRsp> {
        val msg = ToServiceMsg.newBuilder()
            .setCmd("pgg.pre_download_srf_svr.DefObj#get_pre_download")
            .build()
        val req = SGetPreDownloadReq("")
        // The packet is attached after build(), unlike FollowAttentionRepository, which passes the
        // request to build; all three methods here follow this order.
        msg.requestPacket = req
        return WnsClient.getInstance()
            .sendWnsRequest(msg, SGetPreDownloadRsp::class.java)
            .map(PreDownloadListMapper)
    }

    /**
     * Books a pre-download for the given appid and emits the Boolean from
     * BookPreDownloadResultMapper.
     */
    override fun bookPreDownloadItem(appid: String): Observable<Boolean> {
        val msg = ToServiceMsg.newBuilder()
            .setCmd("pgg.pre_download_srf_svr.DefObj#book_pre_download")
            .build()
        val req = SBookPreDownloadReq(appid)
        msg.requestPacket = req
        return WnsClient.getInstance()
            .sendWnsRequest(msg, SBookPreDownloadRsp::class.java)
            .map(BookPreDownloadResultMapper)
    }

    /**
     * Reports the given type for an appid, and ReportPreDownloadResultMapper turns the reply into
     * the emitted Boolean.
     */
    override fun reportPreDownloadItem(appid: String, type: Int): Observable<Boolean> {
        val msg = ToServiceMsg.newBuilder()
            .setCmd("pgg.pre_download_srf_svr.DefObj#report_pre_download")
            .build()
        val req = SReportPreDownloadReq(appid, type)
        msg.requestPacket = req
        return WnsClient.getInstance()
            .sendWnsRequest(msg, SReportPreDownloadRsp::class.java)
            .map(ReportPreDownloadResultMapper)
    }

}
