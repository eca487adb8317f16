package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.battleplay.BattlePlayTabData;

import io.a.ab;

public interface IBattlePlayTabDataRepository {
    /**
     * vuid is a long while anchorId and gameId are Strings; fromChat is an int.
     */
    ab<BattlePlayTabData> getBattlePlayTabData(long vuid, String anchorId, String gameId, String startPlayPage, int fromChat);
}
