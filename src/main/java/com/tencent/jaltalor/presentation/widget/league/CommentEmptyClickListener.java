package com.tencent.jaltalor.presentation.widget.league;

import android.view.View;

/**
 * A tap on the empty view goes to the comment click listener, if one is set.
 */
class CommentEmptyClickListener implements View.OnClickListener {
	private final LeagueCommentView commentView;

	CommentEmptyClickListener(LeagueCommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public void onClick(View v) {
		if (commentView.commentClickListener != null) {
			commentView.commentClickListener.onClickNoneComment();
		}
	}
}
