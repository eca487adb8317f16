/*
 * Fetches all game areas for a game id and zone string through the game repository. Only gameId
 * can be changed after construction. Each call builds a new request from the field values at that
 * moment.
 */
package com.tencent.jaltalor.domain.interactor.game

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.game.GameZoneV1
import com.tencent.jaltalor.data.repository.GameRepositoryImpl
import com.tencent.jaltalor.domain.repository.IGameRepository
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetTotalAreaReq
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetTotalAreaRsp
import io.reactivex.Observable

/**
 * 获取全部游戏大区
 */
class GetGameZoneV1(var gameId: String = "",
                    val gameZone: String = "",
                    val gameResposity: IGameRepository = GameRepositoryImpl.getInstance()) : Usecase<GameZoneV1>() {

    /**
     * Hands back the raw union request so callers can combine or run it themselves, with no
     * mapping or schedulers.
     */
    override fun getUnionObservable(): UnionObservable<SGetTotalAreaReq, SGetTotalAreaRsp, GameZoneV1> {
        return gameResposity.getTotalGameZone(gameId, gameZone)
    }

    /**
     * Same request as above, mapped to GameZoneV1 and given the base class's schedulers.
     */
    override fun execute(): Observable<GameZoneV1> {
        return gameResposity.getTotalGameZone(gameId, gameZone).mapWnsObservable().compose(applySchedulers())
    }

}
