package com.tencent.jaltalor.helper.login;

import com.tencent.jaltalor.data.model.account.LoginInfo;

/**
 * What a sign-in page is told about the sign-in it started: its end (error code 0 on success),
 * a change or refresh of the account, or the user cancelling it.
 */
public interface LoginCallback {
    void onLoginFinish(int errorCode, String errorMsg, LoginInfo loginInfo);

    void onAccountChanged(int errorCode, LoginInfo loginInfo);

    void onAccountRefreshed(int errorCode, LoginInfo loginInfo);

    void onLoginCanceled();
}
