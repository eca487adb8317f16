package com.tencent.jaltalor.presentation.widget.league;

import android.content.DialogInterface;

import com.tencent.jaltalor.helper.util.AccountUtil;

/**
 * Confirm button of the "registration needs a QQ account" dialog: opens the login to switch
 * accounts.
 */
class QqAccountDialogClickListener implements DialogInterface.OnClickListener {
	private final LeagueDetailHeaderView headerView;

	QqAccountDialogClickListener(LeagueDetailHeaderView headerView) {
		this.headerView = headerView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AccountUtil.loginAction(headerView.context);
	}
}
