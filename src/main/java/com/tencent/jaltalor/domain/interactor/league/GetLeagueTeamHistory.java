/*
 * Loads one page of a team's history. The page size is fixed at construction, setPageNo picks the
 * page, and execute turns both into a start offset for the LeagueRepositoryImpl singleton.
 */
package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueTeamHistory;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;

import io.reactivex.Observable;

public class GetLeagueTeamHistory extends Usecase<LeagueTeamHistory> {

    private ILeagueRepository leagueRepository = LeagueRepositoryImpl.getInstance();

    private String appId;
    private int teamId;
    private int mPageSize;
    /**
     * Defaults to 0, so without setPageNo the first page, at offset 0, is requested.
     */
    private int mPageNo;

    public GetLeagueTeamHistory(String appId, int teamId, int size) {
        this.appId = appId;
        this.teamId = teamId;
        mPageSize = size;
    }

    /**
     * Returns this so the page can be set in the same expression as execute.
     */
    public GetLeagueTeamHistory setPageNo(int i) {
        mPageNo = i;
        return this;
    }

    @Override
    public Observable<LeagueTeamHistory> execute() {
        // The start offset is size times page. For example, size 10 and page 2 request entries
        // from offset 20. The page number itself is also sent as the last argument.
        return leagueRepository.getTeamHistoryInfo(appId, teamId, mPageSize * mPageNo, mPageSize, mPageNo).compose(applySchedulers());
    }
}
