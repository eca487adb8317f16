/*
 * Handles errors from the league video request. It logs the throwable and hides the whole video
 * view, so a failed load leaves no empty section.
 */
package com.tencent.jaltalor.presentation.widget.league;

import com.tencent.jaltalor.component.utils.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed video request and hides the view.
 */
class VideosLoadErrorAction implements Consumer<Throwable> {
	private final LeagueVideoView videoView;

	VideosLoadErrorAction(LeagueVideoView videoView) {
		this.videoView = videoView;
	}

	@Override
	public void accept(Throwable throwable) {
		LogUtil.e(LeagueVideoView.TAG, "get league videos error:" + throwable);
		videoView.setVisibility(LeagueVideoView.GONE);
	}
}
