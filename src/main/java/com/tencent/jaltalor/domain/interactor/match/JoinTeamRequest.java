package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.RemoteDataSource;

import io.reactivex.Observable;

/**
 * Joins the user to the team that invited them; emits the team's id.
 */
public class JoinTeamRequest extends Usecase<String> {
    private final RemoteDataSource dataSource;
    private final String teamId;

    public JoinTeamRequest(RemoteDataSource dataSource, String teamId) {
        this.dataSource = dataSource;
        this.teamId = teamId;
    }

    @Override
    public Observable<String> execute() {
        return dataSource.joinTeam(teamId).compose(applySchedulers());
    }
}
