/*
 * Action carrying the user's login flag and login-legality flag.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

class UserLoginAction(val isLogin: Boolean, val isLoginLegal: Boolean) : Action
