/*
 * Handles the success of a league's video request. It logs the count with the league id. A
 * non-empty list makes the view visible and goes to its adapter; an empty list hides the view
 * instead.
 */
package com.tencent.jaltalor.presentation.widget.league;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.data.model.compete.CompeteVideo;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Shows the loaded videos of a league; the view is hidden when none come back.
 */
class VideosLoadedAction implements Consumer<ArrayList<CompeteVideo>> {
	private final LeagueVideoView videoView;
	/**
	 * Used only in the log line, so that an entry can be matched to the league it came from.
	 */
	private final int leagueId;

	VideosLoadedAction(LeagueVideoView videoView, int leagueId) {
		this.videoView = videoView;
		this.leagueId = leagueId;
	}

	@Override
	public void accept(ArrayList<CompeteVideo> videos) {
		LogUtil.i(LeagueVideoView.TAG, "get league videos success and size=" + videos.size() + ",leagueId=" + leagueId);
		if (videos.size() > 0) {
			videoView.setVisibility(LeagueVideoView.VISIBLE);
			videoView.adapter.updateCompeteVideos(videos);
		} else {
			videoView.setVisibility(LeagueVideoView.GONE);
		}
	}
}
