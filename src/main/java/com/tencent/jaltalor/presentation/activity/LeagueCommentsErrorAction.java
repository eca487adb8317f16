/*
 * Error handler for the league comment request. It only writes the failure and the activity's
 * leagueId to the error log, so the comment list keeps whatever it showed before.
 */
package com.tencent.jaltalor.presentation.activity;

import com.tencent.jaltalor.component.utils.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed comment load.
 */
class LeagueCommentsErrorAction implements Consumer<Throwable> {
	private final LeagueDetailActivity activity;

	LeagueCommentsErrorAction(LeagueDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Throwable throwable) {
		LogUtil.e(LeagueDetailActivity.TAG, "load league comments " + activity.leagueId + " fail:" + throwable);
	}
}
