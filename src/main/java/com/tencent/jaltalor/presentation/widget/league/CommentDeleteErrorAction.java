/*
 * Serves as the error branch of a comment delete subscription: it logs the throwable under the
 * comment view's tag and pops a short toast on that view's context. It holds the view only to
 * reach that context.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.functions.Consumer;

/**
 * Tells the user that the comment could not be deleted; its row stays.
 */
class CommentDeleteErrorAction implements Consumer<Throwable> {
	private final LeagueCommentView commentView;

	CommentDeleteErrorAction(LeagueCommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public void accept(Throwable throwable) {
		LogUtil.e(LeagueCommentView.TAG, "delete comment error:" + throwable);
		QQToast.makeText(commentView.getContext(), R.string.compete_comment_delete_fail, Toast.LENGTH_SHORT).show();
	}
}
