package com.tencent.cloudgame.pluginsdk;

import android.content.Context;

import com.tencent.cloudgame.pluginsdk.manager.CloudGamePluginManager;

/**
 * Holds the process's one cloud game plugin manager, made on first init from the application context.
 */
public class InitApplication {
    private static CloudGamePluginManager sPluginManager;

    public static synchronized CloudGamePluginManager init(Context context) {
        if (sPluginManager == null) {
            sPluginManager = new CloudGamePluginManager(context.getApplicationContext());
        }
        return sPluginManager;
    }

    /** Null until init has run. */
    public static synchronized CloudGamePluginManager getPluginManager() {
        return sPluginManager;
    }
}
