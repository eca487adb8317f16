package com.tencent.jaltalor.presentation.activity;

import com.tencent.jaltalor.data.model.league.LeagueDetail;

import io.reactivex.functions.Consumer;

/**
 * Keeps the loaded league for sharing and offers the share button.
 */
class LeagueDetailLoadedAction implements Consumer<LeagueDetail> {
	private final LeagueDetailActivity activity;

	LeagueDetailLoadedAction(LeagueDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(LeagueDetail leagueDetail) {
		activity.shareData = leagueDetail;
		activity.showShare(leagueDetail);
	}
}
