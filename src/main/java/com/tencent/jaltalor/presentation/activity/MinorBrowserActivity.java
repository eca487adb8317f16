package com.tencent.jaltalor.presentation.activity;

import android.content.Context;

import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;

/**
 * The browser of the minor (teenager) mode pages. BaseActivity runs no minor check on it, so these
 * pages stay reachable while the check sends the user here.
 */
public class MinorBrowserActivity extends BrowserActivity {

    /**
     * Opens the minor mode page (weex where its config allows).
     */
    public static void startMinorList(Context context) {
        WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType(WebViewHelper.WEEX_TYPE_MINOR_INDEX);
        if (config != null) {
            String jsBundle = config.type == WeexConfig.TYPE_ALLOW_WEEX ? config.jsBundle : "";
            startPage(context, buildIntent(context, MinorBrowserActivity.class, config.webUrl, jsBundle,
                    WebViewHelper.WEEX_TYPE_MINOR_INDEX), -1);
        }
    }

    /**
     * Opens the page where the minor mode password is set or entered.
     */
    public static void startMinorPassword(Context context) {
        startPage(context, buildIntent(context, MinorBrowserActivity.class,
                WebViewHelper.getInstance().getUrlByType(WebViewHelper.URL_TYPE_MINOR_PASSWORD), "",
                WebViewHelper.URL_TYPE_MINOR_PASSWORD), -1);
    }
}
