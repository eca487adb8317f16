/*
 * Acts as the RxJava map step for the book-pre-download call, turning the FromServiceMsg reply
 * into the Boolean that GameBookingDownloadRepositoryImpl.bookPreDownloadItem emits to its
 * subscribers.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SBookPreDownloadRsp
import io.reactivex.functions.Function

object BookPreDownloadResultMapper : Function<FromServiceMsg<SBookPreDownloadRsp>, Boolean> {

    override fun apply(rsp: FromServiceMsg<SBookPreDownloadRsp>): Boolean {
        return isSuccess(rsp)
    }

    private fun isSuccess(rsp: FromServiceMsg<SBookPreDownloadRsp>): Boolean {
        return true
    }
}
