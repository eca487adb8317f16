/*
 * Plugin reporting the business name "pic". Its constructor pushes a single new PicSelectHandler,
 * its only handler.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.PicSelectHandler;

/**
 * 图片API
 */
public class PicApiPlugin extends AppBaseUiJsPlugin {

    private static final String BUSINESS_NAME = "pic";

    public PicApiPlugin() {
        pushHandler(new PicSelectHandler());
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }
}
