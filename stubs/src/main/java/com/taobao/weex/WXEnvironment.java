// Stand-in for Weex's WXEnvironment: the debug switches the app sets.
package com.taobao.weex;

public class WXEnvironment {
    public static boolean sRemoteDebugMode;
    public static boolean sDebugMode;
    public static String sRemoteDebugProxyUrl = "";
    static boolean sOpenDebugLog;
    static boolean sApkDebugable;

    public static void setOpenDebugLog(boolean open) {
        sOpenDebugLog = open;
    }

    public static void setApkDebugable(boolean debugable) {
        sApkDebugable = debugable;
    }
}
