package com.tencent.jaltalor.presentation.widget.league;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.component.downloader.DownloadRequest;

/**
 * Shows the game download on the join button: the percent while it runs (a tap cancels), the
 * install state when it is done, and a restart after a failure or pause. The download queue
 * delivers these calls on the main thread.
 */
class HeaderDownloadListener implements DownloadListener {
	private final LeagueDetailHeaderView headerView;

	HeaderDownloadListener(LeagueDetailHeaderView headerView) {
		this.headerView = headerView;
	}

	@Override
	public void onDownloadComplete(DownloadRequest downloadRequest) {
		headerView.updateJoinButton();
	}

	@Override
	public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMsg) {
		showRestart();
	}

	@Override
	public void onProgress(DownloadRequest downloadRequest, long total, long current, int percent) {
		headerView.binding.joinButton.setText(percent + "%");
		headerView.binding.joinButton.setTag(new JoinButtonTag(4));
	}

	@Override
	public void onDownloadPaused(DownloadRequest downloadRequest) {
		showRestart();
	}

	private void showRestart() {
		headerView.binding.joinButton.setText("开始下载");
		headerView.binding.joinButton.setBackgroundResource(R.drawable.league_schedule_join_bg);
		headerView.binding.joinButton.setTag(new JoinButtonTag(5));
	}
}
