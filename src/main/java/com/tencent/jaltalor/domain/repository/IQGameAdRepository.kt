/*
 * Declares an ad event report carrying ids, a cookie, the event type, the time and click context.
 */
package com.tencent.jaltalor.domain.repository

import io.reactivex.Observable

interface IQGameAdRepository {
    fun report(adId: String, adCookie: String, posId: String, eventType: String, eventTime: Long, reportClickCtx: Map<String, String>): Observable<Int>
}
