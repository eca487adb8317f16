/*
 * On a send failure, first passes the error to CaptchaVerifyHelper.handleCaptcha. If that returns
 * true, the captcha flow owns the error, and a successful captcha resends the message. If it
 * returns false, this consumer reports the failure, marks the message as failed in the adapter and
 * logs it.
 */
package com.tencent.jaltalor.presentation.activity.personal

import com.tencent.jaltalor.component.captcha.CaptchaListener
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsException
import com.tencent.jaltalor.helper.captcha.CaptchaVerifyHelper
import com.tencent.jaltalor.helper.util.ReportConfig
import io.reactivex.functions.Consumer

/**
 * 发送消息失败时先尝试验证码校验, 校验通过后重新发送.
 */
internal class SendMsgErrorConsumer(private val activity: MessageChatActivity, private val type: Int, private val content: String
                           , private val msgId: Long) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        handleSendError(throwable)
    }

    private fun handleSendError(throwable: Throwable) {
        if (!CaptchaVerifyHelper.handleCaptcha(activity, throwable, object : CaptchaListener {
                    // onFail and onUserCancel only call the default behaviour, so in those cases
                    // this class neither retries nor marks the message failed.
                    override fun onFail(code: Int, msg: String) {
                        super.onFail(code, msg)
                    }

                    override fun onUserCancel() {
                        super.onUserCancel()
                    }

                    override fun onSuccess(ticket: String, randstr: String) {
                        // Resends with the same type, content and msgId plus the captcha ticket
                        // and randstr, so the same pending message is retried.
                        activity.sendMsg(type, content, msgId, ticket, randstr)
                    }
                })) {
            ReportConfig.newBuilder("40450119").report()
            // Skipped when mMsgAdapter is null; the report and logs below still run.
            activity.mMsgAdapter?.setSendingMsgSendFail(msgId,null)
            GLog.e("MessageChatActivity", "sendMsg exception:" + throwable + ",type=" + type + ",content=" + content)
            // A WnsException also has its errorMsg logged at warn level; any other throwable gets
            // a generic error line.
            if (throwable is WnsException) {
                GLog.w("MessageChatActivity", "sendMsg err1:" + throwable.errorMsg)
            } else {
                GLog.e("MessageChatActivity", "sendMsg err2: something err happened while sending or saving msg")
            }
        }
    }

}
