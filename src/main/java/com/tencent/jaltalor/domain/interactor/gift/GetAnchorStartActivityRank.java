/*
 * Use case that fetches the star-activity ranking for the one anchor given at construction, asking
 * the gift repository singleton on each execute.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.gift.StarActivityAnchorInfo;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;

import io.reactivex.Observable;

/**
 * 获取明星主播活动排名情况
 */
public class GetAnchorStartActivityRank extends Usecase<StarActivityAnchorInfo> {

    private long anchorId;

    public GetAnchorStartActivityRank(long anchorId) {
        this.anchorId = anchorId;
    }

    @Override
    public Observable<StarActivityAnchorInfo> execute() {
        // The repository stream goes through the inherited applySchedulers transformer, so
        // threading is set by the base class rather than here.
        return GiftRepositoryImpl.getInstance().getStarActivityAnchorInfo(anchorId).compose(applySchedulers());
    }
}
