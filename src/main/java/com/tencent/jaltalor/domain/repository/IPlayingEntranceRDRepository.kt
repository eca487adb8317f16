package com.tencent.jaltalor.domain.repository

import io.a.ab

interface IPlayingEntranceRDRepository {

    fun writePlayingEntranceRD(anchorId: Long, appId: String, showCount: Int, envent: Int): ab<Boolean>

    /**
     * The read result is typed Any, so callers must cast it.
     */
    fun readPlayingEntranceRD(anchorId: Long, appId: String): ab<Any>

    fun clearPlayingEntrance(): ab<Boolean>
}
