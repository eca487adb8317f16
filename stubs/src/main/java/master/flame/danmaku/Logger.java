// Stand-in for DanmakuFlameMaster's logger: setSink(sink) installs the sink the library logs to (null removes it).
package master.flame.danmaku;

public class Logger {
    private static volatile c_2 sink;

    public static void setSink(c_2 logSink) {
        sink = logSink;
    }

    public static void d(String tag, String message) {
        c_2 s = sink;
        if (s != null) {
            s.d(tag, message);
        }
    }
}
