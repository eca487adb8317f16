package com.tencent.jaltalor.component.utils;

import android.app.Application;

/**
 * Holds the application the app's components are configured with; set once at startup.
 */
public class Configuration {
    private static final Configuration INSTANCE = new Configuration();

    private Application mApplication;

    public static Configuration getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
    }
}
