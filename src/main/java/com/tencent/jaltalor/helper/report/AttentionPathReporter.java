/*
 * Records the simple class names of activities as they are created and destroyed, and turns one
 * kind of agent-request response into a logged attention report. registerLifecycle wires up both
 * listeners, and nothing is recorded or reported before it runs. The lifecycle callbacks keep
 * activityNames in step with live activities. The agent listener calls the static report method
 * for anchor-card responses only. getInstance lazily creates a singleton, though every other
 * member is static and works without it.
 */
package com.tencent.jaltalor.helper.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.jaltalor.app.AppManager;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.webview.plugin.WNSPlugin;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;
import java.util.List;

public class AttentionPathReporter {

    /**
     * One entry per created activity, duplicates included: two open instances of the same class
     * add the same name twice, and each destroy removes one of them.
     */
    private static List<String> activityNames = new ArrayList<>();

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before construction has finished.
     */
    private volatile static AttentionPathReporter sInstance;

    private static final String TAG = "AttentionPathReporter";

    private AttentionPathReporter() {

    }

    /**
     * Values passed to report; only PAGE_ANCHOR_PROFILE is used here.
     */
    public static final int PAGE_ANCHOR_PROFILE = 1;
    public static final int PAGE_VIDEO_ROOM = 2;

    /**
     * Each call registers one more lifecycle callback with the application, so a second call would
     * record every activity name twice.
     */
    public static void registerLifecycle() {
        BaseApplication.getBaseApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityNames.add(activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // List.remove(Object) drops only the first equal string; a name that is not in the
                // list leaves it unchanged.
                activityNames.remove(activity.getClass().getSimpleName());
            }
        });
        WNSPlugin.setAgentRequestListener(new WNSPlugin.AgentRequestListener() {
            @Override
            public void onResponse(String method, final String activity, String resp) {
                // Only "wup_anchor_card" responses are reported; other methods, errors and
                // outgoing requests are ignored.
                if (method.equals("wup_anchor_card")) {
                    report(PAGE_ANCHOR_PROFILE);
                }
            }

            @Override
            public void onError(String method, String activity, int code) {

            }

            @Override
            public void onRequest(String method, String activity, String eventName, final String function, String data, String urlPath) {

            }
        });
    }

    public static AttentionPathReporter getInstance() {
        if (sInstance == null) {
            // The lock is on AppManager.class; the second null check inside it stops two threads
            // that both passed the first check from each creating an instance.
            synchronized (AppManager.class) {
                if (sInstance == null) {
                    sInstance = new AttentionPathReporter();
                }
            }
        }
        return sInstance;
    }

    /**
     * Writes the type to the log and does nothing else.
     */
    public static void report(int attentionType) {
        GLog.i(TAG, "report " + ", attentionType " + attentionType);
    }
}
