package com.tencent.jaltalor.presentation.widget.league;

import com.tencent.jaltalor.component.utils.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed registration; the join button stays as it was, so the user can try again.
 */
class RegisterErrorAction implements Consumer<Throwable> {
	private final LeagueDetailHeaderView headerView;

	RegisterErrorAction(LeagueDetailHeaderView headerView) {
		this.headerView = headerView;
	}

	@Override
	public void accept(Throwable throwable) {
		LogUtil.e(LeagueDetailHeaderView.TAG, "register league error:" + throwable);
	}
}
