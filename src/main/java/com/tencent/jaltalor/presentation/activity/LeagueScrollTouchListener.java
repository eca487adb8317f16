package com.tencent.jaltalor.presentation.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the league page puts the comment input back to its idle state; the touch itself is
 * left to the scroll view.
 */
class LeagueScrollTouchListener implements View.OnTouchListener {
	private final LeagueDetailActivity activity;

	LeagueScrollTouchListener(LeagueDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.binding.chatEditPanel.clearFocus();
		}
		return false;
	}
}
