/*
 * Replay items plus total count, end flag and title; defaults yield an empty result.
 */
package com.tencent.jaltalor.data.model.video

import com.tencent.jaltalor.data.model.video.anchor.LiteVodDetailItem

data class ReplayMatchInfo(
    val replayMatchList: ArrayList<LiteVodDetailItem> = ArrayList(),
    var totalNum: Int = 0,
    var isEnd: Boolean = false,
    var title: String = ""
)
