/*
 * Holds one replay's display and playback data, built from the protocol SReplayInfoItem.
 * parseFromJce copies each field across and hands play_attr to ReplayPlayAttr.parseFromJce, so the
 * constructor defaults only remain for directly built instances.
 */
package com.tencent.jaltalor.data.model.video.recomm

import com.tencent.jaltalor.protocol.JaltaLorReplay.SReplayInfoItem

/**
 * 回放信息
 */
data class ReplayInfoItem(var anchorId: Long = 0L,
                          var vid: String = "",
                          var replayPlayAttr: ReplayPlayAttr = ReplayPlayAttr(),
                          var title: String = "",
                          var appId: String = "",
                          var coverUrl: String = "",
                          var duration: Int = 0,
                          var summary: String = "",
                          var startTime: Long = 0) {

  companion object {
    /**
     * Lets Java callers write ReplayInfoItem.parseFromJce without going through Companion.
     */
    @JvmStatic
    fun parseFromJce(replayInfoJce: SReplayInfoItem): ReplayInfoItem {
      // Starts from an all-default instance and assigns field by field; a new constructor field
      // not copied here keeps its default. Note start_ts maps to startTime and appid to appId.
      val replayInfo = ReplayInfoItem()
      replayInfo.anchorId = replayInfoJce.anchor_id
      replayInfo.vid = replayInfoJce.vid
      replayInfo.replayPlayAttr = ReplayPlayAttr.parseFromJce(replayInfoJce.play_attr)
      replayInfo.title = replayInfoJce.title
      replayInfo.appId = replayInfoJce.appid
      replayInfo.coverUrl = replayInfoJce.cover_url
      replayInfo.duration = replayInfoJce.duration
      replayInfo.summary = replayInfoJce.summary
      replayInfo.startTime = replayInfoJce.start_ts
      return replayInfo
    }
  }
}
