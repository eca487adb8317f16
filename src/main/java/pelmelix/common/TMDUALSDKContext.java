package pelmelix.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import dualsim.common.InitCallback;

import java.util.List;

/**
 * Entry of the dual-SIM free-flow SDK. No carrier free-flow service is reachable from this build:
 * init accepts the keys and reports, on the main thread, that setup finished and that the device
 * has no dual-SIM adapter.
 */
public final class TMDUALSDKContext {
    private static final TMDUALSDKContext INSTANCE = new TMDUALSDKContext();
    private volatile boolean logEnable;
    private static volatile CloudOuterCallback cloudOuterCallback;

    /** Handles the cloud commands that the SDK itself doesn't know; true when it applied one. */
    public interface CloudOuterCallback {
        boolean handleCloudCmd(int cmdId, long cloudId, List<String> values);
    }

    public static void setCloudOuterCallback(CloudOuterCallback callback) {
        cloudOuterCallback = callback;
    }

    public static CloudOuterCallback getCloudOuterCallback() {
        return cloudOuterCallback;
    }

    private TMDUALSDKContext() {
    }

    public static TMDUALSDKContext getInstance() {
        return INSTANCE;
    }

    public void setPELMELIXLogEnable(boolean enable) {
        logEnable = enable;
    }

    public boolean isPELMELIXLogEnable() {
        return logEnable;
    }

    /** Starts setup with the app's keys; false when the context or the keys are missing. */
    public static boolean init(Context context, String kcCode, String kcKey, final InitCallback callback) {
        if (context == null || kcCode == null || kcCode.isEmpty() || kcKey == null || kcKey.isEmpty()) {
            return false;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onInitFinished();
                    callback.onAdapterFetchFinished(false);
                }
            });
        }
        return true;
    }
}
