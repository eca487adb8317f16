/*
 * flatMap step in getGiftListByAnchorId that loads the anchor's gift list after the warehouse
 * update, marking it changed when that update emitted a count above zero.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.data.model.gift.GiftList
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl

import io.reactivex.Observable
import io.reactivex.functions.Function

class GiftListLoader(private val anchorId: Long) : Function<Int, Observable<GiftList>> {
    override fun apply(updateCount: Int): Observable<GiftList> {
        return loadGiftList(updateCount)
    }

    private fun loadGiftList(updateCount: Int): Observable<GiftList> {
        return GiftRepositoryImpl.getInstance().getGiftList(anchorId)
                .map { giftList ->
                    giftList.apply {
                        // A count of 3 sets attributeChange to true; a count of 0 or less sets it
                        // to false.
                        this.attributeChange = updateCount > 0
                    }
                }
    }
}
