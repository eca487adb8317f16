/*
 * Declares per-anchor gift reward info reads and a writeLastPos call that returns nothing.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.gift.GiftRewardInfo
import io.reactivex.Observable

interface IGiftRewardRepository {
    fun getGiftRewardInfo(anchorId: Long): Observable<GiftRewardInfo>

    fun writeLastPos(lastPos: Long)
}
