package velnevel;

/** Runs the SDK's background jobs, each on a thread of its own name. */
public final class WorkExecutor {
    private static final WorkExecutor INSTANCE = new WorkExecutor();

    public static WorkExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable job, String name) {
        new Thread(job, name == null ? "TMDUAL-work" : name).start();
    }
}
