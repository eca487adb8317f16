/*
 * Plugin reporting the business name "offline", which differs from its class name. The constructor
 * pushes new PreloadHandler, ClearPreloadHandler and ClearAllPreloadHandler instances in that
 * order. Like DataApiPlugin, it extends AppBaseJsPlugin.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.ClearAllPreloadHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.ClearPreloadHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.PreloadHandler;

/**
 * 预加载业务
 */
public class PreloadPlugin extends AppBaseJsPlugin {

    private static final String BUSINESS_NAME = "offline";

    public PreloadPlugin() {
        pushHandler(new PreloadHandler());
        pushHandler(new ClearPreloadHandler());
        pushHandler(new ClearAllPreloadHandler());
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }
}
