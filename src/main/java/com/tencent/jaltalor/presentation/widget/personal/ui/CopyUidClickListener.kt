/*
 * Shared click handler that sends a report event and copies the current account's UID to the
 * clipboard as text, using the clicked view's context.
 */
package com.tencent.jaltalor.presentation.widget.personal.ui

import android.view.View

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.utils.ClipboardUtil
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.ToastUtil

object CopyUidClickListener: View.OnClickListener {
    override fun onClick(v: View) {
        ReportConfig.newBuilder("150087020021").report()//点击复制UID
        // toString() turns the UID into the string that gets copied, and the copy-success toast
        // follows.
        val s = AccountUtil.getUid().toString()
        ClipboardUtil.copyToClipboard(s, v.context)
        ToastUtil.showToast(R.string.share_copy_success)
    }
}
