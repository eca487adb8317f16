/*
 * Shows one comment of a demand video through observable fields that setVideoCommentItem fills,
 * and handles the row's taps. The constructor installs one click handler. A tap on any view that
 * is not an ImageView toggles the like through LikeComment, and a tap on an ImageView passes the
 * resource id, resource type and comment id to the delete listener. The like request is added to
 * the shared CompositeDisposable. When it succeeds, the server's like state and count are written
 * into the held CommentItem and the fields, and then the comment listener is told. Taps do nothing
 * before setVideoCommentItem has stored an item.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.danmaku.business.span.RichText;
import com.tencent.jaltalor.component.utils.StringAddition;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.domain.interactor.comment.LikeComment;
import com.tencent.jaltalor.helper.util.CommentOperationUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoCommentAdapterDelegate;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

/**
 * One comment row of a demand video: the like count toggles the like, the delete icon asks the
 * listener to delete, the head opens the author's card.
 */
public class DemandVideoCommentViewModel {
    /**
     * Tag for the GLog error line written when a like fails.
     */
    private static final String TAG = "DemandVideoCommentViewModel";

    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<CharSequence> content = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    /**
     * The like count as text, e.g. likeNum 12 gives "12".
     */
    public ObservableField<String> zanNum = new ObservableField<>();
    public ObservableField<Boolean> isLiked = new ObservableField<>(false);
    public ObservableField<Boolean> deleteCommentsAuth = new ObservableField<>(false);
    public ObservableField<Boolean> isShowDivision = new ObservableField<>(true);
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    private final Context mContext;
    private final String mResourceId;
    private final String mResourceType;
    /**
     * Supplied by the caller; each like request is added to it, so disposing it also disposes any
     * request still pending.
     */
    private final CompositeDisposable mSubscription;
    private final DemandVideoCommentAdapterDelegate.VideoCommentListenter mCommentListener;
    private final CommentOperationUtil.OnClickCommentListener mClickCommentListener;
    /**
     * Null until setVideoCommentItem runs; both the click handler and onHeadClick check for this.
     */
    private CommentItem mCommentItem;

    public DemandVideoCommentViewModel(Context context, String resourceId, String resourceType, CompositeDisposable subscription,
                                       DemandVideoCommentAdapterDelegate.VideoCommentListenter commentListener,
                                       CommentOperationUtil.OnClickCommentListener clickCommentListener) {
        mContext = context;
        mResourceId = resourceId;
        mResourceType = resourceType;
        mSubscription = subscription;
        mCommentListener = commentListener;
        mClickCommentListener = clickCommentListener;
        onClickListener.set(v -> {
            if (mCommentItem == null) {
                return;
            }
            // The row's views have no ids: the delete icon is its ImageView, the like count a text.
            if (!(v instanceof ImageView)) {
                // Every view except an ImageView counts as the like target.
                likeComment();
            } else if (mClickCommentListener != null) {
                // Only asks the listener to delete; this model changes neither the row nor its
                // fields.
                mClickCommentListener.onClickDeleteComment(mResourceId, mResourceType, mCommentItem.commentId);
            }
        });
    }

    public static int getBrId() {
        return BR.commentViewModel;
    }

    public void setVideoCommentItem(CommentItem item) {
        mCommentItem = item;
        // Without userInfo, the head and nick fields keep whatever they held before.
        if (item.userInfo != null) {
            headUrl.set(item.userInfo.headUrl);
            nickName.set(item.userInfo.nick);
        }
        // Escape sequences in the raw content are decoded before the text is wrapped in RichText.
        content.set(new RichText(StringAddition.decodeEscapeSequence(item.content)));
        // item.time is read as seconds.
        time.set(TimeUtil.convertToDate(item.time, TimeUnit.SECONDS));
        isLiked.set(item.isLiked);
        zanNum.set(String.valueOf(item.likeNum));
        deleteCommentsAuth.set(item.deleteAuth);
    }

    public void onHeadClick(View view) {
        if (mCommentItem != null && mCommentItem.userInfo != null) {
            UserCardDialog.startShow(mContext, mCommentItem.userInfo.uid, 0);
        }
    }

    private void likeComment() {
        // Keeps the tapped item, so the reply is written into that item even if
        // setVideoCommentItem stores another one while the request runs.
        final CommentItem item = mCommentItem;
        // A null or empty comment id sends no request.
        if (TextUtils.isEmpty(item.commentId)) {
            return;
        }
        // Sends the inverse of the item's current state: a liked item sends false and an unliked
        // one sends true.
        mSubscription.add(new LikeComment(mResourceId, mResourceType, item.commentId, !item.isLiked).execute()
                .subscribe(result -> {
                    // The server's values win. For example, an unliked comment with 5 likes may
                    // come back liked with 6, and the item and both fields then take those
                    // numbers.
                    item.isLiked = result.isLiked;
                    item.likeNum = result.likeNum;
                    isLiked.set(item.isLiked);
                    zanNum.set(String.valueOf(item.likeNum));
                    if (mCommentListener != null) {
                        // Called after the fields are updated, with the new like state; on error
                        // only a log line is written and nothing changes.
                        mCommentListener.onCommentLike(item.isLiked);
                    }
                }, throwable -> GLog.e(TAG, "likeComment fail: " + throwable.getMessage())));
    }
}
