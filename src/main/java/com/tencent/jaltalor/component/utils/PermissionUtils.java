package com.tencent.jaltalor.component.utils;

import android.app.Application;
import android.content.Context;

import com.tencent.component.release.permission.IProceed;
import com.tencent.jaltalor.helper.util.PermissionUtilKt;

/**
 * Checks and requests the external storage permission.
 */
public class PermissionUtils {

    public static boolean hasExternalStoragePermission(Context context) {
        return PermissionUtilKt.hasExternalStoragePermission();
    }

    /** Asks for storage access from the top activity; proceed runs once the request is resolved. */
    public static void requestExternalStoragePermission(Application application, IProceed proceed) {
        PermissionUtilKt.requestExternalStoragePermission(proceed, false);
    }
}
