/*
 * Groups recommended videos with a top tag count and an end-of-list flag.
 */
package com.tencent.jaltalor.data.model.video.recomm

data class TopTabRecommVideos(
        var topTagCount: Int,
        var vodList: List<VodDetailItem>,
        var isEnd: Boolean
)
