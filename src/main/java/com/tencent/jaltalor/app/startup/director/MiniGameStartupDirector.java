/*
 * Director for a reduced start: application creation runs four steps as group
 * "mini_game_start_up_create". The other callbacks do nothing and no state is set.
 */
package com.tencent.jaltalor.app.startup.director;

import com.tencent.jaltalor.app.startup.step.StepFactory;
import com.tencent.jaltalor.presentation.activity.BaseActivity;

public class MiniGameStartupDirector extends StartupDirector {

    /**
     * Unlike every other director's steps, this list leaves out step_aspectj.
     */
    public static final String[] STEPS_APPLICATION_ONCREATE = new String[] {
            "step_wns",
            "step_hot_patch",
            "step_component_delegate",
            "step_fresco"
    };

    @Override
    public void onApplicationCreate() {
        StepFactory.createGroupStep("mini_game_start_up_create", STEPS_APPLICATION_ONCREATE).step();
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
