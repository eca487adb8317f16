/*
 * Fetches one team's details through the injected RemoteDataSource: execute forwards the stored
 * team id to getTeamInfo and passes the resulting Observable through the Usecase's applySchedulers
 * transformer unchanged.
 */
package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.match.MatchTeamInfo;
import com.tencent.jaltalor.data.repository.RemoteDataSource;

import io.reactivex.Observable;

/**
 * Loads a team of a match with its members.
 */
public class TeamInfoRequest extends Usecase<MatchTeamInfo> {
    private final RemoteDataSource dataSource;
    private final String teamId;

    public TeamInfoRequest(RemoteDataSource dataSource, String teamId) {
        this.dataSource = dataSource;
        this.teamId = teamId;
    }

    @Override
    public Observable<MatchTeamInfo> execute() {
        return dataSource.getTeamInfo(teamId).compose(applySchedulers());
    }
}
