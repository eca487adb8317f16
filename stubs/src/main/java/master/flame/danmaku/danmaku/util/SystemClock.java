// Stand-in for DanmakuFlameMaster's SystemClock: the clock danmaku times are read from.
package master.flame.danmaku.danmaku.util;

public class SystemClock {
    public static long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }
}
