/*
 * Success branch of a comment delete request: it takes the id the server returns, logs it, and
 * removes the row view given at construction from the comment view's container.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.text.TextUtils;
import android.view.View;

import com.tencent.jaltalor.component.utils.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * Removes the deleted comment's row once the server answers with its id.
 */
class CommentDeletedAction implements Consumer<String> {
	private final LeagueCommentView commentView;
	private final View commentItemView;

	CommentDeletedAction(LeagueCommentView commentView, View commentItemView) {
		this.commentView = commentView;
		this.commentItemView = commentItemView;
	}

	@Override
	public void accept(String commentId) {
		LogUtil.i(LeagueCommentView.TAG, "delete comment success commentId=" + commentId);
		// A null or empty id counts as no deletion, so the row stays.
		if (!TextUtils.isEmpty(commentId)) {
			commentView.commentContainer.removeView(commentItemView);
		}
	}
}
