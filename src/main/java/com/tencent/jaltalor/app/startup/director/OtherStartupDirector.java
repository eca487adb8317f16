/*
 * Director whose application creation runs three steps, step_aspectj, step_wns and step_hot_patch,
 * as group "other_step_app_create". Every other callback is empty and no state is set.
 */
package com.tencent.jaltalor.app.startup.director;

import com.tencent.jaltalor.app.startup.step.StepFactory;
import com.tencent.jaltalor.presentation.activity.BaseActivity;

public class OtherStartupDirector extends StartupDirector{

    /**
     * Same names in the same order as PatchStartupDirector's list; only the group name differs.
     */
    public static final String[] STEPS_APPLICATION_ONCREATE = new String[] {
            "step_aspectj",
            "step_wns",
            "step_hot_patch"
    };

    @Override
    public void onApplicationCreate() {
        StepFactory.createGroupStep("other_step_app_create", STEPS_APPLICATION_ONCREATE).step();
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
