/*
 * Holds the anchor ID and exposes programId and gameId as getters that call subclass hooks on each
 * read, without caching.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom

import kotlin.jvm.JvmField

abstract class RoomContext {

    // 房间类型（对外虚拟类型）
    abstract val roomStyle: Int

    // 主播ID
    @JvmField
    var anchorId: Long = 0

    val programId: String
        get() = delegateProgramId()

    abstract fun delegateProgramId(): String

    val gameId: String
        get() = delegateGameId()

    abstract fun delegateGameId(): String
}
