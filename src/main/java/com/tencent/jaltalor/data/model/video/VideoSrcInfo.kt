package com.tencent.jaltalor.data.model.video

/**
 * Where a played video came from, for the reports: the play-duration report of a video on demand
 * carries the source scene in its extras.
 */
object VideoSrcInfo {
    /** The oper id of the report of how long a video on demand played. */
    const val VOD_PLAY_DURATION_OPER_ID = "10030103"

    @JvmStatic
    fun isVodPlayDurationOperId(operId: String?): Boolean = operId == VOD_PLAY_DURATION_OPER_ID
}
