/*
 * Runs one follow or unfollow request for an anchor through RxJava use cases and reports the
 * outcome to a FollowActionListener. action() applies a click debounce shared by all instances.
 * follow() treats result code 2, or an error that needs captcha, by showing a captcha dialog; a
 * successful captcha calls follow() again with the ticket and random string. The context is held
 * weakly and unwrapped to an Activity only for that dialog. Subscriptions go into the optional
 * CompositeDisposable so the caller can cancel them.
 */
package com.tencent.jaltalor.helper.follow

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.tencent.jaltalor.component.captcha.CaptchaListener
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException
import com.tencent.jaltalor.data.model.anchorcard.FollowResult
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl
import com.tencent.jaltalor.domain.interactor.anchorcard.FollowAnchor
import com.tencent.jaltalor.domain.interactor.anchorcard.UnFollowAnchor
import com.tencent.jaltalor.domain.repository.IAnchorCardRepository
import com.tencent.jaltalor.helper.account.AccountStatusError
import com.tencent.jaltalor.helper.captcha.CaptchaVerifyHelper
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

class FollowAnchorHelper(context: Context?,
                         private var operation: Int,
                         private var anchorId: Long,
                         private var listener: FollowActionListener?) {

    /**
     * Held weakly so the helper does not keep an Activity alive; it may be null by the time a
     * callback fires.
     */
    private var context: WeakReference<Context>?
    private var type = REQUEST_TYPE_NORMAL

    init {
        this.context = WeakReference(context)
    }

    /**
     * Set only by the secondary constructor. Without it, subscriptions are not tracked for
     * disposal.
     */
    private var compositeDisposable: CompositeDisposable? = null

    constructor(context: Context?, compositeDisposable: CompositeDisposable?, operation: Int, anchorId: Long,
                listener: FollowActionListener?) : this(context, operation, anchorId, listener) {
        this.compositeDisposable = compositeDisposable
    }

    fun action() {
        // lastClickTime is shared by every helper. Example: a click at 1000 ms followed by one at
        // 1700 ms gives 700, which is not over 800, so the second click is dropped even for
        // another anchor; a click at 1801 ms passes.
        if (System.currentTimeMillis() - lastClickTime > FAST_CLICK_DELAY_TIME) {
            lastClickTime = System.currentTimeMillis()
            if (operation == OPER_FOLLOW) {
                // The first attempt carries no captcha values.
                follow(null, null)
            } else {
                unFollow()
            }
        }
    }

    private fun unFollow() {
        // A successful unfollow always reports code 0 with an empty reason. Errors take the
        // throwable path.
        val disposable = UnFollowAnchor(AnchorCardRepositoryImpl.getInstance() as IAnchorCardRepository, anchorId)
                .execute().subscribe({ t: Boolean? ->
            listener?.onActionDone(OPER_UNFOLLOW, FollowResult(0, ""), context?.get())
        }, { e: Throwable? ->
            listener?.onActionFail(OPER_UNFOLLOW, e!!)
        })
        compositeDisposable?.add(disposable)
    }

    /**
     * Returns this for chaining. It must be called before action(), because follow() reads type
     * when it builds the request.
     */
    fun setType(type: Int): FollowAnchorHelper {
        this.type = type
        return this
    }

    private fun follow(tCaptchaTicket: String?, tCaptchaRandKey: String?) {
        val disposable = FollowAnchor(AnchorCardRepositoryImpl.getInstance() as IAnchorCardRepository, anchorId, tCaptchaRandKey, tCaptchaTicket, type)
                .execute().subscribe({ result ->
            when {
                result.result == 2 -> { //需要验证验证码
                    // Without an Activity the captcha dialog cannot be shown, so the failure goes
                    // to the throwable path instead.
                    if (getActivityContext(context?.get()) == null) {
                        GLog.e(TAG, "activity context is null!")
                        listener?.onActionFail(operation, IllegalArgumentException("activity context is null!"))
                        return@subscribe
                    }
                    showCaptchaDialog()
                }
                // Code 3 is passed through so the listener can treat it as a repeated follow.
                result.result == 0 || result.result == 3 -> //成功
                    listener?.onActionDone(OPER_FOLLOW, result, context?.get())
                else -> listener?.onActionFail(OPER_FOLLOW, result, context?.get())
            }
        }, { e ->
            if (CaptchaVerifyHelper.needCaptchaVerify(e) && getActivityContext(context?.get()) != null) {
                showCaptchaDialog()
            } else {
                // Reached for errors that need no captcha, or that need one with no Activity
                // available. A WnsBusinessException is also passed to AccountStatusError for its
                // error-code check.
                listener?.onActionFail(OPER_FOLLOW, e)
                // 常规情况下的处理
                if (e is WnsBusinessException) {
                    AccountStatusError.checkErrorCode(e)
                }
            }
        })
        compositeDisposable?.add(disposable)
    }

    /**
     * Returns whatever CaptchaVerifyHelper returns, or false with no Activity. The callers in this
     * class ignore the result.
     */
    private fun showCaptchaDialog(): Boolean {
        val activityContext: Context? = getActivityContext(context?.get())
        if (activityContext != null) {
            return CaptchaVerifyHelper.showCaptchaDialog(activityContext, object : CaptchaListener {
                override fun onSuccess(ticket: String, randStr: String) {
                    // Retries the follow with the ticket. Another code 2 would show the dialog
                    // again.
                    follow(ticket, randStr)
                }

                override fun onFail(error: Int, msg: String) {
                    // A captcha failure is reported as result code 1 with an empty reason.
                    // DefaultFollowAnchorListener then shows the fallback failure string.
                    listener?.onActionFail(operation, FollowResult(1, ""), context?.get())
                }

                override fun onUserCancel() {
                    listener?.onUserCancel(operation)
                }
            })
        }
        return false
    }

    private fun getActivityContext(context: Context?): Context? {
        // Walks the ContextWrapper chain through baseContext until it finds an Activity. An
        // Application, or a base that is not a wrapper, yields null.
        if (context != null && context !is Application) {
            var ctx = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) {
                    return ctx
                }
                ctx = ctx.baseContext
            }
        }
        return null
    }

    interface FollowActionListener {
        fun onActionDone(action: Int, result: FollowResult, context: Context?)
        fun onActionFail(action: Int, result: FollowResult, context: Context?)
        fun onActionFail(action: Int, throwable: Throwable)
        fun onUserCancel(action: Int)
    }

    companion object {
        const val OPER_FOLLOW = 0
        const val OPER_UNFOLLOW = 1
        const val CODE_USER_CANCEL = -99999
        const val REQUEST_TYPE_NORMAL = 0
        const val REQUEST_TYPE_INBOX = 1
        const val TAG = "FollowAnchorHelper"
        /**
         * Public and shared across all instances as the debounce timestamp. Starting at 0 lets the
         * first click pass.
         */
        var lastClickTime = 0L
        private const val FAST_CLICK_DELAY_TIME = 800
    }


}
