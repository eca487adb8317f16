/*
 * Declares a gift rank read paged by pageIndex and pageSize, emitting a list.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem
import io.reactivex.Observable

interface IGiftViolentAttackRankRepository {
    fun getGiftViolentAttackRank(pageIndex: Int, pageSize: Int): Observable<List<GiftViolentAttackRankItem>>
}
