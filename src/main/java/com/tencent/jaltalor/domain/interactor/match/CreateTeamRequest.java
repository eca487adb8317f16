/*
 * Delegates team creation to the RemoteDataSource it is given and delivers the MatchTeamInfo on
 * the schedulers from applySchedulers. Every execute asks the data source again.
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.MatchTeamInfo;
import com.tencent.jaltalor.data.repository.RemoteDataSource;

import io.reactivex.Observable;

/**
 * Creates a team for a match, led by the user.
 */
public class CreateTeamRequest extends Usecase<MatchTeamInfo> {
    private final RemoteDataSource dataSource;
    private final String esportId;

    public CreateTeamRequest(RemoteDataSource dataSource, String esportId) {
        this.dataSource = dataSource;
        this.esportId = esportId;
    }

    @Override
    public Observable<MatchTeamInfo> execute() {
        return dataSource.createTeam(esportId).compose(applySchedulers());
    }
}
