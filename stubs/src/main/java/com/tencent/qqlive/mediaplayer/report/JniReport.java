// Stand-in for the TVK media player SDK's JniReport: there is no report service, so a native library's load result is
// only logged.
package com.tencent.qqlive.mediaplayer.report;

import android.util.Log;

public final class JniReport {
    private JniReport() {
    }

    public static void reportLoadResult(boolean success) {
        Log.i("JniReport", "native library loaded: " + success);
    }
}
