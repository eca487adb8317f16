package com.tencent.jaltalor.presentation.activity;

import com.tencent.jaltalor.presentation.widget.TitleBar;

/**
 * The league screen's title bar back button: leaves the screen.
 */
class LeagueTitleBarListener implements TitleBar.TitleBackListener {
	private final LeagueDetailActivity activity;

	LeagueTitleBarListener(LeagueDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackPressed() {
		activity.handleBack();
	}
}
