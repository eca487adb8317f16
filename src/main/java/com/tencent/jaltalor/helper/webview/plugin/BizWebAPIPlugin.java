/*
 * Collects twenty handlers under the business name "biz". Each BizWebAPIPlugin builds its own new
 * instance of every handler in the constructor and passes it to the inherited pushHandler. None of
 * them is given a field or other state from this class. The plugin therefore holds no data of its
 * own beyond the constant name.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import com.tencent.jaltalor.helper.webview.plugin.handler.CampSdkHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.ClosePresenterViewHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.CloseWebEntranceHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.DeleteAccountHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.FaceVerifyHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.HttpAgentHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.IsFloatWindowPlayerRunningHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenFullScreenModalHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenMGameLiveBubbleHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenPresentedViewHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenWebEntranceHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenWidgetViewHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.PkCardDetailHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.RefreshGiftPanelHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SelectGameServerHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SendGiftToAnchorHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.ShowGameBookingDialogHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.ShowTchaptcharDialogHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.StopFloatWindowPlayerHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.StopVideoPlayerHandler;

/**
 * JaltaLor 相关个业务API
 */

public class BizWebAPIPlugin extends AppBaseUiJsPlugin {

    /**
     * Constant returned by getBusinessName. Changing it changes the name this plugin reports,
     * while the set of handlers stays the same.
     */
    private static final String BUSINESS_NAME = "biz";

    /**
     * Registration runs once per plugin instance, in the listed order, from
     * OpenPresentedViewHandler to HttpAgentHandler. Every handler is built with no arguments. To
     * add one, add a pushHandler call here and import its class.
     */
    public BizWebAPIPlugin() {
        pushHandler(new OpenPresentedViewHandler());
        pushHandler(new ClosePresenterViewHandler());
        pushHandler(new SelectGameServerHandler());
        pushHandler(new OpenWidgetViewHandler());
        pushHandler(new RefreshGiftPanelHandler());
        pushHandler(new StopVideoPlayerHandler());
        pushHandler(new OpenMGameLiveBubbleHandler());
        pushHandler(new SendGiftToAnchorHandler());
        pushHandler(new IsFloatWindowPlayerRunningHandler());
        pushHandler(new StopFloatWindowPlayerHandler());
        pushHandler(new OpenWebEntranceHandler());
        pushHandler(new CloseWebEntranceHandler());
        pushHandler(new ShowTchaptcharDialogHandler());
        pushHandler(new OpenFullScreenModalHandler());
        pushHandler(new ShowGameBookingDialogHandler());
        pushHandler(new PkCardDetailHandler());
        pushHandler(new CampSdkHandler());
        pushHandler(new DeleteAccountHandler());
        pushHandler(new FaceVerifyHandler());
        pushHandler(new HttpAgentHandler());
    }

    /**
     * Returns the same constant on every call, so the name cannot differ between instances or
     * change over time.
     */
    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }

}
