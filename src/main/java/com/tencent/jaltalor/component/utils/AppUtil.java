package com.tencent.jaltalor.component.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Starts other apps: by package (with launch data), by scheme url, or the installer for an apk.
 */
public class AppUtil {
    private static final String TAG = "AppUtil";

    /** Opens the package's launcher activity with the extras and intent flags; false when it has none. */
    public static boolean startApp(Context context, String packageName, Bundle launchData, int flags) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Logger.w(TAG, "no launch intent for " + packageName);
            return false;
        }
        if (launchData != null) {
            intent.putExtras(launchData);
        }
        intent.addFlags(flags | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "startApp " + packageName + " failed: " + e);
            return false;
        }
    }

    public static boolean startAppNoData(Context context, String packageName) {
        return startApp(context, packageName, null, 0);
    }

    /** Opens the scheme url in the app that handles it. */
    public static boolean startActivityByScheme(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.e(TAG, "no app for " + url);
            return false;
        }
    }

    /** Asks the system installer to install the apk file (shared through the app's file provider). */
    public static boolean installApp(Context context, String apkPath) {
        if (context == null || TextUtils.isEmpty(apkPath) || !new File(apkPath).isFile()) {
            return false;
        }
        try {
            File apk = new File(apkPath);
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk)
                    : Uri.fromFile(apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "installApp failed: " + e);
            return false;
        }
    }
}
