/*
 * Passes the match id and page bounds unchanged to the MatchRepository singleton's
 * getIndividualDetail and applies the use case schedulers. The page index and size are not checked
 * or adjusted here.
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.IndividualData;
import com.tencent.jaltalor.data.repository.MatchRepository;

import io.reactivex.Observable;

/**
 * Loads a solo match with page pageIndex (of pageSize) of its rank list.
 */
public class GetIndividualMatchDetail extends Usecase<IndividualData> {
    private final String esportId;
    private final int pageIndex;
    private final int pageSize;

    public GetIndividualMatchDetail(String esportId, int pageIndex, int pageSize) {
        this.esportId = esportId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<IndividualData> execute() {
        return MatchRepository.getInstance().getIndividualDetail(esportId, pageIndex, pageSize).compose(applySchedulers());
    }
}
