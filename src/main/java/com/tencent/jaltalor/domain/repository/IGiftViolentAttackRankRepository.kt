package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem
import io.a.ab

interface IGiftViolentAttackRankRepository {
    /**
     * Ranking is paged by pageIndex and pageSize.
     */
    fun getGiftViolentAttackRank(pageIndex: Int, pageSize: Int): ab<List<GiftViolentAttackRankItem>>
}
