package com.tencent.jaltalor.keepalive;

import android.app.Application;

import com.tencent.jaltalor.component.wns.WnsManager;

public class KeepAliveUtils {

    /** Starts the WNS client with the given app id, so its connection comes back with the process. */
    public static void startWnsKeepAlive(Application app, int appId) {
        WnsManager.getInstance().initWns(app, appId, "", false);
    }
}
