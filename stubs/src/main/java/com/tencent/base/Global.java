// Stand-in for the maker's "base" SDK Global: holds the application context, the host's callbacks and the
// WNS init parameter that Global.init was given.
package com.tencent.base;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.Map;

public final class Global {
    /** What the host app tells the SDK. */
    public interface HostInterface {
        String getVersionName();

        int getVersionCode();

        void setCrashReportUserID(String userId);

        int getForegroundNotiIcon();

        void showDialog(String title, String text);

        void mailLog(String title, String text);

        File getWnsLogPath();

        Map<String, String> getBusiDeviceinfos();

        AbstractZZReport getZZReport();
    }

    /** A reporting sink that the host may give; the stand-ins report nothing. */
    public abstract static class AbstractZZReport {
    }

    private static Context context;
    private static HostInterface hostInterface;
    private static GlobalInitParam initParam;

    private Global() {
    }

    public static void init(Context ctx, HostInterface host, GlobalInitParam param) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        hostInterface = host;
        initParam = param;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static HostInterface getHostInterface() {
        return hostInterface;
    }
}
