/*
 * Finds this process's name once and caches it in a static field, which isMainProcess compares
 * with the package name. killAll ends the app by finishing an activity and then killing its
 * processes.
 */
package com.tencent.jaltalor.component.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

/**
 * The name of this process, whether it is the main one, and ending the app's processes.
 */
public class GameProcessUtils {
    /**
     * Stays null until a lookup finds a name, so a failed lookup is tried again on the next call.
     */
    private static String sProcessName;

    public static String myProcessName(Context context) {
        if (sProcessName == null) {
            // API 28 and up report the name directly; older versions search the running processes
            // for this pid.
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                sProcessName = Application.getProcessName();
            } else {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null && am.getRunningAppProcesses() != null) {
                    for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                        if (info.pid == Process.myPid()) {
                            sProcessName = info.processName;
                        }
                    }
                }
            }
        }
        // The caller gets "" rather than null when no name was found, which isMainProcess reads as
        // not main.
        return sProcessName == null ? "" : sProcessName;
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(myProcessName(context));
    }

    /** Finishes the activity and ends every process of the app, this one last. */
    public static void killAll(Activity activity) {
        activity.finish();
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // The same uid picks out the app's own processes; the current one is skipped here
                // because killing it would stop the loop.
                if (info.uid == Process.myUid() && info.pid != Process.myPid()) {
                    Process.killProcess(info.pid);
                }
            }
        }
        // This process is killed last, after the others have been signalled.
        Process.killProcess(Process.myPid());
    }
}
