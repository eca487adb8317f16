/*
 * Keeps one app-wide count of started activities and clears the badge on the start that lifts that
 * count from 0. Example: A starts (0→1, cleared), A opens B (1→2, then A stops, 2→1), Home stops B
 * (0), returning starts B (0→1, cleared again). registerApplicationLifeCycle has to run before any
 * activity starts, or the count misses those already started.
 */
package com.tencent.jaltalor.notification.badge

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

/**
 * The launcher icon's badge: cleared each time the app comes to the foreground, since the user is
 * now looking at what it counted. Launchers that show badges listen for BADGE_COUNT_UPDATE.
 */
object Badge {
    /**
     * Started minus stopped activities; above 0 while any activity is visible.
     */
    private var startedActivities = 0

    fun registerApplicationLifeCycle(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // The post-increment compares the old value. The next activity starts before the
                // previous one stops, so moving between screens never brings the count back to 0.
                if (startedActivities++ == 0) {
                    clear(app)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun clear(app: Application) {
        // Without a launch intent nothing is sent, since the broadcast has to name the launcher
        // class.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)?.component ?: return
        app.sendBroadcast(Intent("android.intent.action.BADGE_COUNT_UPDATE")
                .putExtra("badge_count", 0)
                .putExtra("badge_count_package_name", app.packageName)
                .putExtra("badge_count_class_name", launcher.className))
    }
}
