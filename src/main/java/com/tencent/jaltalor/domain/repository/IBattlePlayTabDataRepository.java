/*
 * Fetches tab data for one battle play screen from a long vuid, anchor, game and start page
 * Strings, and an int fromChat.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.battleplay.BattlePlayTabData;

import io.reactivex.Observable;

public interface IBattlePlayTabDataRepository {
    Observable<BattlePlayTabData> getBattlePlayTabData(long vuid, String anchorId, String gameId, String startPlayPage, int fromChat);
}
