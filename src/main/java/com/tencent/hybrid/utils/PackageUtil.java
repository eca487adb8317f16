package com.tencent.hybrid.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * What a page may ask about other apps: whether they are installed, their versions, and to start
 * one. A batch names several packages split by '|' and answers in the same order, joined by '|'.
 */
public class PackageUtil {

    private static PackageInfo packageInfo(Context context, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) return null;
        try {
            return context.getPackageManager().getPackageInfo(pkg.trim(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isAppInstalled(Context context, String pkg) {
        return packageInfo(context, pkg) != null;
    }

    /**
     * The installed version name of pkg, or "0" when it is not installed.
     */
    public static String checkAppInstalled(Context context, String pkg) {
        PackageInfo info = packageInfo(context, pkg);
        return info == null || info.versionName == null ? "0" : info.versionName;
    }

    public static String isAppInstalledBatch(Context context, String pkgs) {
        StringBuilder sb = new StringBuilder();
        for (String pkg : split(pkgs)) sb.append(sb.length() > 0 ? "|" : "").append(isAppInstalled(context, pkg) ? "1" : "0");
        return sb.toString();
    }

    public static String checkAppInstalledBatch(Context context, String pkgs) {
        StringBuilder sb = new StringBuilder();
        for (String pkg : split(pkgs)) sb.append(sb.length() > 0 ? "|" : "").append(checkAppInstalled(context, pkg));
        return sb.toString();
    }

    /**
     * The version codes of the packages, 0 for one that is not installed.
     */
    public static String getAppsVerionCodeBatch(Context context, String pkgs) {
        StringBuilder sb = new StringBuilder();
        for (String pkg : split(pkgs)) {
            PackageInfo info = packageInfo(context, pkg);
            sb.append(sb.length() > 0 ? "|" : "").append(info == null ? 0 : Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode);
        }
        return sb.toString();
    }

    /**
     * Starts activityName of pkg (its launcher activity when null); true when an activity started.
     */
    public static boolean startAppWithPkgName(Context context, String pkg, String activityName) {
        return startAppWithPkgNameAndData(context, pkg, activityName, null);
    }

    public static boolean startAppWithPkgNameAndData(Context context, String pkg, String activityName, Bundle data) {
        if (!isAppInstalled(context, pkg)) return false;
        Intent intent;
        if (TextUtils.isEmpty(activityName)) {
            intent = context.getPackageManager().getLaunchIntentForPackage(pkg.trim());
            if (intent == null) return false;
        } else {
            intent = new Intent().setComponent(new ComponentName(pkg.trim(), activityName));
        }
        if (data != null) intent.putExtras(data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String[] split(String pkgs) {
        return TextUtils.isEmpty(pkgs) ? new String[0] : pkgs.split("\\|");
    }
}
