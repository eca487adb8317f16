/*
 * Plain data holder for a barrage card's code, id and end timestamp.
 */
package com.tencent.jaltalor.data.model.video

data class BarrageCard(
        var cardCode: String,
        var cardId: Int,
        var endTs: Long
)
