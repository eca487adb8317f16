/*
 * Holds the fields shared by every ad type: download and click URLs, app and package names, a type
 * tag that subclasses overwrite, and an adaptive-container flag, each reachable through plain
 * getters and setters.
 */
package com.tencent.adlibrary;

public abstract class AD {
    public static final int VISIBLE = 0;
    public static final int INVISIBLE = 1;

    /**
     * Ignores option and returns this, so its only effect is to keep a chained call going.
     */
    public AD setProperty(int option) {
        return this;
    }

    /**
     * Public, and also set through setAdaptive, which returns this so it can be chained.
     */
    public boolean isAdaptive;

    // For web ad
    public String durl;
    public String curl;
    public String packageName; // pkg name
    public String appName;
    /**
     * Subclasses replace this in their constructors; AdvMgr logs it on every load call.
     */
    public String type = "default";

    public String getDownloadUrl() {
        return durl;
    }

    public String getClickUrl() {
        return curl;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setDownloadUrl(String durl) {
        this.durl = durl;
    }

    public void setClickUrl(String curl) {
        this.curl = curl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    // 自适应外层container
    public AD setAdaptive(boolean adaptive) {
        this.isAdaptive = adaptive;
        return this;
    }

    public boolean isAdaptive() {
        return isAdaptive;
    }
}
