package com.tencent.jaltalor.data.model.voice

/**
 * Each seat layout carries the integer code matched against remote values.
 */
enum class VoiceRoomSeatType(val remote: Int){

    UNKNOWN(0),
    EIGHT(1),
    NINE(2),
    LOVE(3),
    LUCKY_CHESS(4),
    STATION(5)

}
