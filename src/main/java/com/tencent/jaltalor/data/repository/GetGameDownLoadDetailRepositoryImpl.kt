/*
 * Requests the download panel entries for one app id over WNS and converts each SDownLoadDetail
 * into a DownloadDetailItem. getGameDownLoadDetail builds the message and attaches the request
 * packet. It then hands the reply to DownloadDetailMapper, which calls back into parseData here.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.video.DownloadDetailItem
import com.tencent.jaltalor.domain.repository.IGetGameDownLoadDetailRepository
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SDownLoadDetail
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGetGameDownLoadDetailReq
import com.tencent.jaltalor.protocol.JaltaLorGameCommunity.SGetGameDownLoadDetailRsp
import io.reactivex.Observable

/**
 * <pre>
 * 获取游戏下载更新面板数据
 * </pre>
 *
 */
object GetGameDownLoadDetailRepositoryImpl : IGetGameDownLoadDetailRepository {
    override fun getGameDownLoadDetail(appid: String): Observable<List<DownloadDetailItem>> {

        val toServiceMsg = ToServiceMsg.newBuilder()
            .setCmd("pgg_game_community_mt_svr#get_game_down_load_detail")
            .build()

        //请求参数
        val req = SGetGameDownLoadDetailReq(1, 0, 1, appid)
        toServiceMsg.requestPacket = req

        return WnsClient.getInstance()
            .sendWnsRequest(toServiceMsg, SGetGameDownLoadDetailRsp::class.java)
            .flatMap(DownloadDetailMapper)

    }

    fun parseData(items: ArrayList<SDownLoadDetail>): List<DownloadDetailItem> {
        val list = arrayListOf<DownloadDetailItem>()
        // Empty input yields an empty list rather than null, because list is returned either way.
        if (!Checker.isEmpty(items)) {
            for (item in items) {
                // Only the name, app id, QQ download URL and package name are copied, and the
                // entries keep the server's order.
                list.add(DownloadDetailItem(item.gameName, item.appId, item.qqDownloadUrl, item.pkgName))
            }
        }
        return list
    }
}
