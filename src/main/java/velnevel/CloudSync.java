package velnevel;

/** Syncs the SDK's settings with its cloud; there is no cloud service in this build, so nothing changes. */
public final class CloudSync {
    public static void sync() {
        SdkLog.i("CloudSync", "no cloud service");
    }
}
