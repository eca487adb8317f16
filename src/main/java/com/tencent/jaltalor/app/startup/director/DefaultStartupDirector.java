/*
 * Director that runs every listed startup step as one group, "step_all", during application
 * creation and does nothing in the other lifecycle callbacks. It never sets state, so getState
 * keeps the base default.
 */
package com.tencent.jaltalor.app.startup.director;

import com.tencent.jaltalor.app.startup.step.StepFactory;
import com.tencent.jaltalor.presentation.activity.BaseActivity;

public class DefaultStartupDirector extends StartupDirector {

    /**
     * Step names handed to StepFactory in this order. Unlike the main director, this list runs
     * step_webview during application creation instead of deferring it.
     */
    public static final String[] STEPS_ALL = new String[] {
            "step_aspectj",
            "step_wns",
            "stetho",
            "step_hot_patch",
            "step_thread_pool",
            "step_fresco",
            "step_rdm",
            "step_common",
            "step_account",
            "step_update",
            "step_config",
            "step_cold_start",
            "step_video",
            "step_webview",
            "step_gift",
            "step_lux_gift_config",
            "horse_config",
            "step_pre_resource_load",
            "step_tool_ipc",
            "step_xg_push",
            "step_free_flow",
            "step_vas_quickupdate",
            "step_beacon"
    };

    @Override
    public void onApplicationCreate() {
        StepFactory.createGroupStep("step_all", STEPS_ALL).step();
    }

    @Override
    public void onSplashCreate(BaseActivity splash) {

    }

    @Override
    public void onServiceCreate() {

    }

    @Override
    public void onActivityFocusChanged() {

    }

    @Override
    public void onSplashShowed() {

    }
}
