// Stand-in for DanmakuFlameMaster's DanmakuView: a View that scrolls danmakus from right to left. A timer (the view's
// play position, started by start(position)) redraws it about every 16 ms; each danmaku appears at its time, gets a
// free row (the context's preferred rows first, at most maximumLines rows, waiting when overlapping is prevented) and
// crosses the view in its duration, drawn by the context's cache stuffer. setFpsCallBack and the FpsCallback are
// additions of the app's build of the library: once a second they report the frames drawn per second.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.DanmakuFactory;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.SystemClock;

public class DanmakuView extends View implements IDanmakuView {
    public interface FpsCallback {
        void onFps(float fps);
    }

    private static final long FRAME_MS = 16;
    private final Danmakus danmakus = new Danmakus();
    private final Map<BaseDanmaku, RectF> drawn = new IdentityHashMap<>();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DanmakuContext config = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private FpsCallback fpsCallBack;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean danmakuVisible = true;
    private boolean showFps;
    private long position;
    private long startUptime;
    private int frames;
    private long fpsSince;
    private float fps;
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (isRunning()) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFpsCallBack(FpsCallback callBack) {
        fpsCallBack = callBack;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context != null ? context : DanmakuContext.create();
        if (parser != null) {
            IDanmakus source = parser.setConfig(config).setTimer(timer).getDanmakus();
            if (source != null) {
                source.forEachSync(new IDanmakus.DefaultConsumer<BaseDanmaku>() {
                    @Override
                    public int accept(BaseDanmaku danmaku) {
                        danmakus.addItem(danmaku);
                        return ACTION_CONTINUE;
                    }
                });
            }
        }
        prepared = true;
        master.flame.danmaku.Logger.d("DanmakuView", "prepared");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.prepared();
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public void start(long startPosition) {
        position = startPosition;
        startUptime = SystemClock.uptimeMillis();
        started = true;
        paused = false;
        schedule();
    }

    @Override
    public long getCurrentTime() {
        return started && !paused ? position + SystemClock.uptimeMillis() - startUptime : position;
    }

    @Override
    public void pause() {
        if (started && !paused) {
            position = getCurrentTime();
            paused = true;
        }
    }

    @Override
    public void resume() {
        if (paused) {
            startUptime = SystemClock.uptimeMillis();
            paused = false;
            schedule();
        }
    }

    @Override
    public void show() {
        danmakuVisible = true;
        schedule();
    }

    @Override
    public void hide() {
        danmakuVisible = false;
        invalidate();
    }

    @Override
    public void release() {
        started = false;
        prepared = false;
        removeCallbacks(frame);
        removeAllDanmakus(true);
    }

    /** Removes every danmaku and blanks the view. */
    public void clear() {
        removeAllDanmakus(true);
    }

    @Override
    public void clearDanmakusOnScreen() {
        long now = getCurrentTime();
        danmakus.forEachSync(new IDanmakus.DefaultConsumer<BaseDanmaku>() {
            @Override
            public int accept(BaseDanmaku d) {
                return d.getTime() <= now ? remove(d) : ACTION_BREAK;
            }
        });
        invalidate();
    }

    @Override
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        danmakus.forEachSync(new IDanmakus.DefaultConsumer<BaseDanmaku>() {
            @Override
            public int accept(BaseDanmaku d) {
                return isClearDanmakusOnScreen || !d.shown ? remove(d) : ACTION_CONTINUE;
            }
        });
        invalidate();
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        danmakus.addItem(item);
        schedule();
    }

