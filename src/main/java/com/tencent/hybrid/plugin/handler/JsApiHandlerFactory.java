package com.tencent.hybrid.plugin.handler;

import java.util.List;

/**
 * Makes the JsApiHandlers that the plugin engine dispatches JS requests to, one per scheme.
 */
public abstract class JsApiHandlerFactory {
    public abstract List<JsApiHandler> getJsApiHandlers();
}
