// Stand-in for DanmakuFlameMaster's logger: setSink(sink) installs the sink the library logs to (null removes it).
package master.flame.danmaku;

public class Logger {
    private static volatile LogSink sink;

    public static void setSink(LogSink logSink) {
        sink = logSink;
    }

    public static void d(String tag, String message) {
        LogSink s = sink;
        if (s != null) {
            s.d(tag, message);
        }
    }
}
