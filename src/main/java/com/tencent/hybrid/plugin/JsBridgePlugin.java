package com.tencent.hybrid.plugin;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;

/**
 * Base for plugins that answer JS bridge requests: a JsBridgeParseResult whose businessName is
 * this plugin's goes to handleJsBridgeRequest; any other request is not this plugin's.
 */
public abstract class JsBridgePlugin extends JsPlugin {

    @Override
    public boolean handleJsRequest(IHybridView hybridView, JsApiParseResult result) {
        if (hybridView == null || !(result instanceof JsBridgeParseResult)) return false;
        JsBridgeParseResult bridgeResult = (JsBridgeParseResult) result;
        return getBusinessName().equals(bridgeResult.businessName) && handleJsBridgeRequest(hybridView, bridgeResult);
    }

    public abstract boolean handleJsBridgeRequest(IHybridView hybridView, JsBridgeParseResult result);
}
