/*
 * Error branch of the comment load: it logs the throwable, hides the comment container and shows
 * the empty view in its place, so the area is not left blank.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.view.View;

import com.tencent.jaltalor.component.utils.LogUtil;

import io.reactivex.functions.Consumer;

/**
 * A failed load shows the empty view, as having no comments does.
 */
class CommentsLoadErrorAction implements Consumer<Throwable> {
	private final LeagueCommentView commentView;

	CommentsLoadErrorAction(LeagueCommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public void accept(Throwable throwable) {
		LogUtil.e(LeagueCommentView.TAG, "load comments error:" + throwable);
		commentView.commentContainer.setVisibility(View.GONE);
		commentView.emptyView.setVisibility(View.VISIBLE);
	}
}
