/*
 * Shows the live notification ten seconds after the network hook runs, posting it on the UI
 * handler with the application context. doStep does nothing.
 */
package com.tencent.jaltalor.app.startup.step;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.notification.LiveNotificationManager;

public class LiveNotificationStep extends Step {
    @Override
    protected boolean doStep() {
        return true;
    }

    @Override
    protected void doNetStep() {
        BaseApplication.sUiHandler
                .postDelayed(() -> LiveNotificationManager.INSTANCE.showNotification(
                                BaseApplication.getApplicationContext()), 10000);
        super.doNetStep();
    }
}
