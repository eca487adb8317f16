/*
 * Shows a list of comment items in a RecyclerView. Each row gets a new view model and handlers for
 * its delete and like buttons. Delete and like requests go through use-case objects. Their RxJava
 * subscriptions are added to the composite disposable passed to the constructor, so the owner
 * controls how long they live. Call setResource before these actions, because every request
 * carries the resource id and type. On success the list or the item is updated and hasSendComment
 * is set. A failed delete may show a toast.
 */
package com.tencent.jaltalor.presentation.widget.video.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.databinding.VideoCommentItemBinding;
import com.tencent.jaltalor.domain.interactor.comment.DeleteComment;
import com.tencent.jaltalor.domain.interactor.comment.LikeComment;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCommentItemViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewPositionHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.CommentViewHolder> {
    public static final String TAG = "VideoCommentAdapter";

    /**
     * Keeps the data-binding object made in onCreateViewHolder, so onBindViewHolder can reach the
     * row's views without looking them up again.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private VideoCommentItemBinding mBinding;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(VideoCommentItemBinding binding) {
            this.mBinding = binding;
        }

        public VideoCommentItemBinding getBinding() {
            return mBinding;
        }
    }

    /**
     * Comments in display order. Each change made in this class is followed by a notify call, so
     * the RecyclerView stays in step.
     */
    private List<CommentItem> mVideoComments = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private RecyclerViewPositionHelper mPositionHelper;
    /**
     * These three flags are read only at bind time. Changing them affects rows bound afterwards,
     * not rows already on screen.
     */
    private boolean mShowCommentEditor = false;
    private boolean mShowCommentDelete = false;
    private boolean mShowLike = false;
    private String mResourceId;
    private String mResourceType;
    private CompositeDisposable mSubscriptions;
    /**
     * Public flag set to true after a successful delete or like. Nothing in this class resets it.
     */
    public boolean hasSendComment = false;

    public VideoCommentAdapter(RecyclerView recyclerView, CompositeDisposable s) {
        mRecyclerView = recyclerView;
        mSubscriptions = s;
        mPositionHelper = RecyclerViewPositionHelper.createHelper(mRecyclerView);
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so a row's id changes when items are inserted before it. For
        // example, after addComment puts a new item at 0, the item that had id 0 gets id 1.
        return position;
    }

    /**
     * The resource id and type go into every DeleteComment and LikeComment request, and the id is
     * also the position in the like report. Both stay null until this is called.
     */
    public void setResource(String resourceId, String resourceType) {
        this.mResourceId = resourceId;
        this.mResourceType = resourceType;
    }

    public void setShowCommentEditor(boolean show) {
        mShowCommentEditor = show;
    }

    public void setShowCommentDelete(boolean show) {
        mShowCommentDelete = show;
    }

    public void setShowLike(boolean showLike) {
        mShowLike = showLike;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.video_comment_item, parent, false);
        CommentViewHolder holder = new CommentViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        final CommentItem commentItem = mVideoComments.get(position);
        // A fresh view model is built on each bind and captured by the like listener. A like
        // response therefore updates the view model from the bind that was current when the button
        // was clicked.
        final VideoCommentItemViewModel viewModel = new VideoCommentItemViewModel(commentItem, mShowCommentEditor, mShowCommentDelete, mShowLike);
        VideoCommentItemBinding binding = holder.getBinding();
        if (binding != null) {
            binding.setCommentItem(viewModel);
            // Listeners are replaced on every bind, so a recycled holder never keeps the handlers
            // of a previous item.
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteComment(commentItem);
                }
            });
            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Liking requires login. Without it, the login flow starts with the
                    // RecyclerView's context and no request is sent.
                    if (AccountUtil.isLogin()) {
                        likeComment(commentItem, viewModel);
                    } else {
                        AccountUtil.loginAction(mRecyclerView.getContext());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mVideoComments.size();
    }

    public void addComments(@NonNull List<CommentItem> comments) {
        // Example: with 10 items and 5 appended, insertStart is 10 and the inserted range is
        // positions 10 to 14.
        int insertStart = getItemCount();
        for (CommentItem commentItem : comments) {
            mVideoComments.add(commentItem);
        }
        notifyItemRangeInserted(insertStart, comments.size());
    }

    public void refreshComments(@NonNull List<CommentItem> comments) {
        mVideoComments.clear();
        for (CommentItem commentItem : comments) {
            mVideoComments.add(commentItem);
        }
        // The list is fully replaced, so the whole data set is reported as changed rather than a
        // range.
        notifyDataSetChanged();
    }

    public void addComment(@NonNull CommentItem comment) {
        int firstVisibleItemPos = mPositionHelper.findFirstVisibleItemPosition();
        // A new comment goes at the top. notifyDataSetChanged rebinds every row, which also lines
        // up the position-based ids again.
        mVideoComments.add(0, comment);
        notifyDataSetChanged();
    }

    public void deleteComment(final CommentItem commentItem) {
        GLog.i(TAG, "deleteComment and commentItem:" + commentItem);
        // A comment without an id is ignored: no request is made and no feedback is shown.
        if(!TextUtils.isEmpty(commentItem.commentId)) {
            DeleteComment deleteComment = new DeleteComment(mResourceId, mResourceType, commentItem.commentId);
            mSubscriptions.add(deleteComment.execute()
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // An empty response string counts as no deletion, so the list stays as
                            // it is and hasSendComment is left alone.
                            if (!TextUtils.isEmpty(s)) {
                                // Items are matched by comment id, not by reference. The loop
                                // breaks right after the removal because going on with a for-each
                                // over a modified ArrayList would throw
                                // ConcurrentModificationException.
                                for (CommentItem comment : mVideoComments) {
                                    if (TextUtils.equals(comment.commentId, commentItem.commentId)) {
                                        mVideoComments.remove(comment);
                                        notifyDataSetChanged();
                                        break;
                                    }
                                }
                                hasSendComment = true;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            GLog.e(TAG, "deleteComment fail error msg:" + throwable.getMessage());
                            // The default message is the generic failure text. Only the error code
                            // checked below switches it to the refusal text.
                            int msgId = R.string.compete_comment_delete_fail;
                            if(throwable instanceof WnsException) {
                                WnsException wnsException = (WnsException) throwable;
                                // server refused the deletion
                                if(wnsException.getErrorCode() == 301504) {
                                    msgId = R.string.compete_comment_delete_denied;
                                }
                            }
                            // The toast appears only if the account check passes. The context is
                            // cast to Activity, so the RecyclerView must sit in an Activity
                            // context.
                            if(AccountUtil.checkAccountValid(throwable, (Activity) mRecyclerView.getContext())) {
                                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), msgId, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }));
        }
    }

    public void likeComment(final CommentItem commentItem, final VideoCommentItemViewModel viewModel) {
        GLog.i(TAG, "likeComment and commentItem:" + commentItem);
        if(!TextUtils.isEmpty(commentItem.commentId)) {
            // The request asks for the opposite of the current liked state, so one button switches
            // between like and unlike.
            final LikeComment likeComment = new LikeComment(mResourceId, mResourceType, commentItem.commentId, !commentItem.isLiked);
            mSubscriptions.add(likeComment.execute()
                    .subscribe(new Consumer<CommentItem>() {
                        @Override
                        public void accept(CommentItem s) throws Exception {
                            GLog.i(TAG, "likeComment success and commentItem:" + s);
                            // Values returned by the server overwrite the local item and its view
                            // model. The shown count follows the server rather than a local
                            // increment.
                            commentItem.isLiked = s.isLiked;
                            commentItem.likeNum = s.likeNum;
                            viewModel.isLiked.set(commentItem.isLiked);
                            viewModel.like.set(String.valueOf(commentItem.likeNum));
                            hasSendComment = true;
                            ReportConfig.newBuilder("20010605")
                                    .setPosition(mResourceId)
                                    .report();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed like is only logged. The item and its view model keep their
                            // previous state.
                            GLog.e(TAG, "likeComment fail error msg:" + throwable.getMessage());
                        }
                    }));
        }
    }
}
