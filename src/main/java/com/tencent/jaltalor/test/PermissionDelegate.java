/*
 * Forwards a runtime permission request for an activity to ActivityCompat.requestPermissions, then
 * calls PrivacyAPINullImpl.printMethodStack after each request.
 */
package com.tencent.jaltalor.test;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionDelegate {
    public static final String TAG = "PermissionDelegate";

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);

        PrivacyAPINullImpl.printMethodStack();
    }
}
