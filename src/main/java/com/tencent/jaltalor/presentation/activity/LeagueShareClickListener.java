package com.tencent.jaltalor.presentation.activity;

import android.view.View;

import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;

/**
 * The title bar's share button: shares the league with its name, page and logo.
 */
class LeagueShareClickListener implements View.OnClickListener {
	private final LeagueDetailActivity activity;
	private final LeagueDetail shareData;

	LeagueShareClickListener(LeagueDetailActivity activity, LeagueDetail shareData) {
		this.activity = activity;
		this.shareData = shareData;
	}

	@Override
	public void onClick(View v) {
		ShareDialog.create(activity).show(shareData.name, shareData.jumpUrl, shareData.logo, shareData.name);
	}
}
