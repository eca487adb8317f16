/*
 * Process-wide singleton that records whether the app went to background while the main activity
 * showed tab 0. register installs an application callback that samples the top activity on each
 * background transition; getLastResult reads that flag once and clears it, so a second call
 * returns false until the next such transition. unRegister removes the callback.
 */
package com.tencent.jaltalor.decorators.fragment.listener;

import android.app.Activity;
import android.app.Application;

import com.tencent.jaltalor.app.AppManager;
import com.tencent.jaltalor.presentation.activity.MainActivity;

public class MainLiveTabBackMonitor {

    private static final MainLiveTabBackMonitor ourInstance = new MainLiveTabBackMonitor();

    public static MainLiveTabBackMonitor getInstance() {
        return ourInstance;
    }

    /**
     * Written from the background callback and read by callers, so volatile keeps the write
     * visible across threads.
     */
    private volatile boolean goToBackFromMainLiveTab = false;

    private MainLiveTabBackMonitor() { }

    private AppManager.ApplicationCallbacks applicationCallback;

    // to monitor if user go to background from main live page
    public void register() {
        applicationCallback = new AppManager.ApplicationCallbacks() {
            @Override
            public void onApplicationEnterForeground(Application application) { }

            @Override
            public void onApplicationEnterBackground(Application application) {
                goToBackFromMainLiveTab = fromMainLiveTab();
            }
        };
        AppManager.getInstance().registerApplicationCallbacks(applicationCallback);
    }

    /*reset flag after get it*/
    public boolean getLastResult() {
        boolean result = false;
        if (goToBackFromMainLiveTab) {
            result = true;
            goToBackFromMainLiveTab = false;
        }
        return result;
    }

    public void unRegister() {
        AppManager.getInstance().unregisterApplicationCallbacks(applicationCallback);
    }

    /**
     * Returns false when the top activity is not a MainActivity or its current tab is not 0.
     */
    private boolean fromMainLiveTab() {
        boolean ret = false;
        Activity act = AppManager.getInstance().getTopActivity();
        if (act instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) act;
            ret = mainActivity.getCurrentTab() == 0;
        }
        return ret;
    }
}
