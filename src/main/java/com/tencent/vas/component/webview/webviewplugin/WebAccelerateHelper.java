package com.tencent.vas.component.webview.webviewplugin;

import android.content.Intent;

import com.tencent.vas.component.webview.WebViewManager;

/**
 * Work done for a page before its web view exists: writing the page's cookies ("pre_get_key").
 */
public class WebAccelerateHelper {
    private static final WebAccelerateHelper sInstance = new WebAccelerateHelper();

    public static WebAccelerateHelper getInstance() {
        return sInstance;
    }

    public void preGetKey(Intent intent) {
        WebViewManager.getInstance().syncCookie(null, intent.getStringExtra("url"), null, intent);
    }
}
