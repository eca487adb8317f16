/*
 * Maps an integer code back to its VoiceRoomSeatType.
 */
@file:JvmName("VoiceRoomSeatTypeKt")

package com.tencent.jaltalor.data.model.voice

fun buildVoiceRoomSeatType(remote :Int):VoiceRoomSeatType {
    // Scans every entry; an unmatched code such as 9 returns UNKNOWN.
    return VoiceRoomSeatType.values().find { it.remote == remote }?:VoiceRoomSeatType.UNKNOWN
}
