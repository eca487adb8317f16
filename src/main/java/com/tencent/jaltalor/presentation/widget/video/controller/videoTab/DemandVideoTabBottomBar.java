/*
 * Bottom bar for on-demand video showing a seek bar, the current time and the total time. The
 * player feeds progress through onVideoPlayProgress, which is throttled and skipped while the user
 * drags, or through updateProgress, which works only while the bar is enabled. Time labels are set
 * by messages to a Handler. Dragging updates the current-time label live, and releasing calls the
 * controller's seekTo. bind() must run before dragging has any effect, and the bar stays disabled
 * until enableSeekBar().
 */
package com.tencent.jaltalor.presentation.widget.video.controller.videoTab;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.databinding.DemandVideoTabBottomBarLayoutBinding;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videotab.VideoTabBottomBarViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videotab.VideoTabController;

/**
 * 点播视频播放底部栏
 */
public class DemandVideoTabBottomBar extends FrameLayout implements Handler.Callback {
    private static final String TAG = "DemandVideoTabBottomBar";

    private static final int MSG_UPDATE_TIME = 1;
    private static final int MSG_UPDATE_DURATION = 2;

    // 是否正在拖动进度条
    private boolean tracking;

    // 最后一次更新进度条的时间
    private long lastSeekTime = 0;
    private VideoTabController controller;
    /**
     * Bound to the looper of the thread that creates the view, so label updates run on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper(), this);

    public DemandVideoTabBottomBarLayoutBinding binding;

    public DemandVideoTabBottomBar(Context context) {
        super(context);
        init(context);
    }

    public DemandVideoTabBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DemandVideoTabBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.demand_video_tab_bottom_bar_layout,this,true);
    }

    public void hideBar(){
        binding.barContainer.setVisibility(View.GONE);
    }

    public void bind(VideoTabBottomBarViewModel viewModel,VideoTabController controller) {
        binding.setVariable(36, viewModel);
        this.controller = controller;
        // The seek bar starts disabled and only gets its listener once a controller is present.
        initSeekBar();
    }

    private void initSeekBar() {
        binding.seekBar.setEnabled(false);
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    public void enableSeekBar() {
        binding.seekBar.setEnabled(true);
    }

    private void setCurrentPlayTime(long time) {
        // Treats the value as seconds: 125 gives min 2, sec 5. The cast applies to time before the
        // division.
        int min = (int) time / 60;
        int sec = (int) time % 60;

        Message msg = Message.obtain(handler,MSG_UPDATE_TIME, min, sec);
        handler.sendMessage(msg);
    }

    public void updateProgress(int pos, int duration) {
        if (binding.seekBar.isEnabled()) {
            Logger.d(TAG, "setProgress, progress=" + pos + ", duration=" + duration);
            binding.seekBar.setProgress(0);
            binding.seekBar.setMax(duration);
            binding.seekBar.setProgress(pos);
        }
    }

    public void onVideoPlayProgress(int progress, int duration) {
        if (!tracking) {
            long now = System.currentTimeMillis();
            // Drops updates less than 500 ms apart. Math.abs also lets an update through when the
            // clock has gone backwards.
            if (Math.abs(now - lastSeekTime) < 500) {
                return;
            }
            lastSeekTime = now;
            // Zero duration forces the position to 0 as well.
            if (duration == 0) {
                Logger.i(TAG, "onVideoPlayProgress duration = " + duration);
                binding.seekBar.setProgress(0);
            } else {
                binding.seekBar.setProgress(progress);
            }
            binding.seekBar.setMax(duration);
            Message msg = Message.obtain(handler,MSG_UPDATE_DURATION, duration, 0);
            handler.sendMessage(msg);
            setCurrentPlayTime(progress);
        }
    }

    public int getSeekProgress() {
        return binding.seekBar.getProgress();
    }

    public void resetPlayback() {
        Logger.d(TAG, "stopVideoPlay");
        binding.seekBar.setEnabled(false);
        binding.seekBar.setProgress(0);
        binding.totalTime.setText(TimeUtil.formatSeconds(0));
        binding.currentTime.setText(TimeUtil.formatSeconds(0));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_TIME:
                binding.currentTime.setText(TimeUtil.formatMinSec(msg.arg1, msg.arg2));
                break;
            case MSG_UPDATE_DURATION:
                binding.totalTime.setText(TimeUtil.formatDuration(msg.arg1, false));
                break;
        }
        return true;
    }

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                setCurrentPlayTime(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // 开始滑动
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 滑动停止
            tracking = false;
            lastSeekTime = System.currentTimeMillis();
            if (null != controller) {
                // The seek uses the bar's own progress, in the same units the player reported.
                controller.seekTo(seekBar.getProgress());
            }
        }
    };
}
