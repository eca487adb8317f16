package com.tencent.jaltalor.helper.account;

import com.tencent.jaltalor.data.model.account.UserProfile;

/**
 * 登录回调
 */
public interface LoginCallback {

    /**
     * 登录结束回调
     *
     * @param errCode  错误码
     * @param errMsg   错误信息
     * @param userInfo 个人信息
     */
    void onLoginFinished(int errCode, String errMsg, UserProfile userInfo);

    /**
     * 登出回调
     */
    void onLogout();

    /**
     * 身份验证回调
     *
     * @param errCode  错误码
     * @param userInfo 个人信息
     */
    void onAuth(int errCode, UserProfile userInfo);

    /**
     * 刷新个人信息回调
     *
     * @param errCode  错误码
     * @param userInfo 个人信息
     */
    void onRefreshProfile(int errCode, UserProfile userInfo);
}
