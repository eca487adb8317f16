/*
 * Declares a game interaction status read keyed by both appId and anchorId.
 */
package com.tencent.jaltalor.domain.repository

import com.tencent.jaltalor.data.model.interact.GameStatus
import io.reactivex.Observable

interface IGameInteractRepository {

    /**
     * get game interact status
     */
    fun getGameInteractStatus(appId: String, anchorId: Long): Observable<GameStatus>
}
