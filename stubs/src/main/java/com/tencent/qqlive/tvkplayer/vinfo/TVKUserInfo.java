// Stand-in for the TVK player SDK's TVKUserInfo: who asks (uin and login cookie).
package com.tencent.qqlive.tvkplayer.vinfo;

public class TVKUserInfo {
    private String uin;
    private String loginCookie;

    public TVKUserInfo(String uin, String loginCookie) {
        this.uin = uin;
        this.loginCookie = loginCookie;
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public String getLoginCookie() {
        return loginCookie;
    }

    public void setLoginCookie(String loginCookie) {
        this.loginCookie = loginCookie;
    }
}
