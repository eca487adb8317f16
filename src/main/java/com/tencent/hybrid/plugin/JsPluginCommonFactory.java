/*
 * Fallback plugin factory that the engine uses when HybridManager supplies none; both factory
 * methods return null, so it preloads nothing and creates no plugin by scheme.
 */
package com.tencent.hybrid.plugin;

import com.tencent.hybrid.plugin.impl.AppApiPlugin;
import com.tencent.hybrid.plugin.impl.DeviceApiPlugin;
import com.tencent.hybrid.plugin.impl.EventApiPlugin;
import com.tencent.hybrid.plugin.impl.GetKeyPlugin;

import java.util.ArrayList;
import java.util.List;

public class JsPluginCommonFactory implements IJsPluginFactory {
    @Override
    public List<JsPlugin> getPreloadJsPlugins() {
        return null;
    }
    @Override
    public JsPlugin createJsPlugin(String scheme) {
        return null;
    }

    /**
     * Builds a fresh list of four new plugin instances on each call, separate from
     * getPreloadJsPlugins, which returns null.
     */
    public List<JsPlugin> getCommonJsPluginList(){
        List<JsPlugin> realJsPlugins = new ArrayList<JsPlugin>();
        realJsPlugins.add(new EventApiPlugin());
        realJsPlugins.add(new DeviceApiPlugin());
        realJsPlugins.add(new AppApiPlugin());
        realJsPlugins.add(new GetKeyPlugin());
        return  realJsPlugins;
    }
}
