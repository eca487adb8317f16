/*
 * Reports the outcome of a QQ share back to the web page and to the user. The share SDK calls one
 * of the IUiListener methods. Success, error and cancel each send the JS callback a JSON object
 * whose result is 0, -1 or -2 and whose data is mSource, the share type. After that, success and
 * error show a toast, while cancel and warning only log.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import android.widget.Toast

import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.PackageUtils
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.presentation.widget.QQToast
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * 分享到QQ侧监听回调
 */
class ShareToQQListener(private val callback: String, hybridView: IHybridView, private var mSource: Int) : IUiListener {
    companion object {
        private const val TAG = "ShareToQQListener"
    }

    private val hybridViewPtr by Weak<IHybridView>({ hybridView })

    /**
     * Changes the number sent as data in every later callback.
     */
    fun setType(type: Int) {
        mSource = type
    }

    override fun onComplete(o: Any) {
        val self = hybridViewPtr
        // No JS call is made when the callback name is empty or the view read through the Weak
        // delegate is null, but the toast still shows.
        if (!TextUtils.isEmpty(callback) && self != null) {
            callJsByView(self, callback, "{\"result\":0,\"data\":${mSource}}")
        }
        QQToast.makeText(BaseApplication.getApplicationContext(), BaseApplication.getString(R.string.share_promot_share_success), Toast.LENGTH_SHORT).show()
    }

    override fun onError(uiError: UiError) {
        GLog.e(TAG, "share qq errorMsg:" + uiError.errorMessage
                + " errorCode:" + uiError.errorCode + " errorMsgDetail:" + uiError.errorDetail)
        val self = hybridViewPtr
        if (!TextUtils.isEmpty(callback) && self != null) {
            // JSONObject.quote wraps and escapes the message, so a message a"b is sent as "a\"b"
            // and the payload stays valid JSON.
            callJsByView(self, callback, "{\"result\":-1,\"errorMsg\":${JSONObject.quote(uiError.errorMessage)},\"data\":${mSource}}")
        }
        var toast = BaseApplication.getString(R.string.share_promot_share_failed)
        // The QQ-specific failure text is used only when the QQ package is not installed;
        // otherwise the generic text stays.
        if (!PackageUtils.isPackageInstalled(BaseApplication.getApplicationContext(),
                        "com.tencent.mobileqq")) {
            toast = BaseApplication.getString(R.string.share_promot_share_failed_qq)
        }
        QQToast.makeText(BaseApplication.getApplicationContext(), toast, Toast.LENGTH_SHORT).show()
    }

    override fun onCancel() {
        GLog.e(TAG, "share qq cancel")
        val self = hybridViewPtr
        if (!TextUtils.isEmpty(callback) && self != null) {
            callJsByView(self, callback, "{\"result\":-2,\"data\":${mSource}}")
        }
    }

    override fun onWarning(warningCode: Int) {
        GLog.w(TAG, "share qq warning: $warningCode")
    }
}
