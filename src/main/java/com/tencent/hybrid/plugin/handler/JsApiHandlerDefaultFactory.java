/*
 * Supplies the default handler list, which holds only a JsBridgeHandler for the jsbridge scheme.
 */
package com.tencent.hybrid.plugin.handler;

import java.util.ArrayList;
import java.util.List;

public class JsApiHandlerDefaultFactory extends JsApiHandlerFactory {

    @Override
    public List<JsApiHandler> getJsApiHandlers() {
        List<JsApiHandler> handlers = new ArrayList<>();
        handlers.add(new JsBridgeHandler());
        return handlers;
    }
}
