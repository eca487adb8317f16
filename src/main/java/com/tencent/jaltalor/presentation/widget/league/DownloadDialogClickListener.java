package com.tencent.jaltalor.presentation.widget.league;

import android.content.DialogInterface;

import com.tencent.jaltalor.presentation.widget.game.GameDownloader;

/**
 * Confirm button of the header's game dialog: installs the apk when it is downloaded, else
 * starts (or continues) the download through updateJoinButton.
 */
class DownloadDialogClickListener implements DialogInterface.OnClickListener {
	private final LeagueDetailHeaderView headerView;
	private final boolean hasDownloaded;

	DownloadDialogClickListener(LeagueDetailHeaderView headerView, boolean hasDownloaded) {
		this.headerView = headerView;
		this.hasDownloaded = hasDownloaded;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (hasDownloaded) {
			new GameDownloader(headerView.gameDetail).installGame();
		} else {
			headerView.updateJoinButton();
		}
	}
}
