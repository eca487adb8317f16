package com.tencent.jaltalor.presentation.widget.league;

import com.tencent.jaltalor.component.utils.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed league detail request; the header keeps what it shows.
 */
class LeagueDetailErrorAction implements Consumer<Throwable> {
	private final LeagueDetailHeaderView headerView;

	LeagueDetailErrorAction(LeagueDetailHeaderView headerView) {
		this.headerView = headerView;
	}

	@Override
	public void accept(Throwable throwable) {
		LogUtil.e(LeagueDetailHeaderView.TAG, "get league detail error:" + throwable);
	}
}
