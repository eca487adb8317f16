package com.tencent.qqlive.downloadproxy.tvkhttpproxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Settings of the download proxy: the login cookie, the user data the player hands on, the XML parser switch. */
public class TVKProxyConfig {
    private static final TVKProxyConfig INSTANCE = new TVKProxyConfig();
    private final Map<String, Object> userData = new ConcurrentHashMap<>();
    private String cookie = "";
    private boolean enableXmlParser = true;

    public static TVKProxyConfig getInstance() {
        return INSTANCE;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie == null ? "" : cookie;
    }

    public void setEnableXmlParser(boolean enable) {
        enableXmlParser = enable;
    }

    public void setUserData(String key, Object value) {
        userData.put(key, value);
    }

    Object getUserData(String key) {
        return userData.get(key);
    }

    /** The P2P engine authorises the app's key when it loads; this build holds no engine. */
    public boolean isAuthorized() {
        return false;
    }
}
