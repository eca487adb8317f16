/*
 * Holds a replay's provider, screen type and stream list. parseFromJce builds it from the protocol
 * SReplayPlayAttr and converts stream_infos through PlayBaseInfo.StreamInfo.fromJceDatas.
 */
package com.tencent.jaltalor.data.model.video.recomm

import com.tencent.jaltalor.data.model.basevideo.PlayBaseInfo
import com.tencent.jaltalor.protocol.JaltaLorReplay.SReplayPlayAttr

/**
 * 回放播放属性
 */
data class ReplayPlayAttr(var provider: Int = 0,
                          var screenType: Int = 0,
                          var streamInfoList: List<PlayBaseInfo.StreamInfo> = ArrayList()) {
  companion object {
    fun parseFromJce(playAttrJce: SReplayPlayAttr): ReplayPlayAttr {
      val replayPlayAttr = ReplayPlayAttr()
      // provider and screen_type are copied as raw ints with no mapping.
      replayPlayAttr.provider = playAttrJce.provider
      replayPlayAttr.screenType = playAttrJce.screen_type
      replayPlayAttr.streamInfoList = PlayBaseInfo.StreamInfo.fromJceDatas(playAttrJce.stream_infos)
      return replayPlayAttr
    }
  }
}
