/*
 * Defines login result codes and turns a code into the tip text to show the user, read from the
 * app's string resources.
 */
package com.tencent.jaltalor.helper.account;

import android.content.res.Resources;
import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

public class LoginResultCode {

    public static final int SUCCESS = 0;
    public static final int ERR_USER_CANCEL = 100;
    public static final int ERR_REGISTER_EXCEPTION = 101;
    public static final int ERR_OTHER = 102;
    public static final int ERR_WX_NOT_INSTALLED = 103;
    public static final int ERR_WX_STATE_CHECK_FAIL = 104;
    public static final int ERR_WX_USER_DENIED = 105;
    public static final int ERR_QQ_DECODE_LOGIN_INFO = 110;
    public static final int ERR_QQ_GUARD_LOGIN_INFO = 301612;

    /**
     * Returns "" for success, user cancel and WX denial, meaning no tip is shown.
     * ERR_REGISTER_EXCEPTION shows errTips when it is non-empty, else login_fail_tips.
     * ERR_WX_NOT_INSTALLED has its own string. Every other code, such as ERR_OTHER or
     * ERR_QQ_GUARD_LOGIN_INFO, gets login_fail.
     */
    public static String getLoginTips(int errCode, String errTips) {
        String loginTips;
        Resources res = BaseApplication.getApplicationContext().getResources();
        switch (errCode) {
            case LoginResultCode.SUCCESS:
            case LoginResultCode.ERR_USER_CANCEL:
                loginTips = "";
                break;
            case LoginResultCode.ERR_WX_USER_DENIED:
                loginTips = "";
                break;
            case LoginResultCode.ERR_REGISTER_EXCEPTION:
                if (TextUtils.isEmpty(errTips)) {
                    loginTips = res.getString(R.string.login_fail_tips);
                } else {
                    loginTips = errTips;
                }
                break;
            case LoginResultCode.ERR_WX_NOT_INSTALLED:
                loginTips = res.getString(R.string.login_weixin_not_install);
                break;
            default:
                loginTips = res.getString(R.string.login_fail);
                break;
        }
        return loginTips;
    }

}
