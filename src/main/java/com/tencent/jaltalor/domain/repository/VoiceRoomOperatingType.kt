/*
 * Lists voice room operations, each holding one Int code per role: anchor, host, vice and
 * audience.
 */
package com.tencent.jaltalor.domain.repository

/**
 * REQUEST_OFF_BOARD alone sets all four slots, as 4, 6, 4, 3; others hold -1 somewhere. Vice
 * equals anchor wherever vice is set, and within a column no code but -1 repeats.
 */
enum class VoiceRoomOperatingType(val anchorOperating: Int, val hostOperating: Int, val viceOperating: Int, val audienceOperating: Int) {
    DNAMAKU_ON_OFF(1, 3, 1, -1),
    MICR_ON_OFF(2, 4, 2, -1),
    TRANSFORM_HOST(5, 7, 5, -1),
    CANCEL_HOST(6, -1, 6, -1),
    REQUEST_OFF_BOARD(4, 6, 4, 3),
    REQUEST_PULL_ON_BOARD(3, 5, 3, -1),
    REQUEST_TO_BOARD(-1, -1, -1, 4),
    REQUEST_CANCEL_TO_BOARD(-1, -1, -1, 5),
    REQUEST_IN_VOICE_ROOM(-1, -1, -1, 1),
    REQUEST_OUT_VOICE_ROOM(-1, -1, -1, 2),
    AUDIENCE_CHOOSE_LOVE_PARTNER(-1, -1, -1, 6),
    AUDIENCE_CANCEL_LOVE_PARTNER(-1, -1, -1, 7),
    PUBLISH_LOVE_MATCH(7, 8, -1, -1),
    SETTING_VICK(8, -1, -1, -1),
    CANCEL_VICK(9, -1, -1, -1),
    SWITCH_FREE_ON_BOARD(12, 11, -1, -1),
    SWITCH_NORMAL_ON_BOARD(13, 12, -1, -1),
    FREE_PLUS_ON_BOARD(-1, -1, -1, 8),
    FREE_ORDER_ON_BOARD(-1, -1, -1, 9),
    FREE_CROSS_ON_BOARD(-1, -1, -1, 10)

}
