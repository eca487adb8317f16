package velnevel;

/** Runs the cloud's command tasks; the outcome of each pushed command goes to reporter. */
public class ConchTaskHost {
    /** Reports a command's outcome: phase, and result 1 when it was applied, 2 when its data was bad. */
    interface Reporter {
        void report(int taskId, int taskSeqno, int cmdId, int conchSeqno, int phase, int result);
    }

    private static ConchTaskHost instance;
    final Reporter reporter;
    private ConchPushHandler pushHandler;

    /** The host whose outcomes are logged (there is no cloud to report them to). */
    public static synchronized ConchTaskHost getInstance() {
        if (instance == null) {
            instance = new ConchTaskHost(new Reporter() {
                @Override
                public void report(int taskId, int taskSeqno, int cmdId, int conchSeqno, int phase, int result) {
                    SdkLog.i("ConchTaskHost", "cmd " + cmdId + " phase " + phase + " result " + result);
                }
            });
        }
        return instance;
    }

    ConchTaskHost(Reporter reporter) {
        this.reporter = reporter;
    }

    public void init() {
        if (pushHandler == null) {
            pushHandler = new ConchPushHandler(this);
        }
    }

    /** Asks the cloud for pending command tasks; there is no cloud service, so none come. */
    public void fetchTasks(boolean force) {
    }
}
