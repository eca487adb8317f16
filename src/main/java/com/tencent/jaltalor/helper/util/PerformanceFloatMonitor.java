/*
 * Shows a small text overlay at the top centre of the screen with memory, CPU, frame rate and
 * thread count, refreshed while the monitor runs. A lazily created singleton owns the
 * Choreographer frame counter, the overlay view and an Rx interval subscription: startInternal
 * sets up all three and stopInternal removes them. These are driven by start/stop and by
 * foreground/background events from RxBus. The frame callback counts frames into atomic fields,
 * which the sampling function on the lightTask scheduler reads and resets. Samples are then drawn
 * on the main thread, with red segments once they pass a threshold.
 */
package com.tencent.jaltalor.helper.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 在屏幕顶部居中显示一个浮动视图, 实时展示java堆内存, native内存, cpu占比, fps 以及线程数等信息.
 * 调用 start(Context) 开始显示, 之后根据前后台切换事件自动显示或隐藏, 点击 view 会触发 System.gc()
 */
public class PerformanceFloatMonitor implements Choreographer.FrameCallback {

    private static final String TAG = "MonitorStep";

    /**
     * Formatted with Process.myPid() in collectCpu to get this process's own stat file.
     */
    private static final String PROCESS_PROC_STAT = "/proc/%d/stat";
    private static final String ALL_PROC_STAT = "/proc/stat";

    /**
     * One instance is reused by the sampling function on every tick, so a field not updated on a
     * tick, such as fps with no counted frames, keeps its previous value.
     */
    private class Sample {
        float fps;
        float cpuTotal;
        float cpuApp;
        int dalvikPss;
        int nativePss;
        int threadCount;
    }

    private class MonitorView extends AppCompatTextView implements View.OnClickListener {

        public MonitorView(Context context) {
            super(context);
            setTextSize(10);
            setTextColor(Color.GREEN);
            setGravity(Gravity.CENTER);
            int dp = DensityUtil.dp2pxInt(context, 2.0f);
            setPadding(dp, dp, dp, dp);
            setBackgroundColor(0x66000000);
            setOnClickListener(this);
        }

        /**
         * PSS values are in kB and are rounded to MB; for example dalvikPss 51712 gives 50.5 +
         * 0.5, which truncates to "51M". The Java heap turns red at half of maxMem, which is also
         * in kB.
         */
        public void showSample(Sample sample) {
            SpannableStringBuilder result = new SpannableStringBuilder();
            appendSegment(result, String.format(Locale.getDefault(), "%dM", (int) (sample.dalvikPss / 1024f + 0.5f)), sample.dalvikPss >= maxMem / 2);
            result.append(' ');
            appendSegment(result, String.format(Locale.getDefault(), "N%dM", (int) (sample.nativePss / 1024f + 0.5f)), false);
            // CPU is shown only below API 26 because collectCpu runs only there; otherwise cpuApp
            // would stay 0.
            if (Build.VERSION.SDK_INT < 26) {
                result.append(' ');
                appendSegment(result, String.format(Locale.getDefault(), "%.0f%%", sample.cpuApp), sample.cpuApp >= 50);
            }
            result.append(' ');
            appendSegment(result, String.format(Locale.getDefault(), "%.0f", sample.fps), sample.fps <= 30);
            // threadCount stays 0 if the task directory could not be listed, and then the segment
            // is left out.
            if (sample.threadCount > 0) {
                result.append(' ');
                appendSegment(result, String.format(Locale.getDefault(), "T%d", sample.threadCount), sample.threadCount >= 350);
            }
            setText(result);
        }

        /**
         * When warn is set, a red span covers the whole segment; otherwise the default green text
         * colour applies.
         */
        private void appendSegment(SpannableStringBuilder result, @NonNull String segment, boolean warn) {
            if (!warn) {
                result.append(segment);
            } else {
                SpannableString spannableString = new SpannableString(segment);
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, segment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                result.append(spannableString);
            }
        }

        @Override
        public void onClick(View v) {
            System.gc();
        }
    }

    private final WindowManager windowManager;
    private final Context context;
    /**
     * Holds the uptime in ms at which the current counting window began; 0 means the next frame
     * opens a new window.
     */
    private final AtomicLong frameStartTime = new AtomicLong();
    private final AtomicInteger framesRendered = new AtomicInteger();
    private final CompositeDisposable subscription = new CompositeDisposable();
    /**
     * maxMemory is in bytes; dividing by 1024 puts it in kB, the same unit as the PSS fields it is
     * compared with.
     */
    private final int maxMem;
    private MonitorView monitorView;
    private Choreographer choreographer;

    /**
     * Cumulative jiffies from the previous CPU read; totalBefore of 0 means no baseline yet, so no
     * percentage is computed.
     */
    private float totalBefore;
    private float workBefore;
    private float workAMBefore;

    /**
     * start passes the application context, so the static instance does not hold an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile PerformanceFloatMonitor instance = null;
    private boolean started = false;
    /**
     * The interval's initial delay is 5 s on the first start and 1 s on later starts, because
     * startInternal sets it to 1 after subscribing.
     */
    private int delay = 5;

