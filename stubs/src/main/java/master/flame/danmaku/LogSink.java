// Stand-in for DanmakuFlameMaster's log sink: d = debug, e = error.
package master.flame.danmaku;

public interface LogSink {
    void d(String tag, String message);

    void e(String tag, String message);
}
