/*
 * Mutable value holder for one gift-face entry; every field defaults to zero or false.
 */
package com.tencent.jaltalor.component.gift.data.face

data class GiftFaceData(
    var giftId: Int = 0,
    var comboStatus: Int = 0,
    var forAll: Boolean = false,
    var recvKolUid: Long = 0L
)
