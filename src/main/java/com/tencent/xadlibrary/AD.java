/*
 * Holds one ad's data: a path and position id fixed at construction, plus a type, click and
 * download URLs, app name, package name, view type and an adaptive flag. Any code can read the
 * fields, but the URLs and names can only be set from inside this package. The public setters
 * return this, so calls can be chained.
 */
package com.tencent.xadlibrary;

public abstract class AD {
    public static final int VISIBLE = 0;
    public static final int INVISIBLE = 1;

    private final String path;
    private final String posId;
    protected String type;

    private String curl;
    private String durl;
    private String appName;
    private String packageName;

    private int viewType;
    private boolean isAdaptive;

    public AD(String path, String posId) {
        this.path = path;
        this.posId = posId;
        // Every ad starts with type "default"; the field is protected so subclasses can replace
        // it.
        this.type = "default";
    }

    public String getAppName() {
        return appName;
    }

    public String getClickUrl() {
        return curl;
    }

    public String getDownloadUrl() {
        return durl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public String getPosId() {
        return posId;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isAdaptive() {
        return isAdaptive;
    }

    public AD setAdaptive(boolean adaptive) {
        isAdaptive = adaptive;
        return this;
    }

    /**
     * Package-private: only classes in this package fill in the app metadata.
     */
    void setAppName(String appName) {
        this.appName = appName;
    }

    void setClickUrl(String curl) {
        this.curl = curl;
    }

    void setDownloadUrl(String durl) {
        this.durl = durl;
    }

    void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public AD setProperty(int property) {
        return this;
    }

    public AD setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }
}
