/*
 * Login type constants plus the name lookup that UserProfile.toString uses.
 */
package com.tencent.jaltalor.data.model.account;

public class LoginType {
    public static final int LOGIN_TYPE_NONE   = 0; //未登录
    public static final int LOGIN_TYPE_QQ     = 1; //QQ
    public static final int LOGIN_TYPE_WX     = 2; //微信

    /**
     * Maps 1 to "qq" and 2 to "weixin"; 0 and any other value keep the default "none".
     */
    public static String getLoginTypeName(int loginType) {
        String name = "none";
        switch (loginType) {
            case LOGIN_TYPE_QQ:
                name = "qq";
                break;
            case LOGIN_TYPE_WX:
                name = "weixin";
                break;
            default:
                break;
        }
        return name;
    }
}
