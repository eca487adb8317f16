/*
 * Reports the outcome of a WeChat share through WXSendMessageCallback in the same form
 * ShareToQQListener uses. The JS callback gets result 0, -1 or -2 with the share type as data. A
 * toast follows all three outcomes, including cancel.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import android.widget.Toast

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.jaltalor.wxapi.WXSendMessageCallback
import org.json.JSONObject

/**
 * Wx分享回调实现
 */
class ShareToWXListener(private val callback: String, hybridView: IHybridView, private var mSource: Int) : WXSendMessageCallback {
    companion object {
        private const val TAG = "ShareToWXListener"
    }

    private val hybridViewPtr by Weak<IHybridView>({ hybridView })

    /**
     * Replaces the type sent as data in later callbacks.
     */
    fun setType(type: Int) {
        mSource = type
    }

    override fun onComplete() {
        val self = hybridViewPtr
        // The JS call is skipped when the callback name is empty or the view read through the Weak
        // delegate is null.
        if (!TextUtils.isEmpty(callback) && self != null) {
            callJsByView(self, callback, "{\"result\":0,\"data\":${mSource}}")
        }
        QQToast.makeText(BaseApplication.getApplicationContext(), BaseApplication.getString(R.string.share_promot_share_success), Toast.LENGTH_SHORT).show()
    }

    override fun onError(errorCode: Int, errorString: String) {
        GLog.w(TAG, "share wx error, code=$errorCode errStr=$errorString")
        val self = hybridViewPtr
        if (!TextUtils.isEmpty(callback) && self != null) {
            // The error string goes through JSONObject.quote, so quotes or backslashes in it keep
            // the payload valid JSON.
            callJsByView(self, callback, "{\"result\":-1,\"errorMsg\":${JSONObject.quote(errorString)},\"data\":${mSource}}")
        }
        var tips = BaseApplication.getString(R.string.share_dialog_failed)
        // Only code -3 together with the exact text "WX not Install" selects the not-installed
        // tip. Any other code or text gets the generic failure tip.
        if (errorCode == -3 && TextUtils.equals(errorString, "WX not Install")) {
            tips = BaseApplication.getString(R.string.share_dialog_failed_wx)
        }
        val app = BaseApplication.getBaseApplication().getApplication()
        QQToast.makeText(app, tips, Toast.LENGTH_SHORT).show()
    }

    override fun onCancel() {
        val self = hybridViewPtr
        if (!TextUtils.isEmpty(callback) && self != null) {
            callJsByView(self, callback, "{\"result\":-2,\"data\":${mSource}}")
        }
        QQToast.makeText(BaseApplication.getApplicationContext(), BaseApplication.getString(R.string.share_promot_share_cancel), Toast.LENGTH_SHORT).show()
    }
}
