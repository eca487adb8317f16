/*
 * Collects twelve data handlers under the business name "data". It extends AppBaseJsPlugin, not
 * AppBaseUiJsPlugin as UIApiPlugin does. The constructor creates a fresh instance of each handler
 * and passes it to pushHandler. No handler receives a field or other state from this class, so the
 * plugin keeps nothing but its constant name.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.GetCurrentRoomInfoHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.GetGameDetailHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.GetPerformanceHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.GetPushMsgHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.GetTimpStampHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.GetUserInfoHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.GetUserPreferClarifyHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.PageLoadFinishHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetFastAuthHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetFastIdHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.UpdateSignHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.UploadLogHandler;

/**
 * 数据API
 */
public class DataApiPlugin extends AppBaseJsPlugin {

    private static final String TAG = "DataApiPlugin";
    /**
     * Returned unchanged by getBusinessName on every call.
     */
    private static final String BUSINESS_NAME = "data";

    /**
     * Handlers are built with no arguments and pushed in the listed order, from GetUserInfoHandler
     * to SetFastAuthHandler. To add one, append a pushHandler call and import its class. Each
     * plugin instance gets its own twelve handler objects.
     */
    public DataApiPlugin() {
        pushHandler(new GetUserInfoHandler());
        pushHandler(new GetPerformanceHandler());
        pushHandler(new GetTimpStampHandler());
        pushHandler(new PageLoadFinishHandler());
        pushHandler(new UploadLogHandler());
        pushHandler(new GetGameDetailHandler());
        pushHandler(new GetPushMsgHandler());
        pushHandler(new GetUserPreferClarifyHandler());
        pushHandler(new GetCurrentRoomInfoHandler());
        pushHandler(new UpdateSignHandler());
        pushHandler(new SetFastIdHandler());
        pushHandler(new SetFastAuthHandler());
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }
}
