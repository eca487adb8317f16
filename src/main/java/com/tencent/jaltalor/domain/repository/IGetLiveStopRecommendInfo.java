/*
 * Declares two calls keyed by a long mode: one fetches LiveStopInfo for an appId, and one puts a
 * barrage and emits an Integer.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.gift.LiveStopInfo;

import io.reactivex.Observable;

public interface IGetLiveStopRecommendInfo {
    Observable<LiveStopInfo> getLiveStopRecommendInfo(String appId, long mode);
    Observable<Integer> putStopRecommendBarrage(long mode, long queryMode);
}
