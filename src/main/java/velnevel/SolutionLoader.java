package velnevel;

/**
 * Loads the dual-SIM adaptation solution saved on the device. This build saves none, so loading has nothing to
 * read and is finished as soon as a callback is set.
 */
public final class SolutionLoader {
    private static LoadCallback loadCallback;

    public interface LoadCallback {
        void onLoadFinish();
    }

    public static void setLoadCallback(LoadCallback callback) {
        loadCallback = callback;
        if (callback != null) {
            callback.onLoadFinish();
        }
    }

    public static void finish() {
        loadCallback = null;
    }
}
