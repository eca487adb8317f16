package com.tencent.jaltalor.domain.interactor.match;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.RemoteDataSource;

import io.reactivex.Observable;

/**
 * Takes a member out of a team: the user quitting, or the leader removing someone.
 */
public class QuitTeamRequest extends Usecase<Void> {
    private final RemoteDataSource dataSource;
    private final String teamId;
    private final long uid;

    public QuitTeamRequest(RemoteDataSource dataSource, String teamId, long uid) {
        this.dataSource = dataSource;
        this.teamId = teamId;
        this.uid = uid;
    }

    @Override
    public Observable<Void> execute() {
        return dataSource.quitTeam(teamId, uid).compose(applySchedulers());
    }
}
