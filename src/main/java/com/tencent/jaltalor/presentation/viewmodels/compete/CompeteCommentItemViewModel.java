/*
 * Turns one CommentItem into observable fields for a single comment row: author avatar, nickname
 * and editor flag, escape-decoded rich-text content, a date string and a like label. The
 * constructor fills every field, while updateComment later refreshes only the comment id, the
 * editor flag and the delete-button flag, leaving content, time and likes as first set.
 */
package com.tencent.jaltalor.presentation.viewmodels.compete;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.span.RichText;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.StringAddition;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentUserInfo;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;

import java.util.concurrent.TimeUnit;

public class CompeteCommentItemViewModel {
    public static final String TAG = "CompeteCommentItemViewModel";
    public ObservableField<String> commentId = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<Boolean> isEditor = new ObservableField<>();  //是不是编辑推荐
    public ObservableField<Boolean> isShowDelete = new ObservableField<>(); // 是否需要显示删除按钮
    public ObservableField<CharSequence> content = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<Boolean> showLike = new ObservableField<>();
    public ObservableField<String> like = new ObservableField<>();
    public ObservableField<Boolean> isLiked = new ObservableField<>();


    public CompeteCommentItemViewModel(CommentItem item, boolean showLikeNum) {
        commentId.set(item.commentId);

        CommentUserInfo userInfo = item.userInfo;
        // Reset to false first, so the flag stays false unless every check below passes: the user
        // is logged in, the comment author's uid equals the logged-in uid, and the author is an
        // editor. A comment with no user info never shows the delete button.
        isShowDelete.set(false);
        if (userInfo != null) {
            headUrl.set(userInfo.headUrl);
            nickName.set(userInfo.nick);
            isEditor.set(userInfo.isEditor);
            // 是否需要显示删除按钮
            if (AccountUtil.isLogin()) {
                if (AccountUtil.getUserProfile().uid == userInfo.uid) {
                    if (userInfo.isEditor) { // 编辑评论可以删除
                        isShowDelete.set(true);
                    }
                }
            }
        }

        // Content is escape-decoded before being wrapped, so escape sequences stored in the text
        // reach the RichText as their characters.
        RichText richText = new RichText(StringAddition.decodeEscapeSequence(item.content));
        content.set(richText);
        // item.time is read as a count of seconds.
        time.set(TimeUtil.convertToDate(item.time, TimeUnit.SECONDS));
        showLike.set(showLikeNum);
        isLiked.set(item.isLiked);
        // With showLikeNum the label is the bare count, e.g. 12 gives "12". Otherwise the praise
        // string is appended directly after the count.
        if (showLikeNum) {
            like.set(String.valueOf(item.likeNum));
        } else {
            like.set(item.likeNum + BaseApplication.getApplicationContext().getResources().getString(R.string.praise));
        }
    }

    public void updateComment(CommentItem item) {
        GLog.i(TAG, "updateComment commentItem=" + item.toString());
        commentId.set(item.commentId);
        CommentUserInfo userInfo = item.userInfo;
        // Same delete-button rule as the constructor; avatar and nickname are not refreshed here
        // even when user info is present.
        isShowDelete.set(false);
        if (userInfo != null) {
            isEditor.set(userInfo.isEditor);
            // 是否需要显示删除按钮
            if (AccountUtil.isLogin()) {
                if (AccountUtil.getUserProfile().uid == userInfo.uid) {
                    if (userInfo.isEditor) { // 编辑评论可以删除
                        isShowDelete.set(true);
                    }
                }
            }
        }
    }
}
