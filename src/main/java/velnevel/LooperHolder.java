package velnevel;

import android.os.HandlerThread;
import android.os.Looper;

/** The looper of the SDK's own background thread, started on first use. */
public final class LooperHolder {
    private static HandlerThread thread;

    public static synchronized Looper get() {
        if (thread == null) {
            thread = new HandlerThread("TMDUAL-looper");
            thread.start();
        }
        return thread.getLooper();
    }
}
