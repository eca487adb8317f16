/*
 * Turns incoming danmaku packets of type 24 into TV danmaku bars and plays them over a root
 * layout, letting one new bar enter at a time. consume wraps each matching packet in a TVDanmaku
 * with this class as callback, and onPrepare adds a prepared one to mQueue. looper moves one item
 * to mRunningQueue and posts this Runnable to the UI handler, where run binds it to a reused or
 * new bar view and starts it. mIsFull, guarded by mLock, blocks further dispatch until every
 * running bar has begun its exit effect. Finished bars go back to a cache matched by show type,
 * and destroy tears down both view lists and the decoded background bitmap.
 */
package com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.comsumer;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.IOUtils;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.video.TVDanmaku;
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftQueue;
import com.tencent.jaltalor.presentation.widget.tvdanmaku.TVDanmakuBarView;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.jetbrains.annotations.NotNull;

/**
 * 电视弹幕消费者
 */
public class TVDanmakuBarConsumer implements TVDanmaku.TVDanmakuCallback, ITVDanmakuConsumer,
        TVDanmakuAnimatorListener, Runnable {

    private static final String TAG = "TVDanmakuBarConsumer";

    /**
     * TV弹幕条缓存个数
     */
    private static final int CACHE_BAR_COUNT = 3;

    /**
     * Prepared danmaku waiting for a free slot; filled by onPrepare and drained one item per
     * dispatch by looper.
     */
    protected final LuxGiftQueue<TVDanmaku> mQueue = new LuxGiftQueue<>();
    /**
     * Hand-off from looper to run: each dispatch adds one item here and posts one run, which polls
     * it on the UI handler's thread.
     */
    protected final ConcurrentLinkedQueue<TVDanmaku> mRunningQueue = new ConcurrentLinkedQueue<>();

    /**
     * True from the moment looper dispatches an item until resetFullState finds no running bar
     * outside its exit effect; while it is set, looper dispatches nothing.
     */
    private volatile boolean mIsFull = false;
    /**
     * Idle bar views kept for reuse and matched by show type in getTvDanmakuBarView; running bars
     * return here in onAnimEnd and onSwitchOrientation.
     */
    private ArrayList<TVDanmakuBarView> mCacheBarViews = new ArrayList<>();
    private ArrayList<TVDanmakuBarView> mRunningBarViews = new ArrayList<>();

    private volatile boolean mIsDestroy = false;

    /**
     * Last value from resetMaxSpeed; it keeps its previous value while no bar is running.
     */
    private volatile float mMaxSpeed = 0;

    private volatile Object mLock = new Object();

    /**
     * Decoded lazily by checkAndInitSampleSize and handed out through getDefaultBitmap, getChunk
     * and getScale.
     */
    private Bitmap mSampleBgBm;
    private byte[] mChunk = null;
    private float mScale = 0;

    protected FrameLayout mRootView;
    protected long mRoomId = 0;

    private long mCurWidth;

    /**
     * curWidth is the screen width passed to each bar start and reset until onSwitchOrientation
     * replaces it.
     */
    public TVDanmakuBarConsumer(@NotNull FrameLayout rootView, long roomId, long curWidth) {
        Preconditions.checkNotNull(rootView);
        mRootView = rootView;
        mRoomId = roomId;
        mCurWidth = curWidth;
    }

    @Override
    public int getConsumeType() {
        return 24;
    }

    @Override
    public boolean consume(List<VideoDanmaku> packets) {
        if (!Checker.isEmpty(packets)) {
            for (VideoDanmaku packet : packets) {
                if (packet != null) {
                    if (packet.msgType == getConsumeType()) {
                        GLog.i(TAG, "consume tvDanmaku, danmaku=" + packet.toString());
                        // The new TVDanmaku is not stored here; in this class it reaches mQueue
                        // only through onPrepare, and failures are reported through onError.
                        new TVDanmaku(packet, this, mRoomId);
                    }
                }
            }
        }
        // Returns true whether or not any packet matched, including for a null or empty list.
        return true;
    }

    protected void looper() {
        GLog.i(TAG, "looper, isFull=" + mIsFull);
        // The check and set of mIsFull happen together under mLock, so two callers cannot both
        // dispatch before the flag is cleared.
        synchronized (mLock) {
            if (!mIsFull && !mIsDestroy) {
                if (!mQueue.isEmpty()) {
                    TVDanmaku danmaku = mQueue.poll();
                    if (danmaku != null) {
                        mIsFull = true;
                        mRunningQueue.add(danmaku);
                        // View work runs later on the UI handler; destroy removes any post still
                        // pending.
                        BaseApplication.sUiHandler.post(this);
                    } else {
                        GLog.w(TAG, "skip looper, danmaku is null");
                    }
                } else {
                    GLog.w(TAG, "skip looper, queue is empty");
                }
            } else {
                GLog.w(TAG, "skip looper, isFull=" + mIsFull + ", mIsDestroy=" + mIsDestroy);
            }
        }
    }

    /**
     * 获取一个 TV弹幕BarView
     */
    @Nullable
    private TVDanmakuBarView getTvDanmakuBarView(int showType) {
        if (!Checker.isEmpty(mCacheBarViews)) {
            for (TVDanmakuBarView view : mCacheBarViews) {
                if (view.getShowType() == showType) {
                    // The return right after the removal means the for-each never advances over
                    // the changed list.
                    mCacheBarViews.remove(view);
                    mRunningBarViews.add(view);
                    return view;
                }
            }
        }
        // No cached bar of this show type, so build a new one; this returns null once destroy has
        // cleared mRootView.
        TVDanmakuBarView barView = getNewDanmakuBarView(showType);
        if (barView != null) {
            mRunningBarViews.add(barView);
        }
        return barView;
    }

    @Nullable
    public TVDanmakuBarView getNewDanmakuBarView(int showType) {
        if (mRootView != null) {
            TVDanmakuBarView barView = new TVDanmakuBarView(mRootView, showType);
            barView.setAnimListener(TVDanmakuBarConsumer.this);
            barView.getViewRoot().setVisibility(View.INVISIBLE);
            return barView;
        }
        return null;
    }

    @Override
    public void onPrepare(@NotNull TVDanmaku tvDanmaku) {
        mQueue.add(tvDanmaku);
        // Dispatches at once if the slot is free; otherwise the item waits until resetFullState
        // calls looper again.
        looper();
    }

    @Override
    public void destroy() {
        // Set first, so any later looper call dispatches nothing.
        mIsDestroy = true;
        if (!Checker.isEmpty(mRunningBarViews)) {
            for (TVDanmakuBarView view : mRunningBarViews) { //正在播放的，要清除掉, 否则不行
                view.destroy();
            }
        }
        if (!Checker.isEmpty(mCacheBarViews)) {
            for (TVDanmakuBarView view : mCacheBarViews) {
                view.destroy();
            }
        }
        mCacheBarViews.clear();
        mRunningBarViews.clear();

        // Drops a run that is posted but not yet executed, which would otherwise poll
        // mRunningQueue after teardown.
        BaseApplication.sUiHandler.removeCallbacks(this);

        mRootView = null;
        if (mSampleBgBm != null && !mSampleBgBm.isRecycled()) {
            mSampleBgBm.recycle();
        }
    }

    @Override
    public void onSwitchOrientation(int orien, long curWidth) {
        GLog.i(TAG, "onSwitchOrientation orien=" + orien + ", curWidth=" + curWidth);
        mCurWidth = curWidth;
        if (!Checker.isEmpty(mRunningBarViews)) {
            // Every running bar is reset to the new width and parked in the cache; resetFullState
            // then sees an empty running list, clears mIsFull and calls looper for the next item.
            for (TVDanmakuBarView view : mRunningBarViews) {
                view.reset(curWidth);
            }
        }
        mCacheBarViews.addAll(mRunningBarViews);
        mRunningBarViews.clear();
        resetMaxSpeed();
        resetFullState();
    }

    @Override
    public void onError(String msg) {
        GLog.e(TAG, "prepare danmaku error, msg:" + msg);
    }

    @SuppressLint("ResourceType")
    private void checkAndInitSampleSize() {
        if (mSampleBgBm == null || mSampleBgBm.isRecycled()) {
            Resources resources = BaseApplication.getApplicationContext().getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            InputStream is = null;
            BufferedInputStream bis = null;
            try {
                TypedValue value = new TypedValue();
                is = resources.openRawResource(R.drawable.tv_danmaku_background, value);
                bis = new BufferedInputStream(is);
                // RGB_565 stores two bytes per pixel instead of four and has no alpha channel.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inJustDecodeBounds = false;
                mSampleBgBm = BitmapFactory.decodeResourceStream(resources, value, bis, null, options);
            } catch (OutOfMemoryError | Resources.NotFoundException e) {
                GLog.e(TAG, "get sample bg error:" + e.getMessage());
            } finally {
                IOUtils.closeSilently(is);
                IOUtils.closeSilently(bis);
            }

            if (mSampleBgBm != null) {
                mChunk = mSampleBgBm.getNinePatchChunk();
            }
            // Ratio of screen density to resource density; for example, a 320 dpi resource on a
            // 480 dpi screen gives 480 / 320 = 1.5.
            mScale = 1.0f * options.inTargetDensity / options.inDensity;
        }
    }

    @Override
    public float getScale() {
        // Each getter decodes on first use, and again after destroy has recycled the bitmap.
        checkAndInitSampleSize();
        return mScale;
    }

    @Override
    @Nullable
    public byte[] getChunk() {
        checkAndInitSampleSize();
        return mChunk;
    }

    @Override
    @Nullable
    public Bitmap getDefaultBitmap() {
        checkAndInitSampleSize();
        return mSampleBgBm;
    }

    @Override
    public void run() {
        // Each call handles only the one item that looper added before posting it.
        if (!mRunningQueue.isEmpty()) {
            final TVDanmaku tvDanmaku = mRunningQueue.poll();
            if (tvDanmaku != null) {
                TVDanmakuBarView damakuBarView = getTvDanmakuBarView(tvDanmaku.getShowType());
                if (damakuBarView != null) {
                    GLog.i(TAG, "start anim, speed=" + tvDanmaku.getAnimTime());
                    damakuBarView.start(mRootView, tvDanmaku.getAnimTime(), tvDanmaku, mCurWidth);
                }
            }
        }
    }

    @Override
    public void onAnimEnter(TVDanmakuBarView barView) {

    }

    @Override
    public void onAnimEnd(TVDanmakuBarView barView) {
        // The bar is reset to the current width before it returns to the cache for reuse.
        barView.reset(mCurWidth);
        mRunningBarViews.remove(barView);
        mCacheBarViews.add(barView);
        resetMaxSpeed();
    }

    @Override
    public void onAnimExit(TVDanmakuBarView barView) {
        // A bar starting its exit may free the slot for the next item.
        resetFullState();
    }

    @Override
    public float getMaxSpeed() {
        resetMaxSpeed();
        return mMaxSpeed;
    }

    private void resetFullState() {
        boolean fullState = false;
        for (TVDanmakuBarView runningBarView : mRunningBarViews) {
            // A bar that has not started its exit still holds the slot; an empty list counts as
            // not full.
            if (!runningBarView.getIsPlayingExit()) {
                fullState = true;
                break;
            }
        }
        GLog.i(TAG, "on anim exit, isFull=" + fullState);
        if (!fullState) {
            synchronized (mLock) {
                mIsFull = false;
            }
            looper();
        }
    }

    private void resetMaxSpeed() {
        if (!Checker.isEmpty(mRunningBarViews)) {
            // Keeps the lowest speed among running bars: bars at 3.0 and 5.0 give 3.0.
            float maxSpeed = Float.MAX_VALUE;
            for (TVDanmakuBarView barView : mRunningBarViews) {
                if (barView.speed < maxSpeed) {
                    maxSpeed = barView.speed;
                }
            }
            mMaxSpeed = maxSpeed;
        }
    }
}
