package com.tencent.jaltalor.presentation.widget.league;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterResult;

import io.reactivex.functions.Consumer;

/**
 * After a registration, loads the league detail again so the header shows the new state.
 */
class RegisterSuccessAction implements Consumer<CompeteRegisterResult> {
	private final LeagueDetailHeaderView headerView;

	RegisterSuccessAction(LeagueDetailHeaderView headerView) {
		this.headerView = headerView;
	}

	@Override
	public void accept(CompeteRegisterResult result) {
		LogUtil.i(LeagueDetailHeaderView.TAG, "register league success:" + result.result);
		if (headerView.leagueDetail != null) {
			headerView.loadLeagueDetail(headerView.leagueDetail.id);
		}
	}
}
