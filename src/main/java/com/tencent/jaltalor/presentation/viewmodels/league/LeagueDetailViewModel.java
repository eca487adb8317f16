package com.tencent.jaltalor.presentation.viewmodels.league;

import com.tencent.jaltalor.data.model.league.LeagueDetail;

/**
 * The detail of a league shown in the head of its page.
 */
public class LeagueDetailViewModel {
    public final LeagueDetail leagueDetail;

    public LeagueDetailViewModel(LeagueDetail leagueDetail) {
        this.leagueDetail = leagueDetail;
    }
}
