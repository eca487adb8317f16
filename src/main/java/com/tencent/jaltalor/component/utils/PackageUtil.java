package com.tencent.jaltalor.component.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package queries.
 */
public class PackageUtil {

    /** Whether a package of that name is installed. */
    public static boolean isInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
