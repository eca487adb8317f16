package com.tencent.jaltalor.presentation.widget.league;

import android.view.View;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.data.model.comment.CommentList;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded comments in their order (each addComment goes on top, so they are added from the
 * last); "more" shows when the resource has more comments than came back.
 */
class CommentsLoadedAction implements Consumer<CommentList> {
	private final LeagueCommentView commentView;

	CommentsLoadedAction(LeagueCommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public void accept(CommentList commentList) {
		LogUtil.i(LeagueCommentView.TAG, "load comments success:" + commentList);
		commentView.commentContainer.removeAllViews();
		for (int i = commentList.commentItems.size() - 1; i >= 0; i--) {
			commentView.addComment(commentList.commentItems.get(i));
		}
		if (commentList.commentItems.isEmpty()) {
			commentView.commentContainer.setVisibility(View.GONE);
			commentView.emptyView.setVisibility(View.VISIBLE);
		}
		commentView.moreButton.setVisibility(
				commentList.totalNum > commentList.commentItems.size() ? View.VISIBLE : View.GONE);
	}
}
