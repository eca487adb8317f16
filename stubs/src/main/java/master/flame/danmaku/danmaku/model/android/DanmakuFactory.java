// Stand-in for DanmakuFlameMaster's DanmakuFactory: makes danmakus of a type with the context's scroll duration.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;

public class DanmakuFactory {
    /** Scrolls right to left; the only type the view draws. */
    public static final int TYPE_SCROLL_RL = 1;
    public static final long COMMON_DANMAKU_DURATION = 3800;

    /** Null for a type the view can't draw. */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        if (type != TYPE_SCROLL_RL) {
            return null;
        }
        BaseDanmaku danmaku = new BaseDanmaku();
        danmaku.duration = new Duration((long) (COMMON_DANMAKU_DURATION * context.scrollSpeedFactor));
        return danmaku;
    }
}
