/*
 * Success handler for the league comment request, working on the activity's binding and
 * subscriptions. The first result builds the comment adapter, bound to that result's resource id
 * and type. Later results reuse the same adapter and only swap its items, so the resource is never
 * rebound after the first load.
 */
package com.tencent.jaltalor.presentation.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.presentation.widget.video.comment.VideoCommentAdapter;

import io.reactivex.functions.Consumer;

/**
 * Shows the loaded comments in the league's comment list; a reload replaces them.
 */
class LeagueCommentsLoadedAction implements Consumer<CommentList> {
	private final LeagueDetailActivity activity;

	LeagueCommentsLoadedAction(LeagueDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(CommentList comments) {
		RecyclerView list = activity.binding.commentList;
		// The instanceof check means setup runs only while the list has no comment adapter, which
		// is once per list.
		if (!(list.getAdapter() instanceof VideoCommentAdapter)) {
			VideoCommentAdapter adapter = new VideoCommentAdapter(list, activity.subscriptions);
			adapter.setResource(comments.resourceId, comments.resourceType);
			list.setLayoutManager(new LinearLayoutManager(activity));
			list.setAdapter(adapter);
		}
		((VideoCommentAdapter) list.getAdapter()).refreshComments(comments.commentItems);
	}
}
