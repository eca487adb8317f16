/*
 * Director that tracks startup state and runs steps. Application creation runs the large step
 * group and moves the state from start to created. Splash creation advances to splash start, but
 * only from created. Splash display sets splash end and runs a second, smaller group on a
 * background scheduler. The remaining callbacks are empty.
 */
package com.tencent.jaltalor.app.startup.director;

import com.tencent.jaltalor.app.startup.step.StepFactory;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.presentation.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class MainStartupDirector extends StartupDirector {

    public static final String TAG = "MainStartupDirector";

    /**
     * Ordered step names for application creation. step_webview is absent here and runs later from
     * STEPS_SPLASH_SHOWED.
     */
    public static final String[] STEPS_APPLICATION_ONCREATE = new String[]{
            "step_aspectj",
            "step_wns",
            "stetho",
            "step_hot_patch",
            "step_thread_pool",
            "step_component_delegate",
            "step_fresco",
            "step_common",
            "step_rdm",
            "step_account",
            "step_update",
            "step_config",
            "step_ad_sdk",
            "step_cold_start",
            "step_video",
            "step_monitor",
            "step_danmaku",
            "step_gift",
            "jaltalor_danmaku",
            "step_lux_gift_config",
            "horse_config",
            "yyb_path_jaltalor_apk_clean",
            "step_pre_resource_load",
            "step_local_video",
            "step_xg_push",
            "step_free_flow",
            "step_vas_quickupdate",
            "step_beacon",
            "step_cloud_game",
            "step_gl_danmaku",
            "global_heart_beat",
            "live_notification"
    };

    public static final String[] STEPS_SPLASH_SHOWED = new String[]{
            "step_webview",
            "step_read_vod_cache"
    };

    public static final String[] STEPS_MAIN_FOCUS = new String[]{
    };

    @Override
    public void onApplicationCreate() {
        // The state brackets the group: it reads start while the steps run and becomes created
        // only after step() returns.
        setState(STATE_APPLICATION_START);
        StepFactory.createGroupStep("step_app_create", STEPS_APPLICATION_ONCREATE).step();
        setState(STATE_APPLICATION_CREATED);
    }

    @Override
    public void onSplashCreate(BaseActivity splash) {
        // Enforces ordering: a splash created before onApplicationCreate has finished, or a second
        // splash after the state has moved on, leaves the state unchanged.
        if (mCurrentState == STATE_APPLICATION_CREATED) {
            setState(STATE_SPLASH_START);
        }
    }

    @Override
    public void onServiceCreate() {

    }

    @Override
    public void onActivityFocusChanged() {

    }

    @Override
    public void onSplashShowed() {
        GLog.i(TAG, "MainStartupDirector onSplashShowed");
        // The state is set to splash end unconditionally, even if onSplashCreate never moved it to
        // splash start.
        setState(STATE_SPLASH_END);

        // The emitted 0 only triggers the work. subscribeOn runs the group on the heavy-task
        // scheduler instead of the calling thread, and any error is logged by its message instead
        // of being thrown.
        Observable.just(Integer.valueOf(0)).subscribeOn(RxSchedulers.heavyTask()).subscribe((Consumer<Integer>) integer -> {
            GLog.i(TAG, "onSplashShowed and webView step start exec");
            StepFactory.createGroupStep("step_splash_showed", STEPS_SPLASH_SHOWED).step();
        }, (Consumer<Throwable>) e -> {
            GLog.e(TAG, e.getMessage());
        });
    }

}
