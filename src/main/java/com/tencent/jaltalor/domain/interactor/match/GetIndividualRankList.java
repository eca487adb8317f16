/*
 * Forwards the match id, page index and page size to MatchRepository's getRankList and applies the
 * use case schedulers. No paging checks happen here, so the repository alone decides what an
 * out-of-range page returns.
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.MatchIndividualRankItem;
import com.tencent.jaltalor.data.repository.MatchRepository;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads page pageIndex (of pageSize) of a solo match's rank list.
 */
public class GetIndividualRankList extends Usecase<List<MatchIndividualRankItem>> {
    private final String esportId;
    private final int pageIndex;
    private final int pageSize;

    public GetIndividualRankList(String esportId, int pageIndex, int pageSize) {
        this.esportId = esportId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public Observable<List<MatchIndividualRankItem>> execute() {
        return MatchRepository.getInstance().getRankList(esportId, pageIndex, pageSize).compose(applySchedulers());
    }
}
