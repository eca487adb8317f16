/*
 * Immutable short-video album entry, plus a process-wide vid set held in the companion.
 */
package com.tencent.jaltalor.data.model.video.album

/**
 * 短视频专辑项
 */
data class AlbumVodItem(
        val vid: String,
        val title: String,
        val timestamp: Long,
        val duration: Int,
        val watch: Int,
        val coverUrl: String,
        val appid: String,
        val source: Int,
        val categoryName: String) {

    /**
     * True only when source is 6, 7 or 8; any other value is not a highlight.
     */
    fun isHighlightItem(): Boolean = source == 6 ||
            source == 7 ||
            source == 8

    companion object {
        val highlightVidSet = HashSet<String>()
    }
}
