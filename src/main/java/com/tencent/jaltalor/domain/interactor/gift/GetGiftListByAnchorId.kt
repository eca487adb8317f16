/*
 * Loads the gift list for one anchor by anchorId from the gift repository singleton, and applies
 * the base Usecase schedulers to the resulting stream.
 */
package com.tencent.jaltalor.domain.interactor.gift

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.gift.GiftList
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl
import io.reactivex.Observable

class GetGiftListByAnchorId(private val anchorId: Long) : Usecase<GiftList>() {

    override fun execute(): Observable<GiftList> {
        return GiftRepositoryImpl.getInstance().getGiftList(anchorId)
                .compose(applySchedulers())
    }

}
