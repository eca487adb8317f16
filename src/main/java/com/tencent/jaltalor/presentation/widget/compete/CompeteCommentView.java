/*
 * Shows the recommended comments for one resource on a competition page, with like and delete
 * actions, a "view more" link, a "no more data" footer and an empty state. initLeagueComments has
 * to run first: it stores the resource id and type that liking, deleting and the more link reuse,
 * and it replaces the list's rows with one inflated item per fetched comment. addComment puts a
 * newly posted comment at the top using the like setting from the last load. Every request is
 * subscribed into the hosting BaseActivity's CompositeDisposable, so network actions need the view
 * to be created with a BaseActivity context.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl;
import com.tencent.jaltalor.databinding.CommentListLayoutBinding;
import com.tencent.jaltalor.databinding.CompeteCommentItemBinding;
import com.tencent.jaltalor.domain.interactor.comment.DeleteComment;
import com.tencent.jaltalor.domain.interactor.comment.GetRecommendComments;
import com.tencent.jaltalor.domain.interactor.comment.LikeComment;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.activity.CommentActivity;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompeteCommentItemViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class CompeteCommentView extends RelativeLayout {

    public static final String TAG = "CompeteCommentView";
    private Context mContext;
    /**
     * Set only when the view is created with a BaseActivity context; the disposable container is
     * taken from it at the same time.
     */
    private BaseActivity mActivity;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Both are assigned only after initLeagueComments validates them, and stay null until then;
     * like, delete and the more link read them.
     */
    private String mResourceId;
    private String mResourceType;

    /**
     * True when the total comment count is at most 5; only then do item rows get a like click
     * handler, both for fetched and added comments.
     */
    private boolean mShowLike;

    private CommentListLayoutBinding mCommentListLayoutBinding;
    private LinearLayout mCommentListLayout;
    private TextView mCommentMoreView;
    private TextView mCommentNoneView;
    /**
     * Callback fired by taps on the empty-state text.
     */
    public interface OnCommentClickListener{
        void onClickNoneComment();
    }

    /**
     * Supplies race id, game id and title for the report events sent from this view.
     */
    private CompeteDetail mCompeteDetail;

    private OnCommentClickListener mOnCommentClickListener;

    public CompeteCommentView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }


    public CompeteCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public CompeteCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    /**
     * Each non-null detail triggers an immediate report with opertype "1"; passing null just
     * clears the stored detail so the more-link report is skipped.
     */
    public void setLeagueDetail(CompeteDetail leagueDetail) {
        mCompeteDetail = leagueDetail;
        if (mCompeteDetail != null) {
            ReportConfig.newBuilder("20010601")
                    .setRaceId(String.valueOf(mCompeteDetail.leagueId))
                    .setGameId(String.valueOf(mCompeteDetail.appid))
                    .setContent(mCompeteDetail.title)
                    .setOpertype("1")
                    .report();
        }
    }

    private void initView(Context context) {
        // With any other context mCompositeDisposable stays null, and initLeagueComments then
        // falls straight to the empty state.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mCompositeDisposable = mActivity.compositeDisposable;
        }

        // Passing this with attach true makes the inflated layout a child of this view.
        mCommentListLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_list_layout, this, true);
        mCommentListLayout = mCommentListLayoutBinding.commentList;
        mCommentNoneView = mCommentListLayoutBinding.commentNone;

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.compete_comment_none));
        int color = mContext.getResources().getColor(R.color.highlight_txt_color);
        // Highlights characters from index 5 up to 10 of the empty-state text; the string must be
        // at least 10 characters long or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(color), 5, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mCommentNoneView.setText(spannableString);
        mCommentNoneView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCommentClickListener != null) {
                    mOnCommentClickListener.onClickNoneComment();
                }
            }
        });

        mCommentMoreView = mCommentListLayoutBinding.commentMore;
        // The comment activity opens with the resource id and type last stored by
        // initLeagueComments, which are null before a successful call.
        mCommentMoreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到评论列表的activity
                CommentActivity.openCommentActivity(mActivity, 100, mResourceId, mResourceType);
                // The click report is sent only when setLeagueDetail has supplied a detail.
                if (mCompeteDetail != null) {
                    String appId = String.valueOf(mCompeteDetail.appid);
                    String raceId = String.valueOf(mCompeteDetail.leagueId);
                    String content = mCompeteDetail.title;
                    ReportConfig.newBuilder("20010606")
                            .setRaceId(raceId)
                            .setGameId(appId)
                            .setContent(content)
                            .report();
                }
            }
        });

        if (mCompeteDetail != null) {
            String appId = String.valueOf(mCompeteDetail.appid);
            String raceId = String.valueOf(mCompeteDetail.leagueId);
            String content = mCompeteDetail.title;
            String opertype = "1";
            ReportConfig.newBuilder("20010601")
                    .setRaceId(raceId)
                    .setGameId(appId)
                    .setContent(content)
                    .setOpertype(opertype)
                    .report();
        }
    }

    /**
     * Null is ignored, so an existing listener cannot be cleared through this method.
     */
    public void setOnCommentClickListener(OnCommentClickListener listener) {
        if (listener != null) {
            mOnCommentClickListener = listener;
        }
    }

    public void initLeagueComments(String resourceId, String resourceType) {
        // Invalid input leaves the previously stored resource id and type unchanged and only
        // switches to the empty state.
        if (TextUtils.isEmpty(resourceId) || TextUtils.isEmpty(resourceType) || mCompositeDisposable == null) {
            GLog.e(TAG, "initLeagueComments fail params error resourceId=" + resourceId + ",resourceType=" + resourceType);
            mCommentListLayout.setVisibility(GONE);
            mCommentNoneView.setVisibility(VISIBLE);
            return;
        }

        mResourceId = resourceId;
        mResourceType = resourceType;
        // The 5 passed here matches the threshold used below for mShowLike and the more link.
        GetRecommendComments getComments = new GetRecommendComments(CommentRepositoryImpl.getInstance(), resourceId, resourceType, 5);
        mCompositeDisposable.add(getComments.execute().subscribe(new Consumer<CommentList>() {
                    @Override
                    public void accept(CommentList commentList) {
                        GLog.i(TAG, "initLeagueComments success commentList=" + commentList.toString());
                        // Example: totalNum 3 enables likes and ends the list with a "no more
                        // data" footer; totalNum 12 disables likes and the more link reads head +
                        // "12" + tail.
                        mShowLike = commentList.totalNum <= 5;
                        if (commentList.commentItems.size() > 0) {
                            String commentTitle;
                            // Only the exact value "comments_by_hot" picks the hot title; any
                            // other type, including null, gets the plain comment title.
                            if (TextUtils.equals(commentList.commentsType, "comments_by_hot")) {
                                // 这里应该显示"热门评论"
                                commentTitle = getResources().getString(R.string.hot_comment);
                            } else {
                                commentTitle = getResources().getString(R.string.comment);
                            }
                            mCommentListLayoutBinding.commentTitle.setText(commentTitle);
                            // The old rows, including any earlier footer, are removed next, so
                            // repeated loads replace the list instead of stacking on it.
                            mCommentNoneView.setVisibility(GONE);
                            // 移除其他的评论条目
                            mCommentListLayout.removeAllViews();
                            // 循环添加模板view到列表中
                            for (CommentItem commentItem : commentList.commentItems) {
                                // Inflated without a parent; its layout params are supplied when
                                // it is added to the list.
                                CompeteCommentItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.compete_comment_item, null, false);
                                View rootView = itemBinding.getRoot();
                                final CompeteCommentItemViewModel itemViewModel = new CompeteCommentItemViewModel(commentItem, mShowLike);
                                itemBinding.setCommentItem(itemViewModel);
                                // 添加点击事件，删除和点赞操作
                                final CommentItem item = commentItem;
                                // Fixed copies for the click handlers, so each row deletes or
                                // likes its own comment.
                                final View commentItemView = rootView;
                                // 点击"删除"按钮
                                itemBinding.commentDelete.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The row view is passed along so a successful delete
                                        // removes exactly this row.
                                        deleteComment(commentItemView, item.commentId);
                                    }
                                });

                                // 点击"点赞"按钮
                                if (mShowLike) {
                                    // When likes are off, no handler is attached and tapping the
                                    // like button does nothing here.
                                    itemBinding.commentLike.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            likeComment(item, itemViewModel);
                                        }
                                    });
                                }

                                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                        LayoutParams.WRAP_CONTENT);
                                mCommentListLayout.addView(commentItemView, itemParams);
                            }

                            // 评论总数超过5条时显示"查看更多"
                            if (commentList.totalNum > 5) {
                                // The link shows the total count, not the number of comments still
                                // hidden.
                                int moreCommentCount = commentList.totalNum;
                                String moreHead = getResources().getString(R.string.text_compete_comment_view_more_head);
                                String moreTail = getResources().getString(R.string.text_compete_comment_view_more_comment_tail);
                                String moreText = moreHead + moreCommentCount + moreTail;
                                mCommentMoreView.setText(moreText);
                                mCommentMoreView.setVisibility(VISIBLE);
                            } else {
                                // The footer is a plain TextView added as the last child, below
                                // the comment rows.
                                TextView noMoreView = new TextView(mContext);
                                int textColor = getResources().getColor(R.color.second_level_text_color);
                                noMoreView.setTextColor(textColor);
                                noMoreView.setText(R.string.no_more_data);
                                noMoreView.setGravity(Gravity.CENTER);
                                int noneViewHeight = getResources().getDimensionPixelSize(R.dimen.compete_comment_none);
                                LinearLayout.LayoutParams noMoreParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, noneViewHeight);
                                noMoreParams.gravity = Gravity.CENTER;
                                mCommentListLayout.addView(noMoreView, noMoreParams);

                                mCommentMoreView.setVisibility(GONE);
                            }

                            mCommentListLayout.setVisibility(VISIBLE);
                            mCommentListLayout.requestLayout();
                        } else {
                            // An empty result hides the list; old rows stay inside it and are only
                            // cleared by the next non-empty load.
                            mCommentListLayout.setVisibility(GONE);
                            mCommentNoneView.setVisibility(VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any failure shows the same empty state as an empty result.
                        GLog.e(TAG, "initLeagueComments fail error msg=" + throwable.toString());
                        mCommentListLayout.setVisibility(GONE);
                        mCommentNoneView.setVisibility(VISIBLE);
                    }
                })
        );
    }

    /**
     * Logged-out users are sent to login and nothing else happens. The request asks for the
     * opposite of the current like state; on success the server's isLiked and likeNum are copied
     * into the item and into the view model's observable fields, which updates the bound row.
     * Items without a commentId are ignored, and mCompositeDisposable is used without a null
     * check, so this relies on a BaseActivity host.
     */
    public void likeComment(final CommentItem commentItem, final CompeteCommentItemViewModel itemViewModel) {
        GLog.i(TAG, "likeComment and commentItem:" + commentItem);
        // 如果尚未登录，让用户先登录
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(mContext);
            return;
        }

        if (!TextUtils.isEmpty(commentItem.commentId)) {
            LikeComment likeComment = new LikeComment(mResourceId, mResourceType, commentItem.commentId, ! commentItem.isLiked);
            mCompositeDisposable.add(likeComment.execute().subscribe(new Consumer<CommentItem>() {
                        @Override
                        public void accept(CommentItem newItem) {
                            GLog.i(TAG, "likeComment success and commentItem:" + newItem);
                            // The server's values are stored rather than the local toggle, so the
                            // row shows whatever state the server reports.
                            commentItem.isLiked = newItem.isLiked;
                            commentItem.likeNum = newItem.likeNum;

                            itemViewModel.isLiked.set(commentItem.isLiked);
                            itemViewModel.like.set(String.valueOf(commentItem.likeNum));

                            // The report carries the resource id as its position.
                            ReportConfig.newBuilder("20010605")
                                    .setPosition(mResourceId)
                                    .report();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // A failed like is only logged; the row keeps its previous state.
                            GLog.e(TAG, "likeComment fail error msg:" + throwable.getMessage());
                        }
                    }
            ));
        }
    }

    /**
     * Inserts a newly posted comment as the first row, above earlier rows and any footer. It uses
     * the mShowLike value from the last load, which is false before any load, to decide whether
     * the like button gets a handler. Unlike fetched rows, the delete handler reads the comment id
     * from the row's tag.
     */
    public void addComment(final CommentItem commentItem) {
        GLog.i(TAG, "addComment comment:" + commentItem.toString());

        final CompeteCommentItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.compete_comment_item, null, false);
        View rootView = itemBinding.getRoot();
        final CompeteCommentItemViewModel itemViewModel = new CompeteCommentItemViewModel(commentItem, mShowLike);
        // The tag holds the comment id that the delete handler reads back below.
        rootView.setTag(commentItem.commentId);
        itemBinding.setCommentItem(itemViewModel);

        // 点击"删除评论"
        itemBinding.commentDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion proceeds only when the row's tag is a String, which is taken
                // as the comment id.
                Object tag = rootView.getTag();
                if (tag != null && tag instanceof String) {
                    String commentId = (String)tag;
                    deleteComment(rootView, commentId);
                }
            }
        });
        // 点击"喜欢评论"
        if (mShowLike) {
            itemBinding.commentLike.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    likeComment(commentItem, itemViewModel);
                }
            });
        }

        // Index 0 puts the new row on top; the list is made visible and the empty state hidden in
        // case this is the first comment.
        mCommentListLayout.addView(rootView, 0);
        mCommentListLayout.setVisibility(VISIBLE);
        mCommentNoneView.setVisibility(GONE);
    }

    /**
     * Logged-out users are sent to login through mActivity. A missing comment id, resource id,
     * resource type or disposable container makes it return silently. On success the row is
     * removed only when the returned id is non-empty and a view was given; on failure a toast
     * explains the error.
     */
    public void deleteComment(final View view, final String commentId) {
        if (AccountUtil.isLogin()) {
            if (TextUtils.isEmpty(commentId) || TextUtils.isEmpty(mResourceId) || TextUtils.isEmpty(mResourceType) || mCompositeDisposable == null) {
                return;
            }
            DeleteComment deleteComment = new DeleteComment(mResourceId, mResourceType, commentId);
            mCompositeDisposable.add(deleteComment.execute().subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                            GLog.i(TAG, "deleteComment success commentId=" + s);
                            if (!TextUtils.isEmpty(s) && view != null) {
                                mCommentListLayout.removeView(view);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            GLog.e(TAG, "deleteComment fail error msg:" + throwable.getMessage());
                            int errorTip = R.string.compete_comment_delete_fail;
                            // Only this one server error code switches to the "denied" message;
                            // every other failure, including errors that are not WnsException,
                            // gets the generic delete-failed text.
                            if (throwable instanceof WnsException && ((WnsException) throwable).getErrorCode() == 301504) {
                                errorTip = R.string.compete_comment_delete_denied;
                            }
                            // The toast uses the application context, so it does not depend on
                            // this view's activity.
                            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), errorTip, Toast.LENGTH_SHORT).show();
                        }
                    }
            ));
        } else {
            AccountUtil.loginAction(mActivity);
        }
    }
}
