/*
 * Holds the data behind a replay entry: an optional recorded video, the anchor card data and the
 * anchor's live-start reminder switch state. toString prints all three values.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.stop.data

import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData
import com.tencent.jaltalor.data.model.remind.AnchorSwitchStatus
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem

class VideoReplayInfo(var replayVod: VodDetailItem? = null, //直播录像
                      var anchorCardData: AnchorCardData, //主播信息数据
                      var anchorSwitchStatus: AnchorSwitchStatus /*主播开播提醒开关状态*/) {

    override fun toString(): String {
        return "VideoReplayInfo(replayVod=$replayVod, anchorInfoData=$anchorCardData, anchorSwitchStatus=$anchorSwitchStatus)"
    }
}
