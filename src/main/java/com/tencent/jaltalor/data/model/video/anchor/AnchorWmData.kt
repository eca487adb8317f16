package com.tencent.jaltalor.data.model.video.anchor

/**
 * Holds the on-demand video list produced by live broadcasts.
 */
data class AnchorWmData(
        var generateLiveVodList: ArrayList<LiteVodDetailItem>// 直播产生的点播列表
)
