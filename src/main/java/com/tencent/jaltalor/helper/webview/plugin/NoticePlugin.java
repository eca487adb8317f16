/*
 * Plugin reporting the business name "notice". Its constructor pushes a new NoticeSendHandler and
 * then a new NoticeRegisterHandler, so each plugin instance gets its own pair.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.NoticeRegisterHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.NoticeSendHandler;

public class NoticePlugin extends AppBaseUiJsPlugin {
    private static final String BUSINESS_NAME = "notice";

    public NoticePlugin() {
        pushHandler(new NoticeSendHandler());
        pushHandler(new NoticeRegisterHandler());
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }
}
