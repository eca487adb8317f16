package com.tencent.jaltalor.app;

import android.content.SharedPreferences;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * The Application that the manifest names: Tinker's host for {@link BaseApplication}, which it creates and hands
 * every lifecycle call. BaseApplication routes its preference lookups to {@link #getSystemSharedPreferences}.
 */
public class RealApplication extends TinkerApplication {

    public RealApplication() {
        super(0, "com.tencent.jaltalor.app.BaseApplication");
    }

    public SharedPreferences getSystemSharedPreferences(String name, int mode) {
        return super.getSharedPreferences(name, mode);
    }
}
