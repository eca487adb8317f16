/*
 * Loads one page of a team's schedule within a tournament. The page size is fixed at construction,
 * setPageNo picks the page, and execute converts both into a start offset for the
 * LeagueRepositoryImpl singleton.
 */
package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueTeamSchedule;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;

import io.reactivex.Observable;

public class GetLeagueTeamSchedule extends Usecase<LeagueTeamSchedule> {

    private ILeagueRepository leagueRepository = LeagueRepositoryImpl.getInstance();

    private int tournamentId;
    private String appId;
    private int teamId;
    private int mPageSize;
    /**
     * Defaults to 0, so a use case that never calls setPageNo asks for the page at offset 0.
     */
    private int mPageNo;

    public GetLeagueTeamSchedule(int tournamentId, String appId, int teamId, int size) {
        this.tournamentId = tournamentId;
        this.appId = appId;
        this.teamId = teamId;
        mPageSize = size;
    }

    /**
     * Returns this so callers can chain it before execute.
     */
    public GetLeagueTeamSchedule setPageNo(int i) {
        mPageNo = i;
        return this;
    }

    @Override
    public Observable<LeagueTeamSchedule> execute() {
        // The start offset is size times page. For example, size 5 and page 3 give offset 15. The
        // page size and page number are sent alongside it.
        return leagueRepository.getTeamScheduleInfo(tournamentId, appId, teamId, mPageSize * mPageNo, mPageSize, mPageNo).compose(applySchedulers());
    }
}
