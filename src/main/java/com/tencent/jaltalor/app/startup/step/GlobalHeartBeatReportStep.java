/*
 * Schedules the global heartbeat manager to launch on the UI handler after a delay, then continues
 * with the base class's network hook.
 */
package com.tencent.jaltalor.app.startup.step;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.heartbeat.JaltaLorGlobalHeartBeatManager;

public class GlobalHeartBeatReportStep extends Step {

    @Override
    protected void doNetStep() {
        //延迟3秒调度 后台上报第一次心跳
        BaseApplication.sUiHandler.postDelayed(
                ()->{
                    JaltaLorGlobalHeartBeatManager.INSTANCE.launchGlobalHeartBeatManager();
                }, 3000);
        // This runs at once and does not wait for the delayed launch.
        super.doNetStep();
    }

    @Override
    protected boolean doStep() {
        return true;
    }
}
