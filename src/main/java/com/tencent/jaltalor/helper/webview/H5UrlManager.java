package com.tencent.jaltalor.helper.webview;

import com.tencent.jaltalor.data.model.weex.WeexConfig;

/**
 * The H5 pages that the app opens by key, read from the web/weex page configs of WebViewHelper.
 */
public class H5UrlManager {

    /**
     * One page: openType 1 opens the weex bundle (altUrl) with the web page (url) as its fallback;
     * any other type opens the web page.
     */
    public static class WebConfigItem {
        public int openType;
        public String altUrl;
        public String url;
    }

    private static final H5UrlManager INSTANCE = new H5UrlManager();

    public static H5UrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * The page configured under key, or null when there is none.
     */
    public WebConfigItem getConfig(String key) {
        WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType(key);
        if (config == null) {
            return null;
        }
        WebConfigItem item = new WebConfigItem();
        item.openType = config.type;
        item.altUrl = config.jsBundle;
        item.url = config.webUrl;
        return item;
    }
}
