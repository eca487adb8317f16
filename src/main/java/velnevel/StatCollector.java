package velnevel;

/** The SDK's usage counters for the cloud; there is no cloud service, so they are only logged. */
public final class StatCollector {
    private static final StatCollector INSTANCE = new StatCollector();

    public static StatCollector getInstance() {
        return INSTANCE;
    }

    public void report(int statId, int value) {
        SdkLog.d("StatCollector", statId + "=" + value);
    }
}
