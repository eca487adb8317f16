package pelmelix.common;

/** The dual-SIM adaptation of this device; its solution comes from the cloud, which this build cannot reach. */
final class DualSimManagerCore {
    private static final DualSimManagerCore INSTANCE = new DualSimManagerCore();

    static DualSimManagerCore getSinglgInstance() {
        return INSTANCE;
    }

    /** Fetches the device's solution and keeps it; true when the device is adapted (never, without the cloud). */
    boolean fetchSoluAndSave() {
        return false;
    }

    boolean isDualSimAdapter() {
        return false;
    }
}
