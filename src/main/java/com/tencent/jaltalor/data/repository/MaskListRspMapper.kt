/*
 * Converts a scene-list reply into MaskVideoDataRsp. It copies is_end, converts vod_list through
 * getVideoDataList, and copies the ext map as service flags.
 */
package com.tencent.jaltalor.data.repository

import com.tencent.jaltalor.component.wns.FromServiceMsg
import com.tencent.jaltalor.data.model.video.mask.MaskVideoDataRsp
import com.tencent.jaltalor.protocol.JaltaLorVodMasklayerProxy.SGetMasklayerListRsp
import io.reactivex.functions.Function

object MaskListRspMapper : Function<FromServiceMsg<SGetMasklayerListRsp>, MaskVideoDataRsp> {

  override fun apply(it: FromServiceMsg<SGetMasklayerListRsp>): MaskVideoDataRsp {
    return it.toVideoDataRsp()
  }

  private fun FromServiceMsg<SGetMasklayerListRsp>.toVideoDataRsp(): MaskVideoDataRsp {
    val serviceFlag = HashMap<String, String>()
    // A null ext yields an empty map. A null value for a key is stored as "".
    data.ext?.let {
      it.keys.forEach { str ->
        serviceFlag[str] = it[str] ?: ""
      }
    }

    // The two 0 arguments take the places that RecommV2RspMapper fills with first_ad_position and
    // ad_interval.
    return MaskVideoDataRsp(
        data.is_end,
        GetMaskPlayerRecommRepositoryImpl.getVideoDataList(data.vod_list),
        0,
        0,
        serviceFlag
    )
  }
}
