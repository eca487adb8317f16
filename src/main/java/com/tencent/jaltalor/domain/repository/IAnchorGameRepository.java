/*
 * Declares an anchor's game distribution calls: fetch a GameDist, close one by game id, and report
 * a download action; both writes emit an Integer.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.anchorgame.GameDist;

import io.reactivex.Observable;

public interface IAnchorGameRepository {


    Observable<Integer> closeAnchorGameDist(String gameId);

    Observable<Integer> reportGameDownloadAction(long anchorId, String gameId, String from, int action, int downloadType);

    Observable<GameDist> getGameDist(long anchorId, String from);
}
