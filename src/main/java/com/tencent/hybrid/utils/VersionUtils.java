package com.tencent.hybrid.utils;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public class VersionUtils {
    public static boolean isKITKAT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
