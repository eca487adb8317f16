/*
 * Converts the server's pre-download reply into the app's PreDownloadRsp model. Each protocol
 * entry is converted through PreDownloadItem.parseFromJce, and load_gap becomes the refresh time.
 * A load_gap of 0 or -5 gives 900, while 300 stays 300.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.gamebooking.PreDownloadItem
import com.tencent.jaltalor.data.model.gamebooking.PreDownloadRsp
import com.tencent.jaltalor.protocol.JaltaLorPreDownload.SGetPreDownloadRsp
import io.reactivex.functions.Function

object PreDownloadListMapper : Function<FromServiceMsg<SGetPreDownloadRsp>, PreDownloadRsp> {

    override fun apply(rsp: FromServiceMsg<SGetPreDownloadRsp>): PreDownloadRsp {
        return toPreDownloadRsp(rsp)
    }

    private fun toPreDownloadRsp(rsp: FromServiceMsg<SGetPreDownloadRsp>): PreDownloadRsp {
        val data = rsp.data
        val list = arrayListOf<PreDownloadItem>()
        // A null pre_download_list is skipped by the safe call, so the model gets an empty list
        // rather than failing.
        data.pre_download_list?.forEach {
            list.add(PreDownloadItem.parseFromJce(it))
        }
        // fall back to 900 when the server sends no positive gap
        val refreshTime = if (data.load_gap <= 0) 900 else data.load_gap
        return PreDownloadRsp(list, refreshTime)
    }
}
