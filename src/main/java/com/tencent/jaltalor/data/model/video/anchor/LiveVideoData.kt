/*
 * Page of live-derived video groups with end flag and anchor's total count.
 */
package com.tencent.jaltalor.data.model.video.anchor

data class LiveVideoData(
        var liveVideoList: List<AnchorWmData>,
        val isEnd: Boolean, // 是否已结束
        val videoNumber: Int // 该主播视频总数
)
