/*
 * Loads the anchors recommended for one anchor id from the VideoRepositoryImpl singleton and
 * applies applySchedulers to the result.
 */
package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.RecommendAnchorList;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;

import io.reactivex.Observable;

public class GetRecommendAnchor extends Usecase<RecommendAnchorList> {

    /**
     * This field is final, so every execute call on one instance asks about the same anchor.
     */
    private final long mAnchorId;

    public GetRecommendAnchor(long anchorId) {
        mAnchorId = anchorId;
    }

    @Override
    public Observable<RecommendAnchorList> execute() {
        return VideoRepositoryImpl.getInstance().getRecommendAnchorList(mAnchorId).compose(applySchedulers());
    }
}
