// Stand-in for the TVK module updater: it records the versions and server config it is given. There are no
// modules to download or update here.
package com.tencent.qqlive.moduleupdate;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleUpdater {
    private static final ModuleUpdater INSTANCE = new ModuleUpdater();
    private final Map<String, String> versions = new ConcurrentHashMap<>();
    private String serverConfig;

    public static ModuleUpdater getInstance() {
        return INSTANCE;
    }

    public void updateModuleVersion(String module, String version) {
        if (module != null && version != null) {
            versions.put(module, version);
        }
    }

    public void updateServerConfig(String config, Context context) {
        serverConfig = config;
    }
}
