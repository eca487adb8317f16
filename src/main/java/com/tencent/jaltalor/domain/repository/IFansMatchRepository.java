package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.fansmatch.FansMatchBeginResult;
import com.tencent.jaltalor.data.model.fansmatch.FansMatchGameInfo;

import io.a.ab;

public interface IFansMatchRepository {
    ab<FansMatchGameInfo> queryGameInfo(String gameId);
    /**
     * Takes a numeric matchId, while queryGameInfo takes the game id as a String.
     */
    ab<FansMatchBeginResult> queryFansMatchBegin(long matchId);
}
