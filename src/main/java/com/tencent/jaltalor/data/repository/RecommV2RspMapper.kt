/*
 * Converts a recommendation V2 reply into MaskVideoDataRsp. It takes the ad position and interval
 * from the server and converts videos through getVideoDataList.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SGetMasklayerRecommV2Rsp
import io.reactivex.functions.Function

object RecommV2RspMapper : Function<FromServiceMsg<SGetMasklayerRecommV2Rsp>, MaskVideoDataRsp> {

  override fun apply(it: FromServiceMsg<SGetMasklayerRecommV2Rsp>): MaskVideoDataRsp {
    return it.toVideoDataRsp()
  }

  private fun FromServiceMsg<SGetMasklayerRecommV2Rsp>.toVideoDataRsp(): MaskVideoDataRsp {
    val rsp = data
    // Unlike MaskListRspMapper, no fifth argument is passed, so the ext map is not copied.
    return MaskVideoDataRsp(
        rsp.is_end,
        GetMaskPlayerRecommRepositoryImpl.getVideoDataList(rsp.vod_list),
        rsp.first_ad_position,
        rsp.ad_interval
    )
  }
}
