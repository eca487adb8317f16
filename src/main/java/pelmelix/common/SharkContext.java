package pelmelix.common;

import android.os.Handler;
import android.os.Looper;

import dualsim.common.InitCallback;

/** The SDK's cloud connection. No cloud is reachable from this build: init finishes locally, with no guid. */
final class SharkContext {
    static void initShark(final InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onInitFinished();
            }
        });
    }

    static String getGuid() {
        return "";
    }
}
