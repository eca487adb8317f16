/*
 * Drives a simulated page-load progress bar that moves through fixed segments over time, not from
 * real load progress. Callers report load milestones through enterStatus, which resets the segment
 * speed and calls refreshUI. refreshUI then schedules itself every 20 ms on the main looper,
 * advancing mCurrentProgress by elapsed time times the current rate, and pushes each state to the
 * attached IWebViewProgressBar. Segment speeds come from two shared ProgressTimeEstimator
 * instances that learn how long each segment took on recent loads. The bar's width is read only in
 * setProgressBar, so it must be attached before loading starts.
 */
package com.tencent.vas.component.webview.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.hybrid.utils.Util;
import com.tencent.vas.component.webview.constant.WebViewConstant;

/**
 * webview标题进度控制器
 */
public class WebViewProgressController {

    private static final String LOG_TAG = "WebViewProgressController";

    protected IWebViewProgressBar mProgressBar;
    /**
     * Progress units (percent of the bar) added per millisecond of elapsed time; each segment
     * start and each wait step recomputes it.
     */
    private float mProgressRate; // 每一次更新的进度比率
    /**
     * Alpha units removed per millisecond during the accelerate step.
     */
    private float mCurrAlphaRate; // 每一次更新的透明度改变的比率
    /**
     * -1 matches none of the STATUS_ constants, so the first STATUS_LOADING is never ignored as a
     * repeat.
     */
    private byte mStatus = -1; // 进度条进入状态
    private float mCurrentProgress; // 当前进度
    /**
     * After the first tick this holds the time of the previous tick, so each tick measures only
     * the time since the last one.
     */
    private long mStartLoadingTime; // 开始加载的时间(在进入STATUS_LOADING时赋值)
    /**
     * Pixel width of the filled part, always barWidth * progress / 100 when computed.
     */
    private float mCurrWidth;
    /**
     * Captured once in setProgressBar; later size changes of the bar are not picked up.
     */
    private int mProgressBarWidth = 0;
    // 第一个进度等待点
    private static final float PART_ONE_END_PROGRESS = 20.0f;
    // 第二个进度等待点
    private static final float PART_TWO_END_PROGRESS = 80.0f;
    // 起始点
    private static final int START_PROGRESS = 0;
    // 第一段进度调速系数，正常的五分之一
    private static final int PART_ONE_SPEED_REDUCE_RATE = 5;
    // 第二段进度调速系数，正常的二十分之一
    private static final int PART_TWO_SPEED_REDUCE_RATE = 20;

    /**
     * Together these shape the finish animation: progress at or below 60 gets a speed of ((60 - p)
     * * 0.5 + 40) / 300 percent per ms, and the fade removes 245 alpha units (255 down to 10).
     */
    private static final float ACCELERATE_TIME = 300.0f;
    private static final float ACCELERATE_MAX_RATE = 40.0f;
    private static final float ACCELERATE_RATE = 0.5f;
    private static final float END_ALPHA = 10.0f;
    public static final int MSG_REFRESH_DELAY = 20;
    /**
     * Ticks run on the main looper, so refreshUI and every progress bar callback it makes happen
     * on the UI thread.
     */
    private Handler mHandler = new RefreshHandler2();
    public static final int MSG_UPDATE_PROGRESS = 200;

    private static final int PROGRESS_BEFORE_FINISH = 98;
    private boolean mFinishAllWidth = false;

    // Status
    public static final byte STATUS_LOADING = 0;
    public static final byte STATUS_PART1_FINISH = 1;
    public static final byte STATUS_FINISH = 2;

    // Step
    public static final byte STEP_PART_ONE = 0;
    public static final byte STEP_PART_ONE_WAIT = 1;
    public static final byte STEP_PART_TWO = 2;
    public static final byte STEP_PART_TWO_WAIT = 3;
    public static final byte STEP_WAIT_FINISH = 4;
    public static final byte STEP_ACCELERATE = 5;
    public static final byte STEP_FINISH = 6;

    private float mStartWidth;
    private int mAlpha = 255;
    /**
     * Starting in STEP_FINISH makes refreshUI a no-op that does not reschedule until a load
     * begins.
     */
    private byte mStep = STEP_FINISH; // 重置起步

