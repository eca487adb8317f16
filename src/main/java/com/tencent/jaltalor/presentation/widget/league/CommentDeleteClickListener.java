package com.tencent.jaltalor.presentation.widget.league;

import android.view.View;

/**
 * Delete button of a comment row: deletes the comment whose id the row's tag holds.
 */
class CommentDeleteClickListener implements View.OnClickListener {
	private final LeagueCommentView commentView;
	private final View commentItemView;

	CommentDeleteClickListener(LeagueCommentView commentView, View commentItemView) {
		this.commentView = commentView;
		this.commentItemView = commentItemView;
	}

	@Override
	public void onClick(View v) {
		commentView.deleteComment(commentItemView, (String) commentItemView.getTag());
	}
}
