/*
 * Hands every constructor argument unchanged to RemoteDataSource.getMatchDetail and applies the
 * use case schedulers. The open id, win-type filter and team id are only forwarded here, so what
 * each one selects is decided by the data source.
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.MatchData;
import com.tencent.jaltalor.data.repository.RemoteDataSource;

import io.reactivex.Observable;

/**
 * Loads a team match for its page.
 */
public class MatchDetailRequest extends Usecase<MatchData> {
    private final RemoteDataSource dataSource;
    private final String esportId;
    private final String openId;
    private final int winTypeFilter;
    private final String teamId;

    public MatchDetailRequest(RemoteDataSource dataSource, String esportId, String openId, int winTypeFilter,
            String teamId) {
        this.dataSource = dataSource;
        this.esportId = esportId;
        this.openId = openId;
        this.winTypeFilter = winTypeFilter;
        this.teamId = teamId;
    }

    @Override
    public Observable<MatchData> execute() {
        return dataSource.getMatchDetail(esportId, openId, winTypeFilter, teamId).compose(applySchedulers());
    }
}
