package com.tencent.qgame.domain.repository;

import com.tencent.qgame.data.model.fansmatch.FansMatchBeginResult;
import com.tencent.qgame.data.model.fansmatch.FansMatchGameInfo;

import io.a.ab;

public interface IFansMatchRepository {
    ab<FansMatchGameInfo> queryGameInfo(String gameId);
    /**
     * Takes a numeric matchId, while queryGameInfo takes the game id as a String.
     */
    ab<FansMatchBeginResult> queryFansMatchBegin(long matchId);
}