    public byte getLoadingStep() {
        return mStep;
    }

    public float getCurrWidth() {
        return mCurrWidth;
    }

    public int getAlpha() {
        return mAlpha;
    }

    public WebViewProgressController() {

    }

    public void setProgressBar(IWebViewProgressBar progressBar) {
        if (null == progressBar) {
            return;
        }
        mProgressBar = progressBar;
        // Snapshot of the bar width; every mCurrWidth computed later scales from this value.
        mProgressBarWidth = mProgressBar.getProgressWidth();
    }

    public byte getCurStatus() {
        return mStatus;
    }

    /**
     * Unknown status values are ignored. STATUS_PART1_FINISH is applied in any state, while
     * STATUS_FINISH only runs the finish animation if a load is in progress, but always records
     * the finished status.
     */
    public void enterStatus(byte enterStatus) {
        switch (enterStatus) {
            case STATUS_LOADING:
                // 重复进入，忽略
                if (mStatus == STATUS_LOADING) {
                    return;
                } else {
                    mStatus = STATUS_LOADING;
                }
                performLoadingStart();
                break;
            case STATUS_PART1_FINISH:
                performPartOneFinish();
                break;
            case STATUS_FINISH:
                if (mStatus == STATUS_LOADING || mStatus == STATUS_PART1_FINISH) {
                    performLoadingFinish();
                }
                mStatus = STATUS_FINISH;
                break;
        }
    }

    private void performLoadingStart() {
        if (null == mProgressBar) {
            return;
        }

        // 每次加载时记从0开始
        int estimateTime = ProgressTimeEstimator.getInstance(ProgressTimeEstimator.TYPE_PART_ONE)
                .estimateForContext(mProgressBar.getOutContext());
        // Example: with an estimate of 1800 ms the rate is 20 / 1800, about 0.011 percent per ms,
        // so the bar reaches 20% in about 1.8 s. An estimate of 0 means no usable history, so the
        // segment default is used.
        mProgressRate = (PART_ONE_END_PROGRESS - START_PROGRESS) / (estimateTime > 0 ? estimateTime
                : ProgressTimeEstimator.getInstance(ProgressTimeEstimator.TYPE_PART_ONE).getDefaultEstimate());
        mCurrentProgress = START_PROGRESS;
        mStep = STEP_PART_ONE;
        mCurrWidth = mStartWidth;
        mAlpha = 255;
        mStartLoadingTime = System.currentTimeMillis();

        mProgressBar.onLoadingStart(0);
        refreshUI();
    }

    public void performPartOneFinish() {
        if (null == mProgressBar) {
            return;
        }
        // Closes the timing started by the part-one estimate in performLoadingStart and stores it
        // as a sample for future loads.
        ProgressTimeEstimator.getInstance(ProgressTimeEstimator.TYPE_PART_ONE).recordDuration();

        int estimateTime = ProgressTimeEstimator.getInstance(ProgressTimeEstimator.TYPE_PART_TWO)
                .estimateForContext(mProgressBar.getOutContext());
        // Spans 20% to 80%; with a 1200 ms estimate the rate is 60 / 1200 = 0.05 percent per ms.
        mProgressRate = (PART_TWO_END_PROGRESS - PART_ONE_END_PROGRESS)
                / (estimateTime > 0 ? estimateTime
                : ProgressTimeEstimator.getInstance(ProgressTimeEstimator.TYPE_PART_TWO).getDefaultEstimate());

        mStartLoadingTime = System.currentTimeMillis();
        mStep = STEP_PART_TWO;
        mStatus = STATUS_PART1_FINISH;

        refreshUI();
    }

    public void performLoadingFinish() {
        // 停掉未停的计时,记录本次时长
        if (mStatus == STATUS_PART1_FINISH) {
            ProgressTimeEstimator.getInstance(ProgressTimeEstimator.TYPE_PART_TWO).recordDuration();
        }

        mStartLoadingTime = System.currentTimeMillis();
        mStep = STEP_ACCELERATE;

        // Default speed is 40 / 300 percent per ms, kept when progress is already above 60.
        mProgressRate = 0.13333334f;
        if (mCurrentProgress <= 60.0f) {

            // Example: at 20% progress the speed is ((60 - 20) * 0.5 + 40) / 300 = 0.2 percent per
            // ms, so a lagging bar catches up faster.
            mProgressRate = ((60.0f - mCurrentProgress) * ACCELERATE_RATE + ACCELERATE_MAX_RATE) / ACCELERATE_TIME;
            // 245/300
            mCurrAlphaRate = 0.81666666f;

        } else {
            // 245是255-10
            mCurrAlphaRate = (255 - END_ALPHA) * mProgressRate / (100 - mCurrentProgress);
        }

        if (null != mProgressBar) {
            mProgressBar.onLoadingFinish();
        }

        refreshUI();
    }

