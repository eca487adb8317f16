package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.gift.LiveStopInfo;

import io.a.ab;

public interface IGetLiveStopRecommendInfo {
    ab<LiveStopInfo> getLiveStopRecommendInfo(String appId, long mode);
    /**
     * Both arguments are longs and the result is an Integer.
     */
    ab<Integer> putStopRecommendBarrage(long mode, long queryMode);
}
