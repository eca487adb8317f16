/*
 * Carries the result of sending a graffiti gift as immutable values, and every field is required
 * and non-null.
 */
package com.tencent.jaltalor.component.gift.data.response

data class GraffitiGiftRsp(
    val balance: Long,
    val msg: String,
    val barrageContent: String,
    val giftCount: Map<Int, Int>,
    val giftPrice: Map<Int, Int>,
    val nick: String,
    val faceUrl: String,
    val msgTime: Long,
    val tips: String
)