    /**
     * Double-checked locking on the volatile field ensures only one instance is built even if
     * start is called from several threads.
     */
    private static void ensureInstance(Context context) {
        if (instance == null) {
            synchronized (PerformanceFloatMonitor.class) {
                if (instance == null) {
                    instance = new PerformanceFloatMonitor(context);
                }
            }
        }
    }

    private PerformanceFloatMonitor(Context context) {
        this.context = context;
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        maxMem = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // State 0 starts the monitor and any other state stops it. This subscription is not in the
        // CompositeDisposable, so it outlives stopInternal, and a later state-0 event restarts the
        // overlay even after stop().
        RxBus.getInstance()
                .toObservable(SwitchFrontAndBackEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .forEach(it -> {
                    if (it.state == 0) {
                        startInternal();
                    } else {
                        stopInternal();
                    }
                });
    }

    public static void start(Context context) {
        ensureInstance(context.getApplicationContext());
        instance.startInternal();
    }

    /**
     * Does nothing if start was never called.
     */
    public static void stop() {
        if (instance == null) {
            return;
        }
        instance.stopInternal();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (frameStartTime.get() > 0) {
            framesRendered.incrementAndGet();
        } else {
            frameStartTime.set(SystemClock.uptimeMillis());
        }
        choreographer.postFrameCallback(this);
    }

    private void stopInternal() {
        if (!started) {
            return;
        }
        // Disposing first stops further samples from being delivered to a view that is about to be
        // nulled; the started check in the subscriber covers a sample already queued.
        subscription.clear();
        try {
            // Throws if the view was never attached, for example when addView failed; the
            // exception is only printed.
            windowManager.removeViewImmediate(monitorView);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        monitorView = null;
        choreographer.removeFrameCallback(this);
        started = false;
    }

    @SuppressLint("RtlHardcoded")
    private void startInternal() {
        if (started) {
            return;
        }
        started = true;
        frameStartTime.set(0);
        framesRendered.set(0);
        totalBefore = 0;
        workBefore = 0;
        workAMBefore = 0;

        choreographer = Choreographer.getInstance();
        choreographer.postFrameCallback(this);

        attachViewToWindow();

        // Emits after delay seconds and then every 2 s. Each emission is mapped to a Sample off
        // the main thread and then shown on the main thread.
        subscription.add(Observable.interval(delay, 2, TimeUnit.SECONDS, RxSchedulers.lightTask())
                .map(new Function<Long, Sample>() {
                    private final Sample sample = new Sample();
                    private final Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();

                    @Override
                    public Sample apply(Long aLong) throws Exception {
                        Debug.getMemoryInfo(memoryInfo);

                        // 收集堆内存信息
                        sample.dalvikPss = memoryInfo.dalvikPss;
                        sample.nativePss = memoryInfo.nativePss;

                        // 收集fps
                        long frameStart = frameStartTime.get();
                        long framesRenders = framesRendered.get();
                        // Both values must be non-zero to avoid dividing by an empty window. For
                        // example, 118 frames over 2000 ms gives 59 fps, and the result is capped
                        // at 60. Resetting both makes the next doFrame open a fresh window.
                        if (frameStart != 0 && framesRenders != 0) {
                            long nowTime = SystemClock.uptimeMillis();
                            long timeSpan = nowTime - frameStart;
                            float fps = framesRenders * 1000f / timeSpan;
                            fps = Math.min(60, fps);
                            sample.fps = fps;
                            frameStartTime.set(0);
                            framesRendered.set(0);
                        }

                        // 收集CPU使用率
                        if (Build.VERSION.SDK_INT < 26) {
                            collectCpu(sample);
                        }

                        // 收集线程数
                        try {
                            // Each entry under /proc/self/task is one thread of this process.
                            final String folder = "/proc/self";
                            String[] names = new File(folder, "task").list();
                            if (names != null) {
                                sample.threadCount = names.length;
                            }
                        } catch (Exception ignored) {
                        }

                        return sample;
                    }

                }).observeOn(AndroidSchedulers.mainThread()).subscribe(sample -> {
                    if(started) {
                        monitorView.showSample(sample);
                    }
                }, e -> {
                    GLog.e(TAG, "error ->" + e.getMessage());
                }));

        // Only affects later calls to startInternal; the current subscription already took its
        // delay.
        delay = 1;
    }

    /**
     * Indexes into the split first line of /proc/stat, where index 0 holds the "cpu" label.
     */
    private static final int FIRST_INDEX = 1;
    private static final int SECOND_INDEX = 2;
    private static final int THIRD_INDEX = 3;
    private static final int FOURTH_INDEX = 4;
    private static final int FIFTH_INDEX = 5;
    private static final int SIXTH_INDEX = 6;
    private static final int SEVENTH_INDEX = 7;
    private static final int EIGHTH_INDEX = 8;

    /**
     * Zero-based positions of utime, stime, cutime and cstime in /proc/<pid>/stat split on spaces.
     */
    private static final int R_UTIME = 13;
    private static final int R_STIME = 14;
    private static final int R_CUTIME = 15;
    private static final int R_CSTIME = 16;

    /**
     * Reads one line and splits it on runs of spaces with limit n, so the last element keeps the
     * rest of the line unsplit. Returns null at end of file.
     */
    private String[] readSplits(BufferedReader stat, int n) throws IOException {
        String input = stat.readLine();
        return input != null ? input.split("[ ]+", n) : null;
    }

    /**
     * Null splits sum to 0. A field that is not numeric throws NumberFormatException, which the
     * IOException handlers do not catch, so it ends the stream through the Rx error handler.
     */
    private float calSum(String[] splits, Integer... index) {
        float sum = 0.0f;
        if (splits == null) {
            return sum;
        }
        for (Integer i : index) {
            sum += Double.parseDouble(splits[i]);
        }
        return sum;
    }

    /**
     * Work is fields 1–3 of the aggregate line, and total adds fields 4–7. The app figure is the
     * process's user, system and child times. Percentages come from the change since the previous
     * call.
     */
    private void collectCpu(Sample sample) {
        BufferedReader stat = null;
        float workSum = 0.0f;
        float totalSum = 0.0f;

        // total sum
        try {
            File statFile = new File(ALL_PROC_STAT);
            if (statFile.exists()) {
                statFile.canRead();
            }
            stat = new BufferedReader(
                    new FileReader(statFile), 8192);
            // A limit of 9 splits out indexes 0–8, which covers every field summed below.
            String[] splits = readSplits(stat, EIGHTH_INDEX + 1);
            workSum = calSum(splits, FIRST_INDEX, SECOND_INDEX, THIRD_INDEX);
            totalSum = workSum + calSum(splits, FOURTH_INDEX, FIFTH_INDEX, SIXTH_INDEX, SEVENTH_INDEX);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stat != null) {
                try {
                    stat.close();
                } catch (IOException e) {}
            }
        }

        // work sum
        stat = null;
        float workAMSum = 0.0f;
        try {
            File statFile = new File(String.format(Locale.getDefault(), PROCESS_PROC_STAT, Process.myPid()));
            if (statFile.exists()) {
                statFile.canRead();
            }
            stat = new BufferedReader(
                    new FileReader(statFile), 8192);
            // A limit of 18 splits out indexes 0–16, which covers R_CSTIME; the rest of the line
            // stays in index 17.
            String[] splits = readSplits(stat, R_CSTIME + 2);
            workAMSum = calSum(splits, R_UTIME, R_STIME, R_CUTIME, R_CSTIME);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stat != null) {
                try {
                    stat.close();
                } catch (IOException e) {}
            }
        }

        // Example: total rises from 10000 to 10400 and app time from 500 to 520, giving 100 * 20 /
        // 400 = 5%, clamped to 0–100.
        if (totalBefore != 0) {
            float dTotal = totalSum - totalBefore;
            float dWork = workSum - workBefore;
            float dWorkAM = workAMSum - workAMBefore;
            sample.cpuTotal = restrict(100 * dWork / dTotal, 0, 100);
            sample.cpuApp = restrict(100 * dWorkAM / dTotal, 0, 100);
        }
        // Stored even on the first call, so the next tick has a baseline.
        totalBefore = totalSum;
        workBefore = workSum;
        workAMBefore = workAMSum;
    }

