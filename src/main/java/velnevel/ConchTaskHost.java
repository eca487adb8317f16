package velnevel;

/** Runs the cloud's command tasks; the outcome of each pushed command goes to reporter. */
public class ConchTaskHost {
    /** Reports a command's outcome: phase, and result 1 when it was applied, 2 when its data was bad. */
    interface Reporter {
        void report(int taskId, int taskSeqno, int cmdId, int conchSeqno, int phase, int result);
    }

    final Reporter reporter;

    ConchTaskHost(Reporter reporter) {
        this.reporter = reporter;
    }
}
