/*
 * Wraps one paged query of the user's match records as a Usecase: the constructor fixes the match
 * id, page index and page size, and execute passes them unchanged to the MatchRepository
 * singleton's getRecords, then applies the base class's applySchedulers transformer.
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.MatchRecordPage;
import com.tencent.jaltalor.data.repository.MatchRepository;

import io.reactivex.Observable;

/**
 * Loads page pageIndex (of pageSize) of the user's records in a solo match.
 */
public class MatchRecordRequest extends Usecase<MatchRecordPage> {
    private final String esportId;
    private final int pageIndex;
    private final int pageSize;

    public MatchRecordRequest(String esportId, int pageIndex, int pageSize) {
        this.esportId = esportId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<MatchRecordPage> execute() {
        return MatchRepository.getInstance().getRecords(esportId, pageIndex, pageSize).compose(applySchedulers());
    }
}
