/*
 * Treats the delete response string as the deleted comment's id. A non-empty id means it was
 * deleted; a null or empty id means the comment no longer exists.
 */
package com.tencent.jaltalor.helper.util

import android.content.Context
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.functions.Consumer

class DeleteCommentSuccessConsumer(val deleteAction: (Boolean, String) -> Unit, val context: Context) : Consumer<String> {
    override fun accept(o: String?) {
        showDeleteSuccess(o)
    }

    private fun showDeleteSuccess(s:String?) {
        GLog.i(CommentOperationUtil.TAG, "delete comment successfully. commentId: $s")
        // On success the callback runs before the toast; in the missing case it runs after the
        // toast. In both cases callers get a (success, id) pair.
        if (!s.isNullOrEmpty()) {
            deleteAction.invoke(true, s)
            QQToast.makeText(context, R.string.delete_success, Toast.LENGTH_SHORT).show()
        } else {
            QQToast.makeText(context, R.string.delete_comment_unexist, Toast.LENGTH_SHORT).show()
            deleteAction.invoke(false, "")
        }
    }

}