    /**
     * Clamps x into [min, max]; for example restrict(120, 0, 100) is 100 and restrict(-3, 0, 100)
     * is 0.
     */
    public static float restrict(float x, float min, float max) {
        return Math.max(Math.min(x, max), min);
    }

    /**
     * Creates a new view on each start, because stopInternal discards the old one.
     */
    private void attachViewToWindow() {
        monitorView = new MonitorView(context);
        WindowManager.LayoutParams parameters = new WindowManager.LayoutParams();
        parameters.type = WindowManager.LayoutParams.TYPE_TOAST;
        parameters.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The window type depends on API level. TYPE_APPLICATION_OVERLAY is used from 26,
        // TYPE_PHONE from 24, and below that TYPE_PHONE only if SYSTEM_ALERT_WINDOW is granted,
        // otherwise TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= 26) {
            parameters.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= 24) {
            parameters.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            String pkgName = context.getPackageName();
            boolean hasPermission = context.getPackageManager().checkPermission(Manifest.permission.SYSTEM_ALERT_WINDOW,
                    pkgName) == PackageManager.PERMISSION_GRANTED;
            if (hasPermission) {
                parameters.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                parameters.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }
        parameters.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the app's own windows while the overlay still
        // receives clicks.
        parameters.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        parameters.height = WindowManager.LayoutParams.WRAP_CONTENT;
        parameters.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // A failed addView is only printed; monitorView stays set but unattached, so showSample
        // updates an invisible view.
        try {
            windowManager.addView(monitorView, parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
