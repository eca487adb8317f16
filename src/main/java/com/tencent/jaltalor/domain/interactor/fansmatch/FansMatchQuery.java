/*
 * Runs the repository's fans-match-begin query for the anchor id given at construction and returns
 * it through the base class's applySchedulers transform.
 */
package com.tencent.jaltalor.domain.interactor.fansmatch;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.fansmatch.FansMatchBeginResult;
import com.tencent.jaltalor.domain.repository.IFansMatchRepository;

import io.reactivex.Observable;

public class FansMatchQuery extends Usecase<FansMatchBeginResult> {
    private IFansMatchRepository mRepository;
    private long mAnchorId;

    /**
     * Neither argument is checked, so a null repository only fails once execute runs; the anchor
     * id cannot be changed afterwards.
     */
    public FansMatchQuery(IFansMatchRepository repository, long anchorId) {
        mRepository = repository;
        mAnchorId = anchorId;
    }

    @Override
    public Observable<FansMatchBeginResult> execute() {
        return mRepository.queryFansMatchBegin(mAnchorId).compose(applySchedulers());
    }
}
