/*
 * Forwards a delete-button click to the comment-operation listener with the video id, the type
 * "video" and the comment id, and does nothing when the video detail or the listener is null.
 */
package com.tencent.jaltalor.presentation.widget.video.mask.comment

import android.view.View

import com.tencent.jaltalor.data.model.comment.CommentItem
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem
import com.tencent.jaltalor.helper.util.CommentOperationUtil

internal class DeleteCommentClickListener(
        private val vodDetailItem: VodDetailItem?,
        private val commentItem: CommentItem,
        private val clickCommentListener: CommentOperationUtil.OnClickCommentListener?
) : View.OnClickListener {
    override fun onClick(it: View?) {
        vodDetailItem?.run {
            clickCommentListener?.run { onClickDeleteComment(id, "video", commentItem.commentId) }
        }
    }
}
