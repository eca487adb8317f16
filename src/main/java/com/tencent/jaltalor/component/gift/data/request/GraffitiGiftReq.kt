/*
 * Carries one graffiti gift send request, with its gift pairs, recipient, room type, barrage
 * extras and voice targeting fields. As a data class, its equality, copy and toString cover every
 * field.
 */
package com.tencent.jaltalor.component.gift.data.request

data class GraffitiGiftReq constructor(
    val gifts: List<Pair<Int, Int>>,
    val targetUser: Long,
    val roomType: Int,
    val ext: Map<String, String>,
    val barrageExtSecret: String,
    val barrageExt: Map<String, String>,
    val graffitiInfo: String,
    val baseRadio: Int,
    val needVoiceParams: Boolean,
    val voiceForAll: Boolean,
    val voiceNick: String,
    val voiceUid: Long,
    val voiceUidList: ArrayList<Long>
)
