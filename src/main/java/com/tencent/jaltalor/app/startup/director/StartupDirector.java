/*
 * Base for startup directors: each subclass reacts to five lifecycle callbacks and may record its
 * progress in an int state. The state constants run from 0 to 4 in startup order, and setState
 * stores any value without checking it.
 */
package com.tencent.jaltalor.app.startup.director;

import com.tencent.jaltalor.presentation.activity.BaseActivity;

/**
 * 启动任务调度基类。
 */
public abstract class StartupDirector {

    public static final String TAG = "StartupDirector";

    /**
     * 程序启动
     */
    public static final int STATE_APPLICATION_START = 0;
    /**
     * Application onCreate回调完成。
     */
    public static final int STATE_APPLICATION_CREATED = 1;
    /**
     * Splash创建。
     */
    public static final int STATE_SPLASH_START = 2;
    /**
     * Splash展示完成。
     */
    public static final int STATE_SPLASH_END = 3;

    /**
     * MainActivity获得焦点。
     */
    public static final int STATE_MAIN_FOCUS = 4;


    /**
     * An int field starts at 0, so before any setState call it equals STATE_APPLICATION_START.
     */
    protected int mCurrentState;

    public void setState(int state) {
        mCurrentState = state;
    }

    public int getState() {
        return mCurrentState;
    }

    public abstract void onApplicationCreate();

    public abstract void onServiceCreate();

    public abstract void onSplashCreate(BaseActivity splash);

    public abstract void onSplashShowed();

    public abstract void onActivityFocusChanged();
    
}
