package com.tencent.hybrid.plugin;

import java.util.List;

/**
 * Supplies the JS plugins of a page's plugin engine: those made at once, and one by its scheme
 * when a request names it (null when there is none).
 */
public interface IJsPluginFactory {
    List<JsPlugin> getPreloadJsPlugins();

    JsPlugin createJsPlugin(String scheme);
}
