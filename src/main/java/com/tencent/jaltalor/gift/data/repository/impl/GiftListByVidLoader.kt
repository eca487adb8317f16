/*
 * flatMap step in getGiftListByVid that ignores the count emitted by the warehouse update and
 * returns the repository's gift list for the video id given at construction.
 */
package com.tencent.jaltalor.gift.data.repository.impl

import com.tencent.jaltalor.data.model.gift.GiftList
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl

import io.reactivex.Observable
import io.reactivex.functions.Function

class GiftListByVidLoader(private val vid: String) : Function<Int, Observable<GiftList>> {
    override fun apply(it: Int): Observable<GiftList> {
        return loadGiftListByVid(it)
    }

    private fun loadGiftListByVid(it: Int): Observable<GiftList> {
        return GiftRepositoryImpl.getInstance().getGiftListByVid(vid)
    }
}
