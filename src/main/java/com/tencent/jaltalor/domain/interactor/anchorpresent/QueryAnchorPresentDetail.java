/*
 * Fetches the present detail for one anchor and program from the anchor present repository. The
 * AnchorPresentDetail stream comes back with the base class's applySchedulers() transformer
 * composed onto it.
 */
package com.tencent.jaltalor.domain.interactor.anchorpresent;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.anchorpresent.AnchorPresentDetail;
import com.tencent.jaltalor.data.repository.AnchorPresentRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IAnchorPresentRepository;

import io.reactivex.Observable;

public class QueryAnchorPresentDetail extends Usecase<AnchorPresentDetail> {
    private long anchorId;
    private String programId;
    private IAnchorPresentRepository repository;

    public QueryAnchorPresentDetail(long anchorId, String programId) {
        this.anchorId = anchorId;
        this.programId = programId;
        // The repository reference is resolved once here and reused by every execute() call on
        // this instance.
        repository = AnchorPresentRepositoryImpl.getInstance();
    }

    @Override
    public Observable<AnchorPresentDetail> execute() {
        return repository.queryAnchorPresentDetail(anchorId, programId).compose(applySchedulers());
    }
}
