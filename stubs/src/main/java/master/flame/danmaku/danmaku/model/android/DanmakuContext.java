// Stand-in for DanmakuFlameMaster's DanmakuContext: the settings a danmaku view draws with. The trajectory settings
// (priority, height, overlapping percent, margin factor, auto-align retainer) are additions of the app's build of the library.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public int danmakuStyle;
    public float[] styleValues = new float[0];
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public int transparency = 255;
    public int maximumVisibleSize;
    public int danmakuMargin;
    public final Map<Integer, Integer> maximumLines = new HashMap<>();
    public final Map<Integer, Boolean> overlappingPrevented = new HashMap<>();
    public CachingPolicy cachingPolicy;
    public BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    /** Rows tried first, in this order, when a scrolling danmaku gets its row. */
    public final List<Integer> trajectoryPriority = new ArrayList<>();
    /** How far (percent of its width) a danmaku may overlap the one before it in a row. */
    public int overlappingPercent;
    public boolean autoAlignRetainer;
    public float trajectoryMarginFactor;
    /** The least height of a row, in px. */
    public int trajectoryHeight;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** style: 0 none, 1 shadow, 2 stroke, 3 projection; values: that style's radius or width. */
    public DanmakuContext setDanmakuStyle(int style, float[] values) {
        danmakuStyle = style;
        styleValues = values;
        return this;
    }

    public DanmakuContext setDanmakuStyle(int style, float value) {
        return setDanmakuStyle(style, new float[]{value});
    }

    /** Above 1 scrolls slower (a longer time on screen). */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    /** 0 (invisible) .. 1 (opaque). */
    public DanmakuContext setDanmakuTransparency(float alpha) {
        transparency = (int) (Math.max(0f, Math.min(1f, alpha)) * 255);
        return this;
    }

    /** At most this many danmakus on screen; 0 or less for no limit. */
    public DanmakuContext setMaximumVisibleSizeInScreen(int maxSize) {
        maximumVisibleSize = maxSize;
        return this;
    }

    /** The gap between rows, in px. */
    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }

    /** Per danmaku type, the number of rows. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maximumLines.clear();
        maximumLines.putAll(lines);
        return this;
    }

    /** Per danmaku type, whether danmakus may not overlap (one waits for a free row). */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> enabled) {
        overlappingPrevented.clear();
        overlappingPrevented.putAll(enabled);
        return this;
    }

    public DanmakuContext setCachingPolicy(CachingPolicy policy) {
        cachingPolicy = policy;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        stuffer.setProxy(proxy);
        return this;
    }

    public DanmakuContext setTrajectoryPriority(List<Integer> rows) {
        trajectoryPriority.clear();
        trajectoryPriority.addAll(rows);
        return this;
    }

    public DanmakuContext setOverlappingPercent(int percent) {
        overlappingPercent = percent;
        return this;
    }

    public DanmakuContext setAutoAlignRetainer(boolean retainer) {
        autoAlignRetainer = retainer;
        return this;
    }

    public DanmakuContext setTrajectoryMarginFactor(float factor) {
        trajectoryMarginFactor = factor;
        return this;
    }

    public DanmakuContext setTrajectoryHeight(int height) {
        trajectoryHeight = height;
        return this;
    }
}
