/*
 * Plugin reporting the business name "pay". Its constructor pushes a single new OpenPayHandler,
 * its only handler.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.OpenPayHandler;

/**
 * 支付相关API
 */
public class PayPlugin extends AppBaseUiJsPlugin {

    private static final String BUSINESS_NAME = "pay";

    public PayPlugin() {
        pushHandler(new OpenPayHandler());
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }
}
