/*
 * Single process-wide holder for the Application object. init stores it and returns the instance
 * for chaining, so getApplication returns null until init has run.
 */
package com.tencent.jaltalor.component.remote.volleyrequest;

import android.app.Application;

public class RemoteManager {

    private Application mApplication;

    private RemoteManager() {
    }

    public static RemoteManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public RemoteManager init(Application app) {
        mApplication = app;
        return this;
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * The holder class is initialized on the first getInstance call, and class initialization runs
     * once, so only one instance is ever created.
     */
    private static class InstanceHolder {
        private static final RemoteManager INSTANCE = new RemoteManager();
    }
}
