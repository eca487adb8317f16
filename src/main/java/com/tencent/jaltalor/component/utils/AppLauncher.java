package com.tencent.jaltalor.component.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts another installed app by its package name.
 */
public class AppLauncher {
    private static final String TAG = "AppLauncher";

    /** Starts the launcher activity of the package with the extras and flags; true if it started. */
    public static boolean launchApp(Context context, String packageName, Bundle extras, int flags) {
        if (context == null || packageName == null) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            GLog.e(TAG, "no launch intent for " + packageName);
            return false;
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flags);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            GLog.e(TAG, "launch " + packageName + " failed: " + e);
            return false;
        }
    }
}
