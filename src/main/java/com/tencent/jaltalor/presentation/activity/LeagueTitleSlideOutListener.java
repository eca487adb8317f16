/*
 * Listener for the title bar's slide-out animation. Only the end of the animation acts: it sets
 * the title bar to GONE through mTitleBar, so the bar stays drawn while it slides away.
 */
package com.tencent.jaltalor.presentation.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the title bar once it has slid out.
 */
class LeagueTitleSlideOutListener implements Animation.AnimationListener {
	private final LeagueDetailActivity activity;

	LeagueTitleSlideOutListener(LeagueDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.mTitleBar.setTitleBarVisible(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
