/*
 * Handles a failed report request by writing an error log under CommentOperationUtil.TAG and
 * showing the short report_fail toast.
 */
package com.tencent.jaltalor.helper.util

import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.functions.Consumer

object ReportErrorConsumer: Consumer<Throwable> {
    override fun accept(o: Throwable?) {
        showReportError(o)
    }

    /**
     * A null throwable is still handled: the message is logged as "null" and the toast still
     * shows.
     */
    private fun showReportError(e:Throwable?) {
        GLog.e(CommentOperationUtil.TAG,"onUploadLogFile comment error:" + e?.message)
        QQToast.makeText(BaseApplication.getApplicationContext(),R.string.report_fail, Toast.LENGTH_SHORT).show()
    }
}
