/*
 * Turns a CommentItem into observable fields for a comment row. All values are computed once in
 * the constructor: author info, decoded rich-text content, formatted time, like state and count,
 * and whether the editor badge and the delete option show.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.component.danmaku.business.span.RichText;
import com.tencent.jaltalor.component.utils.StringAddition;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentUserInfo;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;

import java.util.concurrent.TimeUnit;

public class VideoCommentItemViewModel {
    public ObservableField<String> commentId = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<CharSequence> content = new ObservableField<>();
    public ObservableField<Boolean> isEditor = new ObservableField<>();
    public ObservableField<Boolean> isShowDelete = new ObservableField<>(false);
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<Boolean> isShowLike = new ObservableField<>();
    public ObservableField<Boolean> isLiked = new ObservableField<>();
    public ObservableField<String> like = new ObservableField<>();

    public VideoCommentItemViewModel(CommentItem commentItem, boolean showEditor, boolean showDel, boolean showLike) {
        commentId.set(commentItem.commentId);
        CommentUserInfo commentUserInfo = commentItem.userInfo;
        // Delete is hidden by default. It is shown only when showDel is true, a user is logged in,
        // that user's uid equals the author's uid, and the author is an editor.
        isShowDelete.set(false);
        if (commentUserInfo != null) {
            headUrl.set(commentUserInfo.headUrl);
            nickName.set(commentUserInfo.nick);
            // The editor badge needs both the caller's showEditor flag and the author's own editor
            // flag.
            isEditor.set(showEditor && commentUserInfo.isEditor);
            if (AccountUtil.isLogin() && (AccountUtil.getUserProfile().uid == commentUserInfo.uid) && commentUserInfo.isEditor) {
                isShowDelete.set(showDel);
            }
        }

        // Escape sequences in the raw content are decoded before the text is wrapped in RichText.
        RichText richText = new RichText(StringAddition.decodeEscapeSequence(commentItem.content));
        content.set(richText);
        // The comment time is read as seconds.
        time.set(TimeUtil.convertToDate(commentItem.time, TimeUnit.SECONDS));
        isShowLike.set(showLike);
        isLiked.set(commentItem.isLiked);
        // The like count is shown as a decimal string, e.g. 0 becomes "0".
        like.set(String.valueOf(commentItem.likeNum));
    }
}
