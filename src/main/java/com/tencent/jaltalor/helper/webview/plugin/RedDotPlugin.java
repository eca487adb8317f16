/*
 * Plugin reporting the business name "redDot". Its constructor pushes new IsShowRedDotHandler,
 * RedDotClickedHandler and GetRedDotTreeHandler instances in that order, so each plugin instance
 * has its own three handlers.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.GetRedDotTreeHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.IsShowRedDotHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.RedDotClickedHandler;

public class RedDotPlugin extends AppBaseUiJsPlugin {


    private static final String TAG = "RedDotPlugin";
    private static final String BUSINESS_NAME = "redDot";

    public RedDotPlugin() {
        pushHandler(new IsShowRedDotHandler());
        pushHandler(new RedDotClickedHandler());
        pushHandler(new GetRedDotTreeHandler());
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }

}
