/*
 * Handles a failed page-ban request by logging the error and showing the short page_banned_fail
 * toast through the application context.
 */
package com.tencent.jaltalor.helper.util

import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.functions.Consumer

object PageBannedErrorConsumer: Consumer<Throwable> {
    override fun accept(o: Throwable?) {
        showPageBannedError(o)
    }

    /**
     * A null throwable is still handled: the message is logged as "null" and the toast still
     * shows.
     */
    private fun showPageBannedError(e: Throwable?) {
        GLog.e(CommentOperationUtil.TAG, "pageBanned user error:" + e?.message)
        QQToast.makeText(BaseApplication.getApplicationContext(), R.string.page_banned_fail, Toast.LENGTH_SHORT).show()
    }

}
