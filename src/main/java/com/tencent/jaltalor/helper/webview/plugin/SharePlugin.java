/*
 * Plugin reporting the business name "share". Its constructor pushes a new ShowShareDialogHandler
 * and then a new ShareToAppHandler, so each plugin instance gets its own pair.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.ShareToAppHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.ShowShareDialogHandler;

/**
 * 分享业务
 */
public class SharePlugin extends AppBaseUiJsPlugin {

    private static final String BUSINESS_NAME = "share";

    public SharePlugin() {
        pushHandler(new ShowShareDialogHandler());
        pushHandler(new ShareToAppHandler());
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }
}
