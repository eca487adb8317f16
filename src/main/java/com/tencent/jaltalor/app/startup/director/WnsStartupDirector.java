/*
 * Director that, on application creation, first runs step_wns on its own through createStep, then
 * runs a group of step_aspectj and step_hot_patch. Its other callbacks do nothing and it sets no
 * state.
 */
package com.tencent.jaltalor.app.startup.director;

import com.tencent.jaltalor.app.startup.step.StepFactory;
import com.tencent.jaltalor.presentation.activity.BaseActivity;

public class WnsStartupDirector extends StartupDirector {

    public static final String TAG = "WnsStartupDirector";

    /**
     * Leaves out step_wns because onApplicationCreate runs it separately, before this group.
     */
    public static final String[] STEPS_APPLICATION_ONCREATE = new String[]{
            "step_aspectj",
            "step_hot_patch"
    };

    @Override
    public void onApplicationCreate() {
        StepFactory.createStep("step_wns").step();
        StepFactory.createGroupStep("wns_step_app_create", STEPS_APPLICATION_ONCREATE).step();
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
