/*
 * Calls ThreadManager.init at startup and always reports the step as successful.
 */
package com.tencent.jaltalor.app.startup.step;

import com.tencent.jaltalor.component.utils.thread.ThreadManager;

public class ThreadPoolStep extends Step {
    @Override
    protected boolean doStep() {
        ThreadManager.init();
        return true;
    }
}
