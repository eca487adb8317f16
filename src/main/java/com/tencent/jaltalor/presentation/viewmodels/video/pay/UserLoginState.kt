/*
 * Immutable login and login-legality flags, with data-class equality and copy.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.pay

data class UserLoginState(
    val isLogin: Boolean,
    val isLoginLegal: Boolean
)
