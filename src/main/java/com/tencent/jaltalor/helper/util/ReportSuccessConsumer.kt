/*
 * Handles a completed report request by logging it and showing the short report_success toast
 * through the application context.
 */
package com.tencent.jaltalor.helper.util

import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import io.reactivex.functions.Consumer

object ReportSuccessConsumer: Consumer<Boolean> {
    override fun accept(o: Boolean?) {
        showReportSuccess(o)
    }

    /**
     * The emitted Boolean is not checked, so false or null shows the same success toast as true.
     */
    private fun showReportSuccess(b:Boolean?) {
        GLog.i(CommentOperationUtil.TAG, "onUploadLogFile comment success")
        QQToast.makeText(BaseApplication.getApplicationContext(), R.string.report_success, Toast.LENGTH_SHORT).show()
    }
}
