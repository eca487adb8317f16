/*
 * Handles a failed ban-user request by writing an error log and showing a long toast. The toast
 * text depends on the error's type and code.
 */
package com.tencent.jaltalor.helper.util

import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.functions.Consumer

/**
 * Stateless singleton, so the same instance can be passed as the error handler of every ban
 * subscription.
 */
object BannedUserErrorConsumer: Consumer<Throwable> {
    override fun accept(o: Throwable?) {
        showBanError(o)
    }

    private fun showBanError(e:Throwable?) {
        GLog.e(CommentOperationUtil.TAG, "banned user error:"+ e?.message)
        // Only a WnsBusinessException carries a code to branch on. Any other throwable, including
        // null, falls through to the generic forbid_error toast.
        if (e is WnsBusinessException) {
            val errorCode = e.errorCode
            val errorMsg = e.errorMsg
            // Code 100204 shows the fixed not_forbid_jurisdiction string. Codes 102300 to 102399
            // inclusive show the server's own errorMsg, so 102350 shows errorMsg while 102400 gets
            // the generic toast.
            if (errorCode == 100204) {
                QQToast.makeText(BaseApplication.getApplicationContext(), R.string.not_forbid_jurisdiction, Toast.LENGTH_LONG).show()
                return
            } else if (errorCode in 102300..102399) {
                QQToast.makeText(BaseApplication.getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show()
                return
            }
        }
        QQToast.makeText(BaseApplication.getApplicationContext(), R.string.forbid_error, Toast.LENGTH_LONG).show()
    }

}
