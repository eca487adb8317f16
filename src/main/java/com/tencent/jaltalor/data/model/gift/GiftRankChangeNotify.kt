/*
 * Carries a gift-rank change: a Long aid and an Int gap.
 */
package com.tencent.jaltalor.data.model.gift

data class GiftRankChangeNotify(var aid: Long, var gap: Int)
