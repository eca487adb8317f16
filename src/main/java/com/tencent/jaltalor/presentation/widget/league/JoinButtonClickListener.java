package com.tencent.jaltalor.presentation.widget.league;

import android.view.View;

/**
 * Hands a tap on the join button to the header's onJoinClick.
 */
class JoinButtonClickListener implements View.OnClickListener {
	private final LeagueDetailHeaderView headerView;

	JoinButtonClickListener(LeagueDetailHeaderView headerView) {
		this.headerView = headerView;
	}

	@Override
	public void onClick(View v) {
		headerView.onJoinClick(v);
	}
}
