/*
 * Logs a successful page-ban request and shows the short page_banned_success toast through the
 * application context.
 */
package com.tencent.jaltalor.helper.util

import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.functions.Consumer

object PageBannedSuccessConsumer: Consumer<String> {
    override fun accept(o: String?) {
        showPageBannedSuccess(o)
    }

    /**
     * The emitted string is ignored, so every emission shows the same toast.
     */
    private fun showPageBannedSuccess(s: String?) {
        GLog.i(CommentOperationUtil.TAG, "pageBanned user success.")
        QQToast.makeText(BaseApplication.getApplicationContext(), R.string.page_banned_success, Toast.LENGTH_SHORT).show()
    }
}