    /**
     * Putting the step back to STEP_FINISH is what stops the tick loop: the message already queued
     * runs once more, sees STEP_FINISH and does not reschedule.
     */
    public void reset() {
        mStep = STEP_FINISH;
        mCurrentProgress = START_PROGRESS;
        // Progress was just set to 0, so the start width is always 0 here.
        mStartWidth = (int) (mCurrentProgress * mProgressBarWidth / 100);
        mAlpha = 255;
        mStartLoadingTime = System.currentTimeMillis();
    }

    public void refreshUI() {
        // 重置了，不走下面
        if (mStep == STEP_FINISH) {
            if (null != mProgressBar) {
                mProgressBar.onRefreshUI();
            }
            return;
        }
        long currTime = System.currentTimeMillis();
        if (null != mProgressBar) {
            // The bar receives the progress from before this tick's advance.
            mProgressBar.onProgress(mCurrentProgress);
        }
        long du = (currTime - mStartLoadingTime);

        // The accelerate step can push progress past 100; the next tick then resets instead of
        // advancing.
        if (mCurrentProgress >= 100) {
            // 停止
            reset();
        } else {
            switch (mStep) {
                case STEP_PART_ONE:
                    // Elapsed time is capped at 30 ms, so a stalled main thread resumes smoothly
                    // instead of jumping; a normal 20 ms tick at 0.011 percent per ms adds about
                    // 0.22%.
                    du = smoothUseTime(du);
                    mCurrentProgress += du * mProgressRate;
                    mStartLoadingTime = currTime;
                    if (mCurrentProgress >= PART_ONE_END_PROGRESS) {
                        mStartLoadingTime = currTime;
                        mStep = STEP_PART_ONE_WAIT;
                        // 降速，等待真正的加载进度到达
                        mProgressRate = mProgressRate / PART_ONE_SPEED_REDUCE_RATE;
                    }
                    mCurrWidth = (mProgressBarWidth * mCurrentProgress / 100);
                    break;

                // Creeps at one fifth of the part-one speed until a milestone arrives, and is
                // clamped at 98% so the bar never looks complete before loading finishes.
                case STEP_PART_ONE_WAIT:
                    du = smoothUseTime(du);
                    mCurrentProgress += du * mProgressRate;
                    mStartLoadingTime = currTime;
                    if (mCurrentProgress >= PROGRESS_BEFORE_FINISH) {
                        mStartLoadingTime = currTime;
                        mStep = STEP_WAIT_FINISH;
                        mCurrentProgress = PROGRESS_BEFORE_FINISH;
                        mProgressRate = 0;
                    }
                    mCurrWidth = (mProgressBarWidth * mCurrentProgress / 100);
                    break;

                case STEP_PART_TWO:
                    du = smoothUseTime(du);
                    mCurrentProgress += du * mProgressRate;
                    mStartLoadingTime = currTime;
                    if (mCurrentProgress >= PART_TWO_END_PROGRESS) {
                        mStartLoadingTime = currTime;
                        mStep = STEP_PART_TWO_WAIT;
                        // 降速，等待真正的加载进度到达
                        mProgressRate = mProgressRate / PART_TWO_SPEED_REDUCE_RATE;
                    }
                    mCurrWidth = (mProgressBarWidth * mCurrentProgress / 100);
                    break;
                // Creeps at one twentieth of the part-two speed; on crossing 98 the rate drops to
                // 0 but progress is left where it crossed.
                case STEP_PART_TWO_WAIT:
                    du = smoothUseTime(du);
                    mCurrentProgress += du * mProgressRate;
                    mStartLoadingTime = currTime;

                    if (mCurrentProgress >= PROGRESS_BEFORE_FINISH) {
                        mStartLoadingTime = currTime;
                        mStep = STEP_WAIT_FINISH;
                        mProgressRate = 0;
                    }

                    mCurrWidth = (mProgressBarWidth * mCurrentProgress / 100);
                    break;
                // Progress stays put; ticks keep running so the bar keeps getting refresh
                // callbacks until finish.
                case STEP_WAIT_FINISH:
                    mCurrWidth = (mProgressBarWidth * mCurrentProgress / 100);
                    break;

                case STEP_ACCELERATE:
                    // 加速处理
                    du = smoothUseTime(du);

                    mCurrentProgress += mProgressRate * du;
                    mStartLoadingTime = currTime;
                    mCurrWidth = (mProgressBarWidth * mCurrentProgress / 100);
                    // This branch only caps the width at the bar width; the other branch fades
                    // alpha instead.
                    if (mFinishAllWidth) {
                        // 从多到满
                        if (mCurrWidth >= mProgressBarWidth) {
                            mCurrWidth = mProgressBarWidth;
                        }
                    } else {
                        // 从满到无,透明度变化从255->0
                        mAlpha -= (int) (du * mCurrAlphaRate);
                        // 正常结束
                        if (mAlpha <= 0) {
                            // 停止
                            reset();
                            // Set after reset because reset restores alpha to 255; the bar's last
                            // state stays fully transparent.
                            mAlpha = 0;
                        }
                    }
                    break;

                default:
                    break;
            }
        }

        // Removing first keeps exactly one pending tick, so repeated calls from enterStatus never
        // start parallel loops.
        mHandler.removeMessages(MSG_UPDATE_PROGRESS);
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, MSG_REFRESH_DELAY);

