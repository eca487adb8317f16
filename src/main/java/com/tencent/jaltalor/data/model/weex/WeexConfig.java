/*
 * Decides whether a page opens as Weex or as its H5 web fallback, and keeps the bundle address,
 * the web address and a preload flag. Three constructors derive the type from whether a bundle is
 * given, one takes it explicitly, and parseJson fills the fields from server JSON. allowWeex then
 * tells callers which page to open.
 */
package com.tencent.jaltalor.data.model.weex;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * WEEX配置
 */
public class WeexConfig {

    public static final String DEFAULT_HOST = "http://static.example";
    public static final String TYPE_KEY = "is_weex";
    public static final String WEB_KEY = "web";
    public static final String WEEX_KEY = "weex";
    public static final int TYPE_FORCE_WEB = 0;
    public static final int TYPE_ALLOW_WEEX = 1;
    public static final String PRELOAD_KEY = "preload";

    public static final String PRELOAD_TEST = "";
    public static final String PRELOAD_ALLOW = "1";
    public static final String PRELOAD_NOT_ALLOW = "0";


    /**
     * Defaults to TYPE_FORCE_WEB, so the no-arg constructor and the explicit-type-less paths open
     * the web page unless something sets a type.
     */
    public int type = TYPE_FORCE_WEB;        // 类型
    public String webUrl;                    // H5降级页面
    public String jsBundle;                  // Jsbundle
    public String isPreload;                 // 是否进行预加载

    public WeexConfig() {
    }

    public WeexConfig(String url, String bundle, boolean isPreload) {
        // A non-empty bundle selects Weex, while a null or empty one forces web. A false flag maps
        // to PRELOAD_TEST, not PRELOAD_NOT_ALLOW.
        this.type = !TextUtils.isEmpty(bundle) ? TYPE_ALLOW_WEEX : TYPE_FORCE_WEB;
        this.isPreload = isPreload ? PRELOAD_ALLOW : PRELOAD_TEST;
        this.webUrl = url;
        this.jsBundle = bundle;
    }

    /**
     * isPreload is left null here, unlike the boolean overload.
     */
    public WeexConfig(String url, String bundle) {
        this.type = !TextUtils.isEmpty(bundle) ? TYPE_ALLOW_WEEX : TYPE_FORCE_WEB;
        this.webUrl = url;
        this.jsBundle = bundle;
    }

    public WeexConfig(String url, String bundle, String preload){
        this.type = !TextUtils.isEmpty(bundle) ? TYPE_ALLOW_WEEX : TYPE_FORCE_WEB;
        this.isPreload = preload;
        this.webUrl = url;
        this.jsBundle = bundle;
    }
    public WeexConfig(int type, String url, String bundle) {
        // The type is taken as given, even if the bundle is empty.
        this.type = type;
        this.webUrl = url;
        this.jsBundle = bundle;
    }

    /**
     * 允许使用WEEX
     *
     * @return true:打开WEEX false:打开H5
     */
    public boolean allowWeex() {
        return type == TYPE_ALLOW_WEEX;
    }

    @Override
    public String toString() {
        return "WeexConfig{" +
                "type=" + type +
                ", webUrl='" + webUrl + '\'' +
                ", jsBundle='" + jsBundle + '\'' +
                ", isPreload='" + isPreload + '\'' +
                '}';
    }

    /**
     * 解析JSON
     *
     * @param json JSON字符串
     * @return 配置信息
     */
    public static WeexConfig parseJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            WeexConfig config = new WeexConfig();
            // Missing keys fall back to defaults: is_weex to TYPE_FORCE_WEB, web and weex to empty
            // strings, and preload to PRELOAD_TEST. For example {"weex":"b.js"} still yields type
            // 0, because here the type comes only from is_weex, not from the bundle.
            config.type = obj.optInt(TYPE_KEY, TYPE_FORCE_WEB);
            config.webUrl = obj.optString(WEB_KEY, "");
            config.jsBundle = obj.optString(WEEX_KEY, "");
            config.isPreload = obj.optString(PRELOAD_KEY, PRELOAD_TEST);
            return config;
        } catch (Throwable e) {
        }

        // Reached when parsing throws, for example on malformed JSON, since every Throwable is
        // swallowed above; callers must handle a null result.
        return null;
    }
}
