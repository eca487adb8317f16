package com.tencent.jaltalor.component.utils;

/**
 * Told of the steps of an IT login: authorization, login, logout and cancel.
 */
public interface ITLoginListener {
    void onAuthSuccess();

    void onAuthFailure(int errorId, String errorKey, String errorMsg);

    void onLoginSuccess();

    void onLoginFailure(int errorId, String errorKey, String errorMsg);

    void onFinishLogout(boolean success);

    void onLoginCancel();
}
