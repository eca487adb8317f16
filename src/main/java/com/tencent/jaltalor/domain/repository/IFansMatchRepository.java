/*
 * Declares two fan-match reads: game info by a String gameId and a begin result by a long matchId.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.fansmatch.FansMatchBeginResult;
import com.tencent.jaltalor.data.model.fansmatch.FansMatchGameInfo;

import io.reactivex.Observable;

public interface IFansMatchRepository {
    Observable<FansMatchGameInfo> queryGameInfo(String gameId);
    Observable<FansMatchBeginResult> queryFansMatchBegin(long matchId);
}
