package com.tencent.jaltalor.presentation.widget.league;

import android.view.View;

import com.tencent.jaltalor.presentation.activity.CommentActivity;

/**
 * "More" opens the full comment list of the resource the view loaded.
 */
class CommentMoreClickListener implements View.OnClickListener {
	private final LeagueCommentView commentView;

	CommentMoreClickListener(LeagueCommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public void onClick(View v) {
		CommentActivity.openCommentActivity(commentView.activity, 100, commentView.resourceId, commentView.resourceType);
	}
}
