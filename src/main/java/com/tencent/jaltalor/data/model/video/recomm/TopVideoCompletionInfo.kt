/*
 * Pairs top-video info with recommended videos, and either one may be null.
 */
package com.tencent.jaltalor.data.model.video.recomm

data class TopVideoCompletionInfo(
        val videoTabTopVideoInfo: VideoTabTopVideoInfo?,
        val topTabRecommVideos: TopTabRecommVideos?
)
