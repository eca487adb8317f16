package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GetGameCfgResponse;

import io.a.ab;

import java.util.List;

public interface IGameManagerRepository {
    ab<GetGameCfgResponse> getGameCollectionByCfg();

    ab<GetGameCfgResponse> switchGameCollectionByCfg();

    /**
     * Sends the whole collected list at once.
     */
    ab<Boolean> updateGameCollection(List<GameManagerGameItem> collectedGameList);

    /**
     * Changes a single game, named by both gameId and appId.
     */
    ab<Boolean> modifyGameCollection(String gameId, int appId);
}
