/*
 * Logs a successful ban request and shows the long forbid_success toast from the application
 * context.
 */
package com.tencent.jaltalor.helper.util

import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.functions.Consumer

object BannedUserSuccessConsumer: Consumer<String> {
    override fun accept(o: String?) {
        showBanSuccess(o)
    }

    /**
     * The emitted string is ignored, so the same toast appears whatever the server returns, even
     * null.
     */
    private fun showBanSuccess(s:String?) {
        GLog.i(CommentOperationUtil.TAG, "banned user success.")
        QQToast.makeText(BaseApplication.getApplicationContext(), R.string.forbid_success, Toast.LENGTH_LONG).show()
    }

}
