/*
 * Declares game-collection calls: two emit a GetGameCfgResponse, and two send changes, either a
 * whole collected list or one gameId and appId pair, each reporting back as Observable<Boolean>.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GetGameCfgResponse;

import io.reactivex.Observable;

import java.util.List;

public interface IGameManagerRepository {
    Observable<GetGameCfgResponse> getGameCollectionByCfg();

    Observable<GetGameCfgResponse> switchGameCollectionByCfg();

    Observable<Boolean> updateGameCollection(List<GameManagerGameItem> collectedGameList);

    Observable<Boolean> modifyGameCollection(String gameId, int appId);
}
