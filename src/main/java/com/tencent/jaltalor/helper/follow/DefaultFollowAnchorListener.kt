/*
 * Default handling of follow and unfollow outcomes. Result codes 0 and 3 count as success and show
 * a toast. Code 5 opens a dialog that offers a jump to the follow list page. Any other failure
 * shows the server's reason, or a fallback string, as a toast. Every handler is open, so a
 * subclass can replace a single step such as the success toast or the dialog.
 */
package com.tencent.jaltalor.helper.follow

import android.content.Context
import android.util.TypedValue
import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.AppSetting
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.data.model.anchorcard.FollowResult
import com.tencent.jaltalor.helper.util.DialogUtil
import com.tencent.jaltalor.presentation.widget.QQToast

/**
 * 默认结果处理
 */
open class DefaultFollowAnchorListener : FollowAnchorHelper.FollowActionListener {


    /**
     * Code 3 is passed on as the repeated-operation flag. The base two-argument onActionSuccess
     * ignores that flag and shows the same toast.
     */
    override fun onActionDone(action: Int, result: FollowResult, context: Context?) {
        //成功
        if (result.result == 0 || result.result == 3)
            onActionSuccess(action, result.result == 3)
        else
            onActionFail(action, result, context)
    }

    override fun onActionFail(action: Int, result: FollowResult, context: Context?) {
        // With no application context this returns without any UI. With code 5 and a null context,
        // nothing is shown either.
        if (BaseApplication.getApplicationContext() == null) {
            GLog.e(TAG, "application context is null!")
            return
        }
        //失败
        if (result.result != 5)
            showFailReason(result.reason, if (action == FollowAnchorHelper.OPER_FOLLOW) R.string.follow_fail else R.string.unfollow_fail)
        else {
            //显示关注数量超过上限的弹窗
            if (context != null) {
                showUpToMaxDialog(context)
            }
        }
    }

    override fun onActionFail(action: Int, throwable: Throwable) {
        GLog.e(TAG, "follow err" + throwable.toString())
        // Debug builds toast the raw throwable text. Release builds show the fallback only for
        // unfollow, so a failed follow request shows nothing.
        if (AppSetting.isDebugVersion) {
            showFailReason(throwable.toString(), 0)
        } else if (action == FollowAnchorHelper.OPER_UNFOLLOW) {
            showFailReason(null, R.string.unfollow_fail)
        }
    }

    override fun onUserCancel(action: Int) {
        // Called when the user dismisses the captcha dialog; it shows the verification prompt
        // string.
        showFailReason(null, R.string.need_verify_tcaptcha)
    }

    protected open fun onActionSuccess(action: Int) {
        if (BaseApplication.getApplicationContext() == null) return
        QQToast.makeText(BaseApplication.getApplicationContext(), if (action == FollowAnchorHelper.OPER_FOLLOW)
            R.string.follow_success else R.string.unfollow_success, 0).show()
    }

    protected open fun onActionSuccess(action: Int, isRepeatOpt: Boolean) {
        onActionSuccess(action)
    }

    protected open fun showFailReason(reason: String?, defaultStringId: Int) {
        if (BaseApplication.getApplicationContext() != null) {
            // A non-empty reason takes priority over defaultStringId.
            if (!Checker.isEmpty(reason)) {
                QQToast.makeText(BaseApplication.getApplicationContext(), reason, 0).show()
            } else {
                QQToast.makeText(BaseApplication.getApplicationContext(), defaultStringId, 0).show()
            }
        } else {
            GLog.e(TAG, "application context is null!")
        }
    }


    protected open fun showUpToMaxDialog(context: Context) {
        // The dialog has an empty title. Cancel only dismisses it, and confirm opens the follow
        // page through FollowJumpClickListener.
        val dialog = DialogUtil.createCustomDialog(context,
                "",
                context.resources.getString(R.string.follow_up_max_jump_tips),
                context.resources.getString(R.string.cancel),
                context.resources.getString(R.string.follow_up_max_jump_confirm),
                FollowJumpClickListener(context),
                DismissClickListener).setMessageCenterAlign()
        dialog.setCanceledOnTouchOutside(true)
        dialog.dialogText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        dialog.show()
    }

    companion object {
        /**
         * FollowJumpClickListener also logs under this tag.
         */
        const val TAG = "AbstractFollowAnchorListener"
    }
}
