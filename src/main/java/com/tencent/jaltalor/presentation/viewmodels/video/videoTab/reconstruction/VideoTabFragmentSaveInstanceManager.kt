/*
 * Keeps tab snapshots in memory, keyed by tag id; saving under an existing id replaces its entry,
 * and restoring an unknown id returns null.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction

class VideoTabFragmentSaveInstanceManager {
    private val cacheVideoData = HashMap<Int, VideoFragmentCacheData?>()

    fun saveInstance(tagId: Int, cacheData: VideoFragmentCacheData?) {
        cacheVideoData.put(tagId, cacheData)
    }

    fun restoreInstance(tagId: Int): VideoFragmentCacheData? {
        return cacheVideoData[tagId]
    }
}
