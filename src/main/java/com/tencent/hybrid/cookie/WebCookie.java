/*
 * Serializable value object for one cookie, holding key, value, path, domain and an extra
 * attribute string, which toString joins into one cookie string.
 */
package com.tencent.hybrid.cookie;

import android.text.TextUtils;

import java.io.Serializable;

public class WebCookie implements Serializable {
    public String key = "";
    public String value = "";
    public String path = "";

    public String domain = "";

    public String extra = "";

    public WebCookie(String key, String value, String path, String domain) {
        this(key, value, path, domain, "");
    }

    public WebCookie(String key, String value, String path, String domain, String extra) {
        this.key = key;
        this.value = value;
        this.path = path;
        this.domain = domain;
        this.extra = extra;
    }

    /**
     * 转换为可以发送的Cookie字符串
     */
    @Override
    public String toString() {
        String cookieStr = "";
        // An empty or null key gives an empty string; otherwise the result always ends in "; ".
        // For example, key a, value 1, path /, domain x.com and extra HttpOnly give "a=1; PATH=/;
        // DOMAIN=x.com; HttpOnly; ". An extra that already ends in ; gets only a space, and a null
        // value, path or domain is written as nothing after its =.
        if (!TextUtils.isEmpty(this.key)) {
            StringBuilder sb = new StringBuilder("");
            sb.append(this.key);
            sb.append("=");
            sb.append(TextUtils.isEmpty(this.value) ? "" : this.value);
            sb.append("; PATH=");
            sb.append(TextUtils.isEmpty(this.path) ? "" : this.path);
            sb.append("; DOMAIN=");
            sb.append(TextUtils.isEmpty(this.domain) ? "" : this.domain);
            sb.append("; ");
            if (!TextUtils.isEmpty(this.extra)) {
                sb.append(this.extra);
                if (sb.toString().endsWith(";")) {
                    sb.append(" ");
                } else if (!sb.toString().endsWith("; ")) {
                    sb.append("; ");
                }
            }
            cookieStr = sb.toString();
        }
        return cookieStr;
    }
}
