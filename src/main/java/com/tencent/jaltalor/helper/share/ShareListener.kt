/*
 * Default share callbacks that log each event under a settable tag. Success and failure also show
 * a short toast, while cancel, item clicks, anchor-card shares and warnings only log.
 */
package com.tencent.jaltalor.helper.share

import android.text.TextUtils
import android.widget.Toast
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.presentation.widget.share.ShareAnchorCardWidget

open class ShareListener : IShareListener {
    /**
     * Mutable, so a caller or subclass can log under its own tag.
     */
    var tag: String = "ShareListener"

    override fun onItemClick(shareTarget: String) {
        GLog.i(tag, "onItemClick shareTarget=$shareTarget")
    }

    override fun onAnchorCardShare(widget: ShareAnchorCardWidget) {
        GLog.i(tag, "onAnchorCardShare")
    }

    override fun onShareSuccess(shareTarget: String) {
        GLog.i(tag, "onShareSuccess shareTarget=$shareTarget")
        QQToast.makeText(BaseApplication.getBaseApplication().application, BaseApplication.getString(R.string.share_dialog_success), Toast.LENGTH_SHORT).show()
    }

    override fun onShareFail(shareTarget: String, errCode: Int, errMsg: String) {
        GLog.i(tag, "onShareFail shareTarget=$shareTarget,errCode=$errCode,errMsg=$errMsg")
        var errStr = BaseApplication.getString(R.string.share_dialog_failed)
        // Only the exact pair of code -3 and the message "WX not Install" picks the dedicated
        // failure text. Any other code or message, including -3 with different wording, shows the
        // generic text.
        if (errCode == -3 && TextUtils.equals(errMsg, "WX not Install")) {
            errStr = BaseApplication.getString(R.string.share_dialog_failed_wx)
        }
        QQToast.makeText(BaseApplication.getBaseApplication().application, errStr, Toast.LENGTH_SHORT).show()
    }

    override fun onShareCancel(shareTarget: String) {
        GLog.i(tag, "onShareCancel shareTarget=$shareTarget")
    }

    override fun onShareWarning(warning: Int) {
        GLog.w(tag, "onShareCancel warning=$warning")
    }
}
