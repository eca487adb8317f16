/*
 * Builds WNS requests for the mask-layer video lists and turns the replies into MaskVideoDataRsp.
 * getVideoByScene asks for a list by scene and decodes it with MaskListRspMapper.
 * getMaskPlayerRecommData asks for recommendations around one video, sending ad-placement
 * settings, and decodes the reply with RecommV2RspMapper. Both mappers call back into
 * getVideoDataList to convert the server's video entries. No scheduler is applied here, so the
 * caller picks the threads.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.ToServiceMsg
import com.tencent.jaltalor.component.wns.WnsClient
import com.tencent.jaltalor.data.model.video.mask.MaskDownloadItem
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataItem
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem
import com.tencent.jaltalor.domain.repository.IGetMaskPlayerRecommRepository
import com.tencent.jaltalor.protocol.JaltaLorVodMasklayerProxy.SGetMasklayerListReq
import com.tencent.jaltalor.protocol.JaltaLorVodMasklayerProxy.SGetMasklayerListRsp
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetMasklayerRecommV2Req
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetMasklayerRecommV2Rsp
import io.reactivex.Observable

object GetMaskPlayerRecommRepositoryImpl : IGetMaskPlayerRecommRepository {
  const val TAG = "GetMaskPlayerRecommRepositoryImpl"

  /**
   * 获取视频推荐列表
   */
  override fun getVideoByScene(
      sceneId: Int, offset: Int, num: Int, extData: HashMap<String, String>): Observable<MaskVideoDataRsp> {
    GLog.i(TAG, "getVideoByScene sceneId=$sceneId,offset=$offset,num=$num,extData=$extData")
    // The command string picks the server route. The packet is set in apply on the built message
    // before let hands it to WnsClient, so it is already in place when sendWnsRequest runs.
    return ToServiceMsg.newBuilder().setCmd("pgg.vod_masklayer_proxy_srf_svr.DefObj#get_simple_masklayer_list")
        .build().apply {
          requestPacket = SGetMasklayerListReq(sceneId, offset, num, extData)
        }.let {
          // The response class tells the client which type to decode into. The decoded message
          // then goes through MaskListRspMapper.
          WnsClient.getInstance().sendWnsRequest(it, SGetMasklayerListRsp::class.java)
        }.map(MaskListRspMapper)
  }

  /**
   * Ad events are converted with VideoRecommandRepository.mapSVideoEventItemList before sending.
   * The reply's own first_ad_position and ad_interval come back through RecommV2RspMapper, so they
   * can differ from the values sent.
   */
  override fun getMaskPlayerRecommData(vid: String,
                                       offset: Int,
                                       num: Int,
                                       firstAdPosition: Int,
                                       adVodEventItems: ArrayList<AdVodEventItem>,
                                       adInterval: Int): Observable<MaskVideoDataRsp> {
    return ToServiceMsg.newBuilder().setCmd("pgg_vod_recomm_mt_svr#get_masklayer_recomm_v2").build()
        .apply {
          requestPacket = SGetMasklayerRecommV2Req(
              vid,
              offset,
              num,
              VideoRecommandRepository.mapSVideoEventItemList(adVodEventItems),
              AdConfigRepositoryImpl.getInstance().getSpaADInfo(),
              firstAdPosition,
              adInterval
          )
        }.let {
          WnsClient.getInstance().sendWnsRequest(it, SGetMasklayerRecommV2Rsp::class.java)
        }.map(RecommV2RspMapper)
  }

  /**
   * Returns a new list with one entry per input item, in input order. When Checker.isEmpty reports
   * the input as empty, the result is an empty list.
   */
  fun getVideoDataList(vodList: ArrayList<SVodDetailItem>): List<MaskVideoDataItem> {
    return ArrayList<MaskVideoDataItem>().apply {
      if (!Checker.isEmpty(vodList)) {
        vodList.forEach {
          val vodDetailItem = VideoRecommandRepository.map(it, 0)
          val adDownloadItem = vodDetailItem.adDownloadItem
          // Download info is copied only when videoType is not 4 and the item has an
          // adDownloadItem. For example, videoType 4 with a download item still gets null.
          val adDownLoad = if (vodDetailItem.videoType != 4 && adDownloadItem != null) {
            MaskDownloadItem(
                adDownloadItem.show,
                adDownloadItem.appid,
                adDownloadItem.picUrl,
                adDownloadItem.gameDesc,
                adDownloadItem.androidPkgName)
          } else null
          add(MaskVideoDataItem(vodDetailItem, adDownLoad))
        }
      }
    }
  }
}
