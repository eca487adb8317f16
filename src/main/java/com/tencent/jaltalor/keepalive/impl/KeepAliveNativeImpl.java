/*
 * Starts a native keep-alive routine from the bundled keepalive library. It passes the service
 * name and executable path from the config, plus the app's Linux user id when that can be read.
 */
package com.tencent.jaltalor.keepalive.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.tencent.jaltalor.keepalive.KeepAliveConfig;
import com.tencent.jaltalor.keepalive.KeepAliveStrategy;

public class KeepAliveNativeImpl implements KeepAliveStrategy {

    static {
        // Loading the library in the static block makes the native keepAlive method callable
        // before any instance is used; if the library is missing, class initialization fails.
        System.loadLibrary("keepalive");
    }

    @Override
    public void startKeepAlive(Context context, KeepAliveConfig config) {
        if (config != null) {
            // Below Jelly Bean the uid lookup is skipped and -1 is sent to native code.
            boolean hasUid = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
            int appUid = -1;
            if (hasUid) {
                appUid = getAppUid(context);
            }
            keepAlive(config.service, config.path, appUid);
        }
    }

    private native void keepAlive(String serviceName, String executablePath, int appUid);

    private int getAppUid(Context context) {
        // Stays -1 if the package lookup throws.
        int appUid = -1;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appUid = info.uid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appUid;
    }
}
