/*
 * A full-screen overlay shown while video starts, buffers, reopens, fails or runs a speed test.
 * start(type, showBack) decides what is visible: the loading animation for every type except
 * failure, the speed text only for a speed test, and the back button when asked. stop hides the
 * overlay. If a failure arrives while the bound view model reports the live stream ended or
 * broken, start hides the overlay instead of showing it. Each start takes a snapshot of the
 * device's received bytes through the handler and replaces a repeating one-second timer that posts
 * messages to that handler; stop and detaching from the window cancel the timer.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 缓冲等待View
 */
public class VideoBufferingView extends RelativeLayout {
    private static final String TAG = "VideoBufferingView";

    private final Context mContext;

    private ImageView mBackView;
    public static final int TYPE_START = 1;
    public static final int TYPE_BUFFERING = 2;
    public static final int TYPE_REOPEN = 3;
    public static final int TYPE_FAIL = 4;
    public static final int TYPE_TEST_SPEED = 5;

    /**
     * Holds the last type passed to start that got past the ended-stream check. It starts as
     * TYPE_START, and isBuffering reads it.
     */
    private int mType = TYPE_START;

    private static final int UPDATE_RATE = 1;
    private static final int REFRESH_RATE = 2;
    private static final long MAX_SPEED_SIZE = 100 * 1024 * 1024L;

    private TextView mSpeedView;
    private TextView speedTipsView;

    /**
     * Snapshot of TrafficStats.getTotalRxBytes(), the count of bytes received by the whole device
     * since boot, taken when start runs.
     */
    private long mLastReadByte;
    private Timer mTimer;
    private String mFailText;
    private OnBackListener mOnBackListenr;
    private CommonLoadingView mLoadingDrawable;
    private VideoRoomViewModel mVideoModel;

    /**
     * Built without a looper argument, so it binds to the looper of the thread that constructs the
     * view; messages from the timer thread are delivered on that looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_RATE) {
                refreshLastReadByte();
            }
        }
    };

    public VideoBufferingView(Context context) {
        this(context, null);
    }

    public VideoBufferingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public void bindVideoModel(VideoRoomViewModel viewModel) {
        mVideoModel = viewModel;
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_loading, this);
        mSpeedView = (TextView) view.findViewById(R.id.buffer_test_speed_text);
        speedTipsView = (TextView) view.findViewById(R.id.buffer_test_speed_tips);
        mBackView = (ImageView) view.findViewById(R.id.back);
        // A click with no listener set does nothing.
        mBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackListenr != null) {
                    mOnBackListenr.onBack();
                }
            }
        });
        mLoadingDrawable = ((CommonLoadingView) view.findViewById(R.id.loading_img));
        mLoadingDrawable.setTextVisibility(false);
    }

    public void setBackListener(OnBackListener listener) {
        mOnBackListenr = listener;
    }

    /**
     * The speed result and its tip are shown or hidden together; start passes true only for
     * TYPE_TEST_SPEED.
     */
    public void setSpeedTips(boolean tipsVisible) {
        mSpeedView.setVisibility(tipsVisible ? View.VISIBLE : View.GONE);
        speedTipsView.setVisibility(tipsVisible ? View.VISIBLE : View.GONE);
    }

    public void setSpeedText(String text) {
        // The value is put into the speed_test_result string and the result is parsed as HTML, so
        // the resource may carry markup.
        String speedText = getContext().getString(R.string.speed_test_result, text);
        mSpeedView.setText(Html.fromHtml(speedText));
    }

    private void refreshLastReadByte() {
        mLastReadByte = TrafficStats.getTotalRxBytes();
    }

    public void start(int type) {
        start(type, false);
    }

    public void setFailText(String text) {
        mFailText = text;
    }

    public boolean isBuffering() {
        return mType == TYPE_BUFFERING;
    }

    public void start(int type, boolean showBack) {
        setSpeedTips(type == TYPE_TEST_SPEED);
        // A failure reported after the bound view model marks the live stream ended or broken
        // hides the overlay and returns early, which leaves mType unchanged.
        if (type == VideoBufferingView.TYPE_FAIL && mVideoModel != null
                && mVideoModel.getVideoRoomContext() != null &&
                (mVideoModel.getVideoRoomContext().liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END
                        || mVideoModel.getVideoRoomContext().liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN)) {
            stop();
            return;
        }
        if (type != VideoBufferingView.TYPE_FAIL) {
            mLoadingDrawable.setVisibility(View.VISIBLE);
            // Calling resetPath before animatePath restarts the loading animation from its
            // beginning on every non-failure start.
            mLoadingDrawable.resetPath();
            mLoadingDrawable.animatePath();
        } else {
            mLoadingDrawable.setVisibility(View.GONE);
        }
        mType = type;
        setVisibility(View.VISIBLE);
        // Buffering reads the counter at once; the REFRESH_RATE message below reads it again when
        // the handler runs.
        if (type == TYPE_BUFFERING) {
            refreshLastReadByte();
        }
        mBackView.setVisibility(showBack ? View.VISIBLE : View.GONE);
        mHandler.sendEmptyMessage(REFRESH_RATE);
        try {
            // Cancelling any earlier timer keeps repeated start calls from leaving several
            // one-second timers running.
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
            mTimer = new Timer();
            // The first tick comes after 1000 ms and then every 1000 ms, each posting UPDATE_RATE
            // to mHandler from the timer thread.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(UPDATE_RATE);
                }
            }, 1000, 1000);
        } catch (OutOfMemoryError e) {
            // If creating the Timer fails, mTimer stays null; if scheduling fails, it stays set.
            // Either way the error is only logged, and stop handles both.
            GLog.e(TAG, "timer init oom");
        } catch (Exception e) {
            GLog.e(TAG, "timer init error");
        }
    }

    /**
     * Can be called more than once, since the drawable and the timer are both null-checked before
     * use.
     */
    public void stop() {
        setVisibility(View.GONE);
        if (mLoadingDrawable != null) {
            mLoadingDrawable.resetPath();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public interface OnBackListener {
        public void onBack();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Cancels the timer when the view leaves the window so its thread stops posting; any
            // exception is logged instead of thrown out of the detach callback.
            stop();
        } catch (Exception e) {
            GLog.e(TAG, "onDetachedFromWindow exception:" + e.toString());
        }
    }
}
