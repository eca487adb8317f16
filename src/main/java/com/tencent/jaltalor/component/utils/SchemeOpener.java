package com.tencent.jaltalor.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens scheme urls and other apps.
 */
public class SchemeOpener {
    private static final String TAG = "SchemeOpener";

    /** Opens the url with the app that handles its scheme; true if one was started. */
    public static boolean open(Context context, String url) {
        if (context == null || url == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            GLog.e(TAG, "open " + url + " failed: " + e);
            return false;
        }
    }

    /** Starts the launcher activity of the package with the extras and flags; true if it started. */
    public static boolean launchApp(Context context, String packageName, Bundle extras, int flags) {
        return AppLauncher.launchApp(context, packageName, extras, flags);
    }
}
