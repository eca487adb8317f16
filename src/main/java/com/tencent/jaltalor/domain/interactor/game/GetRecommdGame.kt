/*
 * Loads recommended games from the network, then checks each result against those already stored
 * in the database. The stream runs on the base class's schedulers, and it emits whatever the
 * database check returns.
 */
package com.tencent.jaltalor.domain.interactor.game

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.game.GetRecommendGameReq
import com.tencent.jaltalor.data.repository.GameRepositoryImpl
import com.tencent.jaltalor.domain.repository.IGameRepository
import io.reactivex.Observable

class GetRecommdGame(private val getRecommdGameReq: GetRecommendGameReq,
                     private val gameResposity: IGameRepository) : Usecase<Any>() {

    /**
     * Uses the shared GameRepositoryImpl instance when no repository is injected.
     */
    constructor(getRecommdGameReq: GetRecommendGameReq) : this(getRecommdGameReq, GameRepositoryImpl.getInstance())

    companion object {
        const val TAG = "GetRecommdGame"
    }

    override fun execute(): Observable<Any> {
        GLog.i(TAG, "getRecommdGameReq: $getRecommdGameReq")
        // flatMap runs the database check only after each network emission, so a network error
        // ends the stream before the database is queried.
        return gameResposity.getRecommendGameFromNet(getRecommdGameReq)
                .flatMap { gameResposity.checkExistedRecommendGameFromDb(it) }
                .compose(applySchedulers())
    }
}
