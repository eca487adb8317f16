/*
 * Handles a failed danmaku send by first offering the error to the captcha helper, whose success
 * callback resends the same text through the view model with the captcha ticket and random string.
 * Only when the helper does not take the error does it report failure to the listener, log the
 * message and show a toast.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.chat

import android.widget.Toast

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.captcha.CaptchaListener
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.helper.captcha.CaptchaVerifyHelper
import com.tencent.jaltalor.presentation.widget.QQToast

import io.reactivex.functions.Consumer

internal class CommentErrorHandler(private val model: DemandDanmakuViewModel , private val content: String)
    : Consumer<Throwable> {

    override fun accept(e: Throwable) {

        val isHandled = CaptchaVerifyHelper.handleCaptcha(model.ctx , e, object : CaptchaListener {
            override fun onFail(ret: Int, msg: String) {
                super.onFail(ret, msg)
            }

            override fun onUserCancel() {
                super.onUserCancel()
            }

            override fun onSuccess(ticket: String, randStr: String) {
                model.addNormalDanmaku(content ,ticket , randStr)
            }
        })
        if (!isHandled) {
            model.mCommentListener?.commentFail()
            // Falls back to the network-error string, and a WnsBusinessException replaces it with
            // the server's own error message.
            var msg = (BaseApplication.getApplicationContext()?.getResources()?.getString(R.string.net_work_error)
            )
            if (e is WnsBusinessException) {
                msg = e.errorMsg
            }

            GLog.e(DemandDanmakuViewModel.TAG ,"comment failed : ${e.message}")

            QQToast.makeText(BaseApplication.getBaseApplication().application, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
