package com.tencent.cloudgame.pluginsdk;

/**
 * The cloud game plugin's registration values (read by the plugin manager and the reporter) and
 * its listener types. The values stay null until the host registers them.
 */
public class CloudGameSdk {
    public static String SDK_ID;
    public static String mAppId;
    public static String mMarketId;
    public static String mRegisterKey;
    public static String mUuId;

    /** Plugin loading: onPluginLoaded gets 0 when the plugin started, else an error code. */
    public interface PluginLoadListener {
        void onPluginLoaded(int code, String message);

        void onLoadProgress(long loaded, long total);
    }

    /** Events from the plugin, as JSON text. */
    public interface EventListener {
        void onEvent(String jsonEvent);
    }
}
