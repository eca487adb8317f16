// Stand-in for the Bugly crash SDK's CrashReport: the stand-in reports no crashes; it keeps the user id.
package com.tencent.feedback.eup;

import android.content.Context;

public final class CrashReport {
    private static String userId;

    private CrashReport() {
    }

    public static void setUserId(Context context, String id) {
        userId = id;
    }
}
