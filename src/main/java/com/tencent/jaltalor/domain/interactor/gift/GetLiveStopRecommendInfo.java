/*
 * Use case that fetches the recommendations shown once a live stream has stopped, from the
 * live-stop repository singleton.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.gift.LiveStopInfo;
import com.tencent.jaltalor.data.repository.GetLiveStopInfoRepositoryImpl;

import io.reactivex.Observable;

/**
 * 获取停播状态下推荐信息
 */
public class GetLiveStopRecommendInfo extends Usecase<LiveStopInfo> {

    private long anchorId;
    private String catetoryId;

    public GetLiveStopRecommendInfo(String catetoryId, long anchorId) {
        this.anchorId = anchorId;
        this.catetoryId = catetoryId;
    }

    @Override
    public Observable<LiveStopInfo> execute() {
        // Arguments are forwarded in the order the constructor takes them, category id first and
        // then anchor id, and the stream is passed through applySchedulers.
        return GetLiveStopInfoRepositoryImpl.getInstance().getLiveStopRecommendInfo(catetoryId, anchorId).compose(applySchedulers());
    }
}
