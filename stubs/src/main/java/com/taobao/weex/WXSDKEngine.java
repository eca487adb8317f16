// Stand-in for Weex's WXSDKEngine. The Weex engine (a JavaScript runtime with its native core) is a host program that
// is not part of this build: the stand-in keeps the modules, components and options the app registers, so that the
// app's setup runs; pages never render (see WXSDKInstance).
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.component.WXComponent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXSDKEngine {
    static final Map<String, Class<? extends WXModule>> MODULES = new ConcurrentHashMap<>();
    static final Map<String, Class<? extends WXComponent>> COMPONENTS = new ConcurrentHashMap<>();
    static final Map<String, String> CUSTOM_OPTIONS = new ConcurrentHashMap<>();
    private static volatile InitConfig config;

    public static boolean registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        if (name == null || moduleClass == null) {
            throw new WXException("module name and class are required");
        }
        MODULES.put(name, moduleClass);
        return true;
    }

    public static boolean registerComponent(String type, Class<? extends WXComponent> componentClass) throws WXException {
        if (type == null || componentClass == null) {
            throw new WXException("component type and class are required");
        }
        COMPONENTS.put(type, componentClass);
        return true;
    }

    public static void addCustomOptions(String key, String value) {
        if (key != null && value != null) {
            CUSTOM_OPTIONS.put(key, value);
        }
    }

    /** Keeps the adapters; the engine's JS framework never starts, so no statistics listener hears it is ready. */
    public static void initialize(Application application, InitConfig initConfig) {
        config = initConfig;
        WXSDKManager.getInstance().onEngineInitialize();
    }

    static InitConfig getConfig() {
        return config;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    /** Restarting the JS framework is a no-op without an engine. */
    public static void reload() {
    }
}
