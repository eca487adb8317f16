/*
 * Maps a numeric status to the LoveMatchFlow entry with that status, falling back to DEFAULT.
 */
@file:JvmName("AudienceListRspKt")

package com.tencent.jaltalor.data.model.voice

fun createGameFlowByStatus(status: Int): LoveMatchFlow {
    LoveMatchFlow.values().forEach {
        if (it.status == status) {
            return it
        }
    }
    return LoveMatchFlow.DEFAULT
}
