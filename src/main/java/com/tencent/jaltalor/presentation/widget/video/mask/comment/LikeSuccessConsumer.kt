/*
 * Success handler for like requests that only logs the returned comment at info level; the count
 * on screen comes from the row's local toggle, not from this result.
 */
package com.tencent.jaltalor.presentation.widget.video.mask.comment

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.comment.CommentItem

import io.reactivex.functions.Consumer

internal object LikeSuccessConsumer : Consumer<CommentItem> {
    override fun accept(commentItem: CommentItem) {
        logLikeSuccess(commentItem)
    }

    private fun logLikeSuccess(commentItem: CommentItem) {
        GLog.i(MaskCommentItemUI.TAG, "likeComment success and commentItem :  " + commentItem)
    }
}
