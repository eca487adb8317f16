/*
 * Shows up to five comments for one resource, with an empty-state hint and a more button, and
 * loads the rows through the host activity's CompositeDisposable. loadComments records the
 * resource id and type, and deleteComment relies on them, so a delete request goes out only after
 * loadComments has accepted its arguments. addComment inflates a bound row per comment and puts it
 * on top, and a delete tap on a row routes back into deleteComment with that row. Without a
 * BaseActivity context no disposable is taken, so loading falls to the empty state and deletion
 * sends nothing.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl;
import com.tencent.jaltalor.databinding.LeagueCommentItemBinding;
import com.tencent.jaltalor.databinding.LeagueCommentLayoutBinding;
import com.tencent.jaltalor.domain.interactor.comment.DeleteComment;
import com.tencent.jaltalor.domain.interactor.comment.GetComments;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.viewmodels.league.CommentItemViewModel;
import com.tencent.jaltalor.presentation.widget.compete.CompeteCommentView.OnCommentClickListener;

public class LeagueCommentView extends RelativeLayout {
	public static final String TAG = "LeagueCommentView";

	private LeagueCommentLayoutBinding binding;
	Context context;
	/**
	 * Shared with the host activity, not created by this view; requests added here live in that
	 * container.
	 */
	private io.reactivex.disposables.CompositeDisposable subscription;
	//current resource id and resource type
	String resourceId;
	String resourceType;

	LinearLayout commentContainer;
	TextView emptyView;
	TextView moreButton;

	OnCommentClickListener commentClickListener;
	BaseActivity activity;

	public LeagueCommentView(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}

	public LeagueCommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public LeagueCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initView(context);
	}

	private void initView(Context context) {
		if (context instanceof BaseActivity) {
			activity = (BaseActivity) context;
			// Only a BaseActivity supplies the disposable and the activity used for the login
			// prompt; any other context leaves both null.
			subscription = activity.compositeDisposable;
		}
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.league_comment_layout, this, true);
		commentContainer = binding.commentContainer;

		emptyView = binding.emptyView;
		SpannableString spannableString = new SpannableString(getResources().getString(
				R.string.league_comment_none));
		// The span colors characters 5 to 9 of the resource text because the end index 10 is
		// exclusive; the string must be at least 10 characters long or setSpan throws.
		spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffce00")), 5, 10,
				Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		emptyView.setText(spannableString);
		emptyView.setOnClickListener(new CommentEmptyClickListener(this));

		moreButton = binding.moreButton;
		moreButton.setOnClickListener(new CommentMoreClickListener(this));
	}

	public void setOnCommentClickListener(OnCommentClickListener listener) {
		// A null listener is ignored, so once a listener is set it can't be cleared here.
		if (listener != null) {
			commentClickListener = listener;
		}
	}


	/**
	 * load the comments of the given resource
	 */
	public void loadComments(String id, String type) {
		// All three checks must pass; an empty id or type, or a missing disposable, shows the
		// empty hint instead of sending a request.
		if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type) && subscription != null) {
			resourceId = id;
			resourceType = type;
			GetComments initRequest = new GetComments(CommentRepositoryImpl.getInstance(), id, type);
			// Limits this first request to five comments.
			initRequest.setCommentNum(5);
			subscription.add(initRequest.execute().subscribe(new CommentsLoadedAction(this), new CommentsLoadErrorAction(this)));
		} else {
			LogUtil.i(TAG, "initLeagueComments fail params error resourceId=" + id + ",resourceType="
					+ type);
			commentContainer.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	public void addComment(CommentItem comment) {
		LogUtil.i(TAG, "addComment comment:" + comment.toString());
		LeagueCommentItemBinding commentBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
				R.layout.league_comment_item, null, false);
		View commentItemView = commentBinding.getRoot();
		CommentItemViewModel commentPresenter = new CommentItemViewModel(comment);
		// Tagging the row with the comment id lets the row be matched to its comment later.
		commentItemView.setTag(comment.commentId);
		commentBinding.setViewModel(commentPresenter);
		// The listener gets this row, so the delete flow acts on the exact view that was tapped.
		commentBinding.deleteButton.setOnClickListener(new CommentDeleteClickListener(this, commentItemView));
		// Index 0 puts the newest comment above older rows, and showing the container replaces the
		// empty hint.
		commentContainer.addView(commentItemView, 0);
		commentContainer.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}

	/**
	 * handle tap delete action, asks for login first
	 */
	public void deleteComment(final View commentItemView, final String commentId) {
		if (AccountUtil.isLogin()) {
			if (!TextUtils.isEmpty(commentId) && !TextUtils.isEmpty(resourceId)
					&& !TextUtils.isEmpty(resourceType) && subscription != null) {
				DeleteComment request = new DeleteComment(resourceId, resourceType, commentId);
				subscription.add(request.execute().subscribe(new CommentDeletedAction(this, commentItemView),
						new CommentDeleteErrorAction(this)));
			}
		} else {
			AccountUtil.login(activity);
		}
	}

}
