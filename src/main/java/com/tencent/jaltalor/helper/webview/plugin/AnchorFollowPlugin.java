/*
 * Plugin reporting the business name "anchor". Its constructor passes one new SetGroupListHandler
 * and then one new OpenGroupCardHandler to the inherited pushHandler.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.OpenGroupCardHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetGroupListHandler;

public class AnchorFollowPlugin extends AppBaseUiJsPlugin {
    private static final String BUSINESS_NAME = "anchor";

    public AnchorFollowPlugin() {
        pushHandler(new SetGroupListHandler());
        pushHandler(new OpenGroupCardHandler());
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }
}
