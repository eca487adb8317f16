/*
 * Fetches a player's game roles for one game, platform, zone and partition through the game
 * repository. Its fields are mutable and default to an empty id and -1, so callers set them before
 * calling either method. Each method builds a new role-list request from the current field values.
 */
package com.tencent.jaltalor.domain.interactor.game

import com.tencent.jaltalor.component.wns.UnionObservable
import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.game.GameRoleV1
import com.tencent.jaltalor.data.repository.GameRepositoryImpl
import com.tencent.jaltalor.domain.repository.IGameRepository
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetRoleListReq
import com.tencent.jaltalor.protocol.JaltaLorArea.SGetRoleListRsp
import io.reactivex.Observable

/**
 * 获取游戏用户角色
 */
class GetGameRoleV1(var gameId: String = "",
                    var platform: Int = -1,
                    var zone: Int = -1,
                    var partitionId: Int = -1,
                    val gameResposity: IGameRepository = GameRepositoryImpl.getInstance()) : Usecase<List<GameRoleV1>>() {

    /**
     * Returns the unmapped union request so a caller can combine or run it itself, without mapping
     * or schedulers.
     */
    override fun getUnionObservable(): UnionObservable<SGetRoleListReq, SGetRoleListRsp, List<GameRoleV1>> {
        return gameResposity.GetRoleList(gameId, platform, zone, partitionId)
    }

    /**
     * Unwraps the response into a role list with mapWnsObservable, then applies the base class's
     * schedulers.
     */
    override fun execute(): Observable<List<GameRoleV1>> {
        return gameResposity.GetRoleList(gameId, platform, zone, partitionId).mapWnsObservable().compose(applySchedulers())
    }

}
