/*
 * Declares the login, logout and auth operations, each taking its arguments and a callback for the
 * outcome.
 */
package com.tencent.jaltalor.component.account.login;

import android.app.Activity;

public interface LoginAgent {

    void login(Activity act, LoginBasic.LoginArgs args, LoginBasic.LoginCallback l);

    void logout(LoginBasic.LogoutArgs args, LoginBasic.LogoutCallback l);

    void auth(LoginBasic.AuthArgs args, LoginBasic.AuthCallback callback);

}
