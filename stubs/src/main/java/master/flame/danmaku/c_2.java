// Stand-in for DanmakuFlameMaster's log sink under its renamed name (master.flame.danmaku.c_2): d = debug, e = error.
package master.flame.danmaku;

public interface c_2 {
    void d(String tag, String message);

    void e(String tag, String message);
}
