package com.tencent.jaltalor.test;

import android.util.Log;

/**
 * Test aid of the privacy checks: logs the stack of the code that has just called a
 * privacy-relevant API (a permission request), so that the caller can be found in the log.
 */
public class PrivacyAPINullImpl {
    private static final String TAG = "PrivacyAPINullImpl";

    public static void printMethodStack() {
        Log.i(TAG, Log.getStackTraceString(new Throwable("method stack")));
    }
}
