/*
 * Fetches a solo match's details by match id through the MatchRepository singleton, delivered on
 * the use case's schedulers by applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.IndividualInfoData;
import com.tencent.jaltalor.data.repository.MatchRepository;

import io.reactivex.Observable;

/**
 * Loads the details page of a solo match.
 */
public class IndividualInfoRequest extends Usecase<IndividualInfoData> {
    private final String esportId;

    public IndividualInfoRequest(String esportId) {
        this.esportId = esportId;
    }

    @Override
    public Observable<IndividualInfoData> execute() {
        return MatchRepository.getInstance().getInfo(esportId).compose(applySchedulers());
    }
}
