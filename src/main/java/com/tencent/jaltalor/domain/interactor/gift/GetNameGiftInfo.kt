/*
 * Requests naming gift info for a giftId and anchorId pair through the gift repository singleton,
 * and returns it with the base schedulers applied.
 */
package com.tencent.jaltalor.domain.interactor.gift

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.gift.NameGiftInfo
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl
import io.reactivex.Observable

class GetNameGiftInfo(private val giftId: Int, private val anchorId: Long) : Usecase<NameGiftInfo>() {
    override fun execute(): Observable<NameGiftInfo> {
        return GiftRepositoryImpl.getInstance().getNamingGiftInfo(giftId, anchorId)
                .compose(applySchedulers())
    }


}
