/*
 * Loads a team card from the LeagueRepositoryImpl singleton, which the constructor fetches itself
 * rather than receiving it. execute forwards the tournament, app id, player and the two counts to
 * getTeamCard and applies applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.league;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.league.LeagueTeamCard;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.domain.repository.ILeagueRepository;

import io.reactivex.Observable;

public class GetLeagueTeamCard extends Usecase<LeagueTeamCard> {

    private ILeagueRepository mQgcRepository;

    /**
     * scheduleNum and historyNum are passed through to the repository as counts without checks.
     */
    private int tournamentId, playerId, scheduleNum, historyNum;
    private String appId;

    public GetLeagueTeamCard(int matchId, String anchorId, int playerId, int scheduleNum, int historyNum) {
        mQgcRepository = LeagueRepositoryImpl.getInstance();
        tournamentId = matchId;
        // The anchorId parameter is stored as appId and sent as the app id argument. Likewise,
        // matchId becomes tournamentId.
        appId = anchorId;
        this.playerId = playerId;
        this.scheduleNum = scheduleNum;
        this.historyNum = historyNum;
    }

    @Override
    public Observable<LeagueTeamCard> execute() {
        return mQgcRepository.getTeamCard(tournamentId, appId, playerId, scheduleNum, historyNum).compose(applySchedulers());
    }

}
