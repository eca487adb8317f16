/*
 * Static shortcuts to the HybridManager singleton's services. Each call goes through the manager's
 * getters, so a service that initialize has not supplied is created as its default on first use
 * and kept.
 */
package com.tencent.hybrid;

import android.app.Application;

import com.tencent.hybrid.interfaces.AppSettingInterface;
import com.tencent.hybrid.interfaces.AuthorInterface;
import com.tencent.hybrid.interfaces.DownloadInterface;
import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.hybrid.interfaces.ReportInterface;
import com.tencent.hybrid.interfaces.ThreadInterface;

public class HybridSdk {

    public static boolean sIsJsApiDebuggable = false;
    public static boolean enableConsoleLogEvent = false;

    public static Application application() {
        return HybridManager.getInstance().getApplication();
    }

    /**
     * Returns false while the default app settings are in use.
     */
    public static boolean isDebugVersion() {

        return HybridManager.getInstance().getAppSetting().isDebugVersion();
    }

    public static LogInterface logger() {
        return HybridManager.getInstance().getLogger();
    }

    public static AppSettingInterface appSettings() {
        return HybridManager.getInstance().getAppSetting();
    }

    public static ThreadInterface threadManager() {
        return HybridManager.getInstance().getThreadManager();
    }

    public static DownloadInterface downloader() {
        return HybridManager.getInstance().getDownloader();
    }

    /**
     * Returns the configured login provider, or the logged-out default if none was configured.
     */
    public static AuthorInterface author() {
        return HybridManager.getInstance().getAuthor();
    }

    public static ReportInterface reporter() {
        return HybridManager.getInstance().getReporter();
    }
}
