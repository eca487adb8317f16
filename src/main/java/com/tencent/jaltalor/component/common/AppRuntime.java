package com.tencent.jaltalor.component.common;

import android.content.Context;

import com.tencent.jaltalor.component.common.push.base.PushRuntime;

/**
 * The application context and the push runtime that the push channels run with. Both are null
 * until init hands them over (PushManager.registerPush).
 */
public class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();

    private volatile Context context;
    private volatile PushRuntime pushRuntime;

    public static AppRuntime getInstance() {
        return INSTANCE;
    }

    public void init(Context context, PushRuntime pushRuntime) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.pushRuntime = pushRuntime;
    }

    public Context getContext() {
        return context;
    }

    public PushRuntime getPushRuntime() {
        return pushRuntime;
    }
}
