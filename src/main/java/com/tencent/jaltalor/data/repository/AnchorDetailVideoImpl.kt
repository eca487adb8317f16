/*
 * Serves an anchor's video lists by building a ToServiceMsg with a service command, attaching a
 * request packet, sending it through the shared WnsClient, and passing the typed reply to a mapper
 * object through flatMap. Each of the three fetch methods pairs one request/response protocol
 * class with one mapper: VodAlbumMapper, LiveVideoMapper or LocalVideoMapper. mapData converts one
 * SVodItem into a LiteVodDetailItem, and LiveVideoMapper calls it for every replay and related
 * video. The object keeps no state, so its methods can be called in any order.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.video.VodGifItem
import com.tencent.jaltalor.data.model.video.anchor.LiteVodDetailItem
import com.tencent.jaltalor.data.model.video.anchor.LiveVideoData
import com.tencent.jaltalor.data.model.video.anchor.LocalVideoData
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumWrapper
import com.tencent.jaltalor.domain.repository.IAnchorDetailVideoRepository
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetAllAlbumVodDetailReq
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetAllAlbumVodDetailRsp
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetLtvAndWmReq
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetLtvAndWmRsp
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetVodAlbumListReq
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetVodAlbumListRsp
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SVodItem

import io.reactivex.Observable

import java.util.ArrayList

object AnchorDetailVideoImpl : IAnchorDetailVideoRepository {

    /**
     * 获取主播专辑列表
     */
    override fun getVodAlbumList(anchorId: Long, type: Int, offset: Int, limit: Int): Observable<VodAlbumWrapper> {
        // The packet is assigned after build(), and it must be set before sendWnsRequest on the
        // following line, since that call receives this same message object.
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_vod_album_mt_svr#get_vod_album_list")
                .build()
        toServiceMsg.requestPacket = SGetVodAlbumListReq(anchorId.toLong(), type, "", offset, limit)
        // flatMap gets back exactly one Observable per reply from VodAlbumMapper, which drops
        // albums whose type is not 1, 2 or 3.
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetVodAlbumListRsp::class.java)
                .flatMap(VodAlbumMapper)
    }

    /**
     * Fields are copied one to one. The int flags is_top, is_pay and pay_status become true only
     * when they equal 1, so both 0 and 2 give false. A null right_tag gives an empty rightTag.
     */
    fun mapData(sVodItem: SVodItem): LiteVodDetailItem {
        val vodItem = LiteVodDetailItem()
        vodItem.id = sVodItem.vid
        vodItem.title = sVodItem.title
        vodItem.createTime = sVodItem.timestamp
        vodItem.duration = sVodItem.duration
        vodItem.playNum = sVodItem.watch.toLong()
        vodItem.videoFace = sVodItem.cover_url
        vodItem.rightTag = sVodItem.right_tag?.name ?: ""
        vodItem.isTop = sVodItem.is_top == 1
        vodItem.isPayVideo = sVodItem.is_pay == 1
        vodItem.isPayVideoHasPay = sVodItem.pay_status == 1
        vodItem.appid = sVodItem.appid
        vodItem.channelSourceType = sVodItem.source
        vodItem.categoryName = sVodItem.category_name
        // Each item gets a fresh list, and every gif entry is copied into a new VodGifItem in the
        // same order. An empty gif_list therefore leaves an empty but non-null list.
        vodItem.gifList = ArrayList<VodGifItem>()
        sVodItem.gif_list.forEach {
            val gifItem = VodGifItem()
            gifItem.width = it.width
            gifItem.height = it.height
            gifItem.url = it.url
            vodItem.gifList.add(gifItem)
        }
        return vodItem
    }

    /**
     * 获取直播回放列表
     */
    override fun getLiveVodList(anchorId: Long, offset: Int, limit: Int): Observable<LiveVideoData> {
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_vod_album_mt_svr#get_ltv_and_wm")
                .build()
        // offset and limit pass straight through for paging, and LiveVideoMapper groups each
        // replay with its related videos.
        toServiceMsg.requestPacket = SGetLtvAndWmReq(anchorId, offset, limit, 0)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetLtvAndWmRsp::class.java)
                .flatMap(LiveVideoMapper)
    }

    /**
     * 获取本地视频列表
     */
    override fun getLocalVodList(anchorId: Long, offset: Int, limit: Int): Observable<LocalVideoData> {
        val toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_vod_album_mt_svr#get_all_album_vod_detail")
                .build()
        // LocalVideoMapper converts these replies with VideoRecommandRepository.map rather than
        // mapData, so the items come back as VodDetailItem, not LiteVodDetailItem.
        toServiceMsg.requestPacket = SGetAllAlbumVodDetailReq(anchorId, offset, limit, 0)
        return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetAllAlbumVodDetailRsp::class.java)
                .flatMap(LocalVideoMapper)
    }
}
