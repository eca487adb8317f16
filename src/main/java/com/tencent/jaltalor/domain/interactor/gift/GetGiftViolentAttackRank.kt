/*
 * Fetches the violent attack rank list for a gift. topN defaults to 3 and giftId defaults to 0.
 */
package com.tencent.jaltalor.domain.interactor.gift

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.entity.GiftViolentAttackRankItem
import com.tencent.jaltalor.data.repository.GiftViolentAttackRankImpl
import io.reactivex.Observable

/**
 *<p>
 *暴击榜UseCase
 */
class GetGiftViolentAttackRank(var topN: Int = 3,
                               var giftId: Int = 0)
    : Usecase<List<GiftViolentAttackRankItem>>() {

    override fun execute(): Observable<List<GiftViolentAttackRankItem>> {
       // topN and giftId are vars read here, so changes made after construction apply to the next
       // execute call.
       return GiftViolentAttackRankImpl.getGiftViolentAttackRank(topN,giftId).compose(applySchedulers())
    }

}