        if (null != mProgressBar) {
            mProgressBar.onRefreshUI();
        }
    }

    /**
     * Upper bound of 30 ms per tick; shorter durations, including zero, pass through unchanged.
     */
    private long smoothUseTime(long duration) {
        duration = duration > 30 ? 30 : duration;
        return duration;
    }

    private class RefreshHandler2 extends Handler {

        public RefreshHandler2() {
            // 基于 UI Looper 构建
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_PROGRESS) {
                refreshUI();
            }
        }
    }

    /**
     * 从上次进度加载时间做时间估算
     */
    private static class ProgressTimeEstimator {
        // 正常从0加载到20%的平均时长
        private static final int DEFAULT_G2_ESTIMATE = 9000;
        // 正常从20%加载到80%的平均时长
        private static final int PART_TWO_G2_ESTIMATE = 6000;
        // 正常从0加载到20%的平均时长
        private static final int DEFAULT_OTHER_ESTIMATE = 1800;
        // 正常从20%加载到80%的平均时长
        private static final int PART_TWO_OTHER_ESTIMATE = 1200;

        // 最小采样时长(ms)
        private static final int MIN_SAMPLE_MS = 100;
        // 历史采样次数
        private static final int HISTORY_SIZE = 3;
        // 采样时长上限为历史平均(或默认)时长的SAMPLE_COUNT倍
        private static final int SAMPLE_COUNT = 3;
        public static final int TYPE_PART_ONE = 0;
        public static final int TYPE_PART_TWO = 1;
        /**
         * One lazily created, process-wide instance per segment, so timing samples carry across
         * every controller; any type other than TYPE_PART_ONE maps to the part-two instance.
         */
        private static ProgressTimeEstimator sFirstInstance = null;
        private static ProgressTimeEstimator sSecondInstance = null;

        public static ProgressTimeEstimator getInstance(int type) {
            if (type == TYPE_PART_ONE) {
                if (null == sFirstInstance) {
                    sFirstInstance = new ProgressTimeEstimator(TYPE_PART_ONE);
                }
                return sFirstInstance;
            } else {
                if (null == sSecondInstance) {
                    sSecondInstance = new ProgressTimeEstimator(TYPE_PART_TWO);
                }
                return sSecondInstance;
            }
        }

        // 采样时长数组
        private int[] recentDurations = null;
        // 进度分段类型
        private int partIndex = TYPE_PART_ONE;
        // 网络类型
        private int networkType = WebViewConstant.NONE;
        private long startTime;
        private int historyIndex;
        private int g2Estimate = DEFAULT_G2_ESTIMATE;
        private int otherEstimate = DEFAULT_OTHER_ESTIMATE;

        /**
         * Defaults depend on the segment: part one uses 9000 or 1800 ms, part two 6000 or 1200 ms,
         * chosen later by network type.
         */
        public ProgressTimeEstimator(int index) {
            partIndex = index;
            networkType = WebViewConstant.NONE;
            if (partIndex == TYPE_PART_ONE) {
                g2Estimate = DEFAULT_G2_ESTIMATE;
                otherEstimate = DEFAULT_OTHER_ESTIMATE;
            } else {
                g2Estimate = PART_TWO_G2_ESTIMATE;
                otherEstimate = PART_TWO_OTHER_ESTIMATE;
            }
            startTime = 0;
            historyIndex = 0;
            recentDurations = new int[HISTORY_SIZE];
            for (int index2 = 0; index2 < HISTORY_SIZE; index2++) {
                recentDurations[index2] = 0;
            }
        }

        public int getDefaultEstimate() {
            // Uses the network type seen by the most recent estimateForContext; before any call it
            // is NONE, so the non-G2 default applies.
            return WebViewConstant.G2 == networkType ? g2Estimate : otherEstimate;
        }

        // 返回实际的历史各项平均值，或者为0（无采样值）
        private int averageHistory() {
            // Zero slots count as empty. Example: samples {1200, 0, 1500} give (1200 + 1500) / 2 =
            // 1350, with integer division.
            int validCount = 0;
            int validValue = 0;
            for (int index = 0; index < HISTORY_SIZE; index++) {
                if (recentDurations[index] > 0) {
                    validCount++;
                    validValue += recentDurations[index];
                }
            }
            return (validCount > 0 ? (validValue / validCount) : 0);
        }

        // 清空所有历史信息
        private void clearHistory() {
            for (int index = 0; index < HISTORY_SIZE; index++) {
                recentDurations[index] = 0;
            }
            historyIndex = 0;
        }

        // 返回一个时长估算，无历史采样值时返回0
        public int estimateForContext(Context context) {
            // Every estimate restarts the timing that the next recordDuration measures.
            startTime = System.currentTimeMillis();
            int newNetType = Util.getNetWorkType(context);
            // The first call after creation counts as a change whenever the current type is not
            // NONE, so it returns a default.
            boolean changed = (networkType != newNetType);
            networkType = newNetType;

            // 网络切换时用缺省值
            if (changed) {
                int ret = (networkType == WebViewConstant.G2 ? g2Estimate : otherEstimate);
                // 网络切换清空采样值
                clearHistory();
                return ret;
            }

            // 有历史采样值则返回历史采样值平均值
            int ret = averageHistory();
            if (ret <= 0) {
                ret = 0;
            }
            return ret;
        }

        /**
         * Must follow an estimateForContext for the same segment, since it measures from that
         * call's startTime.
         */
        public void recordDuration() {
            // 本次加载时长
            int lastDuration = (int) (System.currentTimeMillis() - startTime);
            // 历史平均时长
            int average = averageHistory();

            // 小于最小采样时长的丢弃，超过最大采样时长的截断
            if (lastDuration > MIN_SAMPLE_MS) {
                // Samples of 100 ms or less are dropped. Example with an 1800 ms default and no
                // history: a 7000 ms sample is capped to 5400 and stored as 6480 after the 1.2
                // factor.
                int defaultE = (networkType == WebViewConstant.G2 ? g2Estimate
                        : otherEstimate);
                int maxValue = SAMPLE_COUNT * defaultE;
                // 没有历史记录，采用默认估计值
                if (average == 0) {
                    maxValue = SAMPLE_COUNT * defaultE;
                } else {
                    maxValue = SAMPLE_COUNT * average;
                }
                if (lastDuration > maxValue) {
                    lastDuration = maxValue;
                }

                // 记录最近采样值，乘以1.2的系数
                recentDurations[historyIndex] = (int) (lastDuration * 1.2f);
                // Ring buffer of three slots: the fourth sample overwrites the oldest.
                historyIndex = (historyIndex + 1) % HISTORY_SIZE;

            }
        }
    }
}
