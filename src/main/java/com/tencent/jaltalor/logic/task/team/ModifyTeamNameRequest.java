/*
 * Renames a team by wrapping the data source's call as a Usecase whose Observable gets the base
 * class's schedulers.
 */
package com.tencent.jaltalor.logic.task.team;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.RemoteDataSource;

import io.reactivex.Observable;

/**
 * Renames a match team.
 */
public class ModifyTeamNameRequest extends Usecase<Void> {
    private final RemoteDataSource dataSource;
    private final String teamId;
    private final String teamName;

    public ModifyTeamNameRequest(RemoteDataSource dataSource, String teamId, String teamName) {
        this.dataSource = dataSource;
        this.teamId = teamId;
        this.teamName = teamName;
    }

    @Override
    public Observable<Void> execute() {
        // teamId and teamName pass through unchecked, so null or empty values reach the data
        // source as given.
        return dataSource.modifyTeamName(teamId, teamName).compose(applySchedulers());
    }
}
