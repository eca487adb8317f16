/*
 * Contract the hybrid layer queries for login matters. It decides whether a command is allowed for
 * a given app id, package, command and domain, and it supplies the cookies for logged-in,
 * logged-out and failed-login states, either as strings or as maps from a string key to lists of
 * WebCookie. It also reports two integer switches, the login state and the current user id.
 */
package com.tencent.hybrid.interfaces;

import com.tencent.hybrid.cookie.WebCookie;

import java.util.ArrayList;
import java.util.HashMap;

public interface AuthorInterface {
    boolean hasCommandRight(final String appId, final String pkg, final String cmd, final String domain);
    int getIsPreGetKey();
    int getIsCheckCookie();
    /**
     * 获取登录态cookie
     */
    String getITLoginCookieStr(final String domain);

    /**
     * 获取登录态cookie
     */
    HashMap<String, ArrayList<WebCookie>> getITLoginCookie(final String path);

    /**
     * 获取未登录时拉取登录信令的cookie
     * @param domain
     */
    HashMap<String, ArrayList<WebCookie>> getMinorCookie(final String domain);

    /**
     * 获取未登录时拉取登录信令的cookie字符串
     */
    String getMinorCookie();

    HashMap<String, ArrayList<WebCookie>> getWebCookie(String host);

    /**
     * 获取登录失败的cookie
     * @param domain
     */
    HashMap<String, ArrayList<WebCookie>> getLoginFailCookie(String domain);
    /**
     * 获取页面 document.cookie 的数据，只给登录态的cookie返回，其他cookie不需要管
     * @param domain  需要跟 g_tk 的domain一致，其他参数可以为空
     */
    String getCookie(String domain);
    /**
     * 判断是否是已经登录状态
     */
    boolean isLogin();

    long getUserId();
}