    @Override
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        if (remeasure) {
            item.paintWidth = -1;
        }
        invalidate();
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        // every frame is drawn directly; there is no drawing cache to switch
    }

    @Override
    public void showFPS(boolean show) {
        showFps = show;
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        clickListener = listener;
    }

    private boolean isRunning() {
        return prepared && started && !paused && danmakuVisible;
    }

    private void schedule() {
        removeCallbacks(frame);
        if (isRunning()) {
            post(frame);
        }
    }

    private int remove(BaseDanmaku d) {
        drawn.remove(d);
        BaseCacheStuffer stuffer = config.cacheStuffer;
        if (d.shown && stuffer != null) {
            stuffer.releaseResource(d);
        }
        return IDanmakus.Consumer.ACTION_REMOVE;
    }

    /**
     * Measuring, row choice and drawing all run here on the UI thread each frame, with no bitmap
     * cache; the library does this work on a separate drawing thread.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawn.clear();
        if (!prepared || !started || !danmakuVisible) {
            return;
        }
        final long now = getCurrentTime();
        timer.update(now);
        final int width = getWidth();
        Integer lines = config.maximumLines.get(DanmakuFactory.TYPE_SCROLL_RL);
        final float[] tails = new float[Math.max(1, lines != null ? lines : 64)];
        final float[] pitch = {0};
        final List<Integer> order = new ArrayList<>(config.trajectoryPriority);
        for (int i = 0; i < tails.length; i++) {
            tails[i] = Float.NEGATIVE_INFINITY;
            if (!order.contains(i)) {
                order.add(i);
            }
        }
        final boolean wait = Boolean.TRUE.equals(config.overlappingPrevented.get(DanmakuFactory.TYPE_SCROLL_RL));
        danmakus.forEachSync(new IDanmakus.DefaultConsumer<BaseDanmaku>() {
            @Override
            public int accept(BaseDanmaku d) {
                if (d.getTime() > now) {
                    return ACTION_BREAK;
                }
                if (d.isOutside(now)) {
                    return remove(d);
                }
                if (config.maximumVisibleSize > 0 && drawn.size() >= config.maximumVisibleSize) {
                    return ACTION_CONTINUE;
                }
                BaseCacheStuffer stuffer = config.cacheStuffer;
                if (d.paintWidth < 0 || (d.requestFlags & BaseDanmaku.FLAG_REQUEST_REMEASURE) != 0) {
                    d.requestFlags &= ~BaseDanmaku.FLAG_REQUEST_REMEASURE;
                    if (stuffer.getProxy() != null) {
                        stuffer.getProxy().prepareDrawing(d, false);
                    }
                    paint.setTextSize((d.textSize > 0 ? d.textSize : paint.getTextSize()) * config.scaleTextSize);
                    stuffer.measure(d, paint, false);
                }
                pitch[0] = Math.max(pitch[0], Math.max(d.paintHeight, config.trajectoryHeight) + config.danmakuMargin);
                float x = width - (now - d.getTime()) * (width + d.paintWidth) / Math.max(1, d.duration.value);
                if (d.line < 0 || d.line >= tails.length) {
                    d.line = freeRow(x, d.paintWidth, tails, order, pitch[0]);
                    if (d.line < 0 && wait) {
                        return ACTION_CONTINUE;
                    }
                    d.line = Math.max(d.line, 0);
                }
                float top = d.line * pitch[0];
                paint.setTextSize((d.textSize > 0 ? d.textSize : paint.getTextSize()) * config.scaleTextSize);
                paint.setAlpha(config.transparency);
                stuffer.drawDanmaku(d, canvas, x, top, paint);
                tails[d.line] = Math.max(tails[d.line], x + d.paintWidth);
                drawn.put(d, new RectF(x, top, x + d.paintWidth, top + d.paintHeight));
                if (!d.shown) {
                    d.shown = true;
                    if (callback != null) {
                        callback.danmakuShown(d);
                    }
                }
                return ACTION_CONTINUE;
            }
        });
        if (callback != null) {
            callback.updateTimer(timer);
        }
        countFrame(canvas);
    }

    /** The first row (in preferred order) that fits the view and whose last danmaku leaves room, or -1. */
    private int freeRow(float x, float w, float[] tails, List<Integer> order, float pitch) {
        float overlap = w * config.overlappingPercent / 100f;
        for (int row : order) {
            boolean fits = row == 0 || (row + 1) * pitch <= getHeight();
            if (row < tails.length && fits && tails[row] <= x + overlap) {
                return row;
            }
        }
        return -1;
    }

    private void countFrame(Canvas canvas) {
        long uptime = SystemClock.uptimeMillis();
        frames++;
        if (fpsSince == 0) {
            fpsSince = uptime;
        } else if (uptime - fpsSince >= 1000) {
            fps = frames * 1000f / (uptime - fpsSince);
            frames = 0;
            fpsSince = uptime;
            if (fpsCallBack != null) {
                fpsCallBack.onFps(fps);
            }
        }
        if (showFps) {
            paint.setColor(Color.RED);
            paint.setAlpha(255);
            canvas.drawText(String.format(java.util.Locale.US, "fps %.1f", fps), 10, getHeight() - 10, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Danmakus hits = new Danmakus();
            for (Map.Entry<BaseDanmaku, RectF> e : drawn.entrySet()) {
                if (e.getValue().contains(event.getX(), event.getY())) {
                    hits.addItem(e.getKey());
                }
            }
            if (hits.size() == 0 || !clickListener.onDanmakuClick(hits)) {
                clickListener.onViewClick(this);
            }
        }
        return true;
    }
}
