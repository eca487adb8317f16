/*
 * Declares Rx reads and writes of playing entrance state keyed by anchorId and appId, plus a full
 * clear.
 */
package com.tencent.jaltalor.domain.repository

import io.reactivex.Observable

interface IPlayingEntranceRDRepository {

    fun writePlayingEntranceRD(anchorId: Long, appId: String, showCount: Int, envent: Int): Observable<Boolean>

    fun readPlayingEntranceRD(anchorId: Long, appId: String): Observable<Any>

    fun clearPlayingEntrance(): Observable<Boolean>
}
