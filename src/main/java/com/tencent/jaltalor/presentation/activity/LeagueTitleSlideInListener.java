/*
 * Listener for the title bar's slide-in animation, which LeagueScrollListener starts only while
 * the bar is GONE. It makes titleBarLayout visible at the start, so the bar shows while it slides,
 * and sets it visible again at the end.
 */
package com.tencent.jaltalor.presentation.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the title bar layout while it slides in.
 */
class LeagueTitleSlideInListener implements Animation.AnimationListener {
	private final LeagueDetailActivity activity;

	LeagueTitleSlideInListener(LeagueDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.titleBarLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.titleBarLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
