package com.tencent.jaltalor.presentation.widget.personal.logic

import android.content.Context
import android.text.TextUtils

import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.presentation.activity.JumpActivity

/**
 * An empty scheme is logged and ignored. Jump failures are logged and not rethrown.
 */
fun handleJumpScheme(context: Context, scheme: String, needLogin: Boolean = false) {
    if (TextUtils.isEmpty(scheme)) {
        GLog.w("PersonCenterLogic", "jump error, scheme null")
        return
    }
    if (needLogin) {
        if (AccountUtil.isLogin()) {
            try {
                JumpActivity.doJumpAction(context, scheme, 0)
            } catch (e: Exception) {
                GLog.e("PersonCenterLogic", "jump to $scheme error: $e")
            }
        } else {
            // When login is needed and the user is logged out, the login flow starts instead. The
            // jump itself is not made here.
            AccountUtil.loginAction(context, hashMapOf("ext_18" to "9"), 100)
        }
    } else {
        try {
            JumpActivity.doJumpAction(context, scheme, 0)
        } catch (e: Exception) {
            GLog.e("PersonCenterLogic", "jump to $scheme error: $e")
        }
    }
}
