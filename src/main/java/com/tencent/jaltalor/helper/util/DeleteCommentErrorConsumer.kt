/*
 * Handles a failed delete request. It shows a short failure toast, logs the message, then tells
 * the caller's deleteAction that nothing was deleted.
 */
package com.tencent.jaltalor.helper.util

import android.content.Context
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.functions.Consumer

class DeleteCommentErrorConsumer(val context: Context, val deleteAction: (Boolean, String) -> Unit) : Consumer<Throwable> {
    override fun accept(o: Throwable) {
        showDeleteError(o)
    }

    private fun showDeleteError(e: Throwable) {
        QQToast.makeText(context, R.string.delete_comment_fail, Toast.LENGTH_SHORT).show()
        GLog.e(CommentOperationUtil.TAG, "delete comment fail: ${e.message}")
        // This is the same (false, "") signal DeleteCommentSuccessConsumer sends for an empty
        // result, so callers cannot tell a failed request from a missing comment.
        deleteAction.invoke(false, "")
    }

}
