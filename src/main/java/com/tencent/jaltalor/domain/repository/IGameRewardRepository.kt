/*
 * Declares per-appId red dot visibility queries and click recording with no result.
 */
package com.tencent.jaltalor.domain.repository

import io.reactivex.Observable

interface IGameRewardRepository {
    fun canShowRedDot(appId: String): Observable<Boolean>

    fun clickRedDot(appId: String)
}
