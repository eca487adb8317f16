/*
 * Success branch of the league detail request: it hands the loaded detail to the header view given
 * at construction, which does the showing.
 */
package com.tencent.jaltalor.presentation.widget.league;

import com.tencent.jaltalor.data.model.league.LeagueDetail;

import io.reactivex.functions.Consumer;

/**
 * Shows a loaded league detail in the header.
 */
class LeagueDetailLoadedAction implements Consumer<LeagueDetail> {
	private final LeagueDetailHeaderView headerView;

	LeagueDetailLoadedAction(LeagueDetailHeaderView headerView) {
		this.headerView = headerView;
	}

	@Override
	public void accept(LeagueDetail leagueDetail) {
		headerView.setLeagueDetail(leagueDetail);
	}
}
