/*
 * Tells whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as absent; isAppInstalled and isInstalled delegate to it.
 */
package com.tencent.jaltalor.component.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Whether an app is installed on the device.
 */
public class PackageUtils {
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null context or an empty name gives false without a lookup.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }
}
