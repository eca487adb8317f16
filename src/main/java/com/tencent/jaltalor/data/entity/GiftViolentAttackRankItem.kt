/*
 * One rank entry whose mutable fields all default to zero or an empty string.
 */
package com.tencent.jaltalor.data.entity

data class GiftViolentAttackRankItem(var uid: Long = 0L,
                                     var name: String = "",
                                     var rank: Int = 0,
                                     var packNum: Int = 0,
                                     var faceUrl: String = "")
