// Stand-in for the QAPM SDK's LooperProvider: the looper of its background thread.
package com.tencent.qapmsdk.common.looper;

import android.os.HandlerThread;
import android.os.Looper;

public final class LooperProvider {
    private static HandlerThread thread;

    private LooperProvider() {
    }

    public static synchronized Looper getLooper() {
        if (thread == null) {
            thread = new HandlerThread("QAPM_looper");
            thread.start();
        }
        return thread.getLooper();
    }
}
