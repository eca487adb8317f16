/*
 * Holds a mutable result: a count that defaults to 0, plus colour, name, expiry and a BarrageCard
 * list.
 */
package com.tencent.jaltalor.data.model.video

data class UseBarrageCardResult(
        var count: Int = 0,
        var hexColor: Int,
        var name: String,
        var expireDays: Int,
        var expireTs: Long,
        var barrageCardList: List<BarrageCard>
)
