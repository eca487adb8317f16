/*
 * Sends share results back to an H5 page. Success, failure and cancel each send a JSON reply with
 * result 0, -1 or -2 plus source through callJsByView. The hybrid view is held only weakly, so
 * once it is gone the replies are skipped. Failure and cancel also show a toast, and failure
 * chooses a more specific message from the share target and error.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import org.json.JSONObject
import android.widget.Toast
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.utils.PackageUtils
import com.tencent.jaltalor.helper.share.ShareListener
import com.tencent.jaltalor.helper.util.ReportConfig
import com.tencent.jaltalor.helper.util.Weak
import com.tencent.jaltalor.presentation.widget.QQToast

/**
 * 将分享结果回调给H5
 */
internal class WebShareListener(private val callback: String,
                               hybridView: IHybridView, val source: Int, val shareDialogType: String) : ShareListener() {
    companion object {
        private const val TAG = "WebShareListener"
    }

    /**
     * The Weak delegate keeps this listener from holding the view alive. Code reads it through the
     * hybridView getter below.
     */
    private val hybridViewPtr by Weak { hybridView }

    override fun onShareSuccess(shareTarget: String) {
        super.onShareSuccess(shareTarget)
        hybridView?.apply {
            // data is the raw source number; for example, source 2 gives {"result":0,"data":2}.
            callJsByView(this, callback, "{\"result\":0,\"data\":$source}")
        }

        // 直接分享成功时上报
        if (!shareDialogType.isNullOrEmpty() && shareDialogType == "1") {
            ReportConfig.newBuilder("10020379").report()
        }
    }

    override fun onShareFail(shareTarget: String, errCode: Int, errMsg: String) {
        GLog.e(TAG, "share onShareFail shareTarget=$shareTarget,errCode=$errCode,errMsg=$errMsg")
        hybridView?.let {
            if (!TextUtils.isEmpty(callback)) {
                // errMsg is quoted and escaped before it is inserted into the JSON.
                callJsByView(it, callback, "{\"result\":-1,\"errorMsg\":${JSONObject.quote(errMsg)},\"data\":$source}")
            }
        }

        // This is the generic failure text. For targets "1"/"2" it is replaced when the QQ package
        // is missing. For "3"/"4" it is replaced only when errCode is -3 and errMsg is exactly "WX
        // not Install"; for example, target "3" with errCode -2 keeps the generic text.
        var promptMsg = BaseApplication.getString(R.string.share_promot_share_failed)
        if (TextUtils.equals(shareTarget, "1")
                || TextUtils.equals(shareTarget, "2")) {
            // 是否安装qq
            if (!PackageUtils.isPackageInstalled(BaseApplication.getApplicationContext(), "com.tencent.mobileqq")) {
                promptMsg = BaseApplication.getString(R.string.share_promot_share_failed_qq)
            }
        } else if (TextUtils.equals(shareTarget, "3")
                || TextUtils.equals(shareTarget, "4")) {
            // 是否安装微信
            if (errCode == -3 && TextUtils.equals(errMsg, "WX not Install")) {
                promptMsg = BaseApplication.getString(R.string.share_dialog_failed_wx)
            }
        }
        QQToast.makeText(BaseApplication.getApplicationContext(),
                promptMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Cancel replies with result -2 when a callback name exists, and it always shows the cancel
     * toast.
     */
    override fun onShareCancel(shareTarget: String) {
        GLog.i(TAG, "share cancel shareTarget=$shareTarget")
        hybridView?.let {
            if (!TextUtils.isEmpty(callback)) {
                callJsByView(it, callback, "{\"result\":-2,\"data\":$source}")
            }
        }
        QQToast.makeText(BaseApplication.getApplicationContext(), BaseApplication.getString(R.string.share_promot_share_cancel), Toast.LENGTH_SHORT).show()
    }

    /**
     * Each access re-reads the weak reference, so it returns null once the view has been released.
     */
    private val hybridView: IHybridView?
        get() = hybridViewPtr
}
