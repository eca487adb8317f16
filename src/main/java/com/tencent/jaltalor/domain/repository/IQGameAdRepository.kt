package com.tencent.jaltalor.domain.repository

import io.a.ab

interface IQGameAdRepository {
    /**
     * Ad id, cookie, position and event type are all passed as strings.
     */
    fun report(adId: String, adCookie: String, posId: String, eventType: String, eventTime: Long, reportClickCtx: Map<String, String>): ab<Int>
}
