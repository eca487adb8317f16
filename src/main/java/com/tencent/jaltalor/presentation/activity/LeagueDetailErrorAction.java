package com.tencent.jaltalor.presentation.activity;

import com.tencent.jaltalor.component.utils.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed league load; the screen keeps what it shows.
 */
class LeagueDetailErrorAction implements Consumer<Throwable> {
	private final LeagueDetailActivity activity;

	LeagueDetailErrorAction(LeagueDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Throwable throwable) {
		LogUtil.e(LeagueDetailActivity.TAG, "load league detail " + activity.leagueId + " fail:" + throwable);
	}
}
