/*
 * A seek bar view for a live stream with look-back, which shows only the most recent
 * lookBackDuration of the timeline by subtracting mProgressBias from absolute positions.
 * onVideoPlayProgress moves the bar and updates the bias. onGetMoments sets the bias, converts
 * each moment's begin time into a progress and posts MSG_SHOW_MOMENTS, so that showMoments draws
 * marker strokes onto a bitmap laid over the bar. While the user drags, playback updates are
 * paused. On release the bar switches to live at the maximum, or else to replay, snapping to a
 * nearby moment. handleDemandLiveSwitch reports each move onto or off the maximum to the switch
 * listener.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.replay.QGameMoment;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.databinding.VideoSeekBarBinding;
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController;
import com.tencent.jaltalor.domain.interactor.replay.MomentTipPoint;
import com.tencent.jaltalor.domain.interactor.replay.Spot;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoSeekBar extends LinearLayout implements Handler.Callback, IVideoSeekBar {
    private static final String TAG = "VideoSeekBar";

    /**
     * Width of a moment spot in dp; it is passed to WonderfulMomentTip and used in getTipSpot to
     * centre titles over a marker.
     */
    public static final int SPOT_LENGTH = 5;
    /**
     * Tip text size: converted with dp2px for textPaint, and given directly to
     * TextView.setTextSize for tip views.
     */
    private static final float Tip_Text_Size = 12f;

    /**
     * Handled here to refresh the time label, and also removed from the view model's queue when a
     * drag starts.
     */
    private static final int UPDATING_PLAYER_PROGRESS = 1;
    /**
     * Only ever removed from the view model's queue; handleMessage has no case for it.
     */
    private static final int UPDATING_PLAYER_DURATION = 2;
    private static final int MSG_SHOW_MOMENTS = 3;

    private SeekBarStatusChangedListener mListener;
    private VideoControllerListener mControllerListener;
    private DemandLiveSwitchListener mSwitchListener;
    private VideoSeekBarBinding mViewBinding;
    private CommonControllerViewModel mViewModel;
    private WonderfulMomentTip mWonderfulMomentTip;
    /**
     * True from drag start to drag end; while set, onVideoPlayProgress ignores player updates so
     * the thumb stays under the finger.
     */
    private boolean mTimerIsPaused;
    private boolean mIsEnable = false;
    // 标识是否有amoment 主要用来确定lookbackDuration
    private QGameMomentRsp mMomentRsp;
    private List<QGameMoment> mMoments;
    // 第一次收到amoment 需要设置progress
    private boolean mFirstMoments;

    private int lastWidth = 0;
    /**
     * notShowMomentTipPoints and residentShowTipViews are read by updateSeekTip, which swaps a
     * single drag tip against the resident tips.
     */
    private int notShowGap;
    private List<MomentTipPoint> allMomentTipPoints = new ArrayList<>();
    private List<MomentTipPoint> notShowMomentTipPoints = new ArrayList<>();
    private List<TextView> residentShowTipViews = new ArrayList<>();
    private TextPaint textPaint = new TextPaint();
    /**
     * Created lazily on the first match in updateSeekTip and reused afterwards, so its text is the
     * title of the tip it was first created for.
     */
    private TextView cacheSeekTipView;

    // thumb width
    private int mThumbWidth = 0;
    // 记录上次滑动结束时的位置是否在末尾
    private boolean mLastThumbState = true;
    // 上次手动拖动或刷新进度的时间
    private long mTrackingTouchTS = 0L;

    /**
     * 当前progress的补正值
     * 当视频时长大于lookBackDuration的时候 进度条只显示lookBackDuration的长度
     * 超出的部分会被折算进这个属性
     */
    private int mProgressBias = 0;

    private Handler mHandler;
    private long mReviewTime;
    /**
     * All three constructors do the same setup. The Handler is bound to the constructing thread's
     * Looper, so that thread must have one (normally the main thread). Label updates and marker
     * drawing then run on it.
     */
    public VideoSeekBar(Context context) {
        super(context);

        textPaint.setTextSize(DensityUtil.dp2px(BaseApplication.getApplicationContext(), Tip_Text_Size));
        mHandler = new Handler(Looper.myLooper(),this);
        mFirstMoments = true;
        mReviewTime = -1;

        init(context);
    }

    public VideoSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(DensityUtil.dp2px(BaseApplication.getApplicationContext(), Tip_Text_Size));
        mHandler = new Handler(Looper.myLooper(), this);
        mFirstMoments = true;
        mReviewTime = -1;

        init(context);
    }

    public VideoSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(DensityUtil.dp2px(BaseApplication.getApplicationContext(), Tip_Text_Size));
        mHandler = new Handler(Looper.myLooper(), this);
        mFirstMoments = true;
        mReviewTime = -1;

        init(context);
    }

    /**
     * Inflates the layout into this view and caches the thumb's intrinsic width, which
     * handleLookBackTime uses to centre the look-back label on the thumb. It also builds the
     * moment-tip helper over the tip layout and the bar.
     */
    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);

        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.video_seek_bar, this, true);
        mThumbWidth = mViewBinding.playSeekBar.getThumb().getIntrinsicWidth();

        setCurPlayTimeWidth();
        mWonderfulMomentTip = new WonderfulMomentTip(mViewBinding.momentTipLayout, mViewBinding.playSeekBar);
    }

    /**
     * Fixes the time label's width to that of a wide sample string, so the label and the bar
     * beside it do not shift as the time text grows. The width is set before the first layout, so
     * no relayout request is needed.
     */
    private void setCurPlayTimeWidth(){
        TextView curPlayTime = mViewBinding.curPlayTime;
        // 根据TextView 测量setText的大小用来设置其宽高
        TextPaint textPaint = curPlayTime.getPaint();
        // 使用较大的宽度测算
        int w = (int) textPaint.measureText("000:00:00");
        ViewGroup.LayoutParams lp = curPlayTime.getLayoutParams();
        lp.width = w;
    }

    /**
     * Must run before the user can drag, because onStartTrackingTouch and onStopTrackingTouch
     * dereference mViewModel without a null check.
     */
    public void bindVideoModel(CommonControllerViewModel model, VideoControllerListener controllerListener){
        mViewModel = model;
        this.mControllerListener = controllerListener;

        initSeekBar();
    }

    public void initSeekBar(){
        // The bar starts disabled and is enabled only by startInitVideo, so users cannot drag
        // before playback starts.
        mViewBinding.playSeekBar.setEnabled(false);
        mViewBinding.playSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
    }

    @Override
    public int getProgressBias(){
        return mProgressBias;
    }

    @Override
    public void setProgressBias(int bias){
        GLog.i(TAG, "change progress bias:"+bias);
        mProgressBias = bias;
    }

    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // A change in the time label's measured width (for example from 0 before the first
            // layout) triggers a redraw, so marker positions are recomputed from the current
            // measured widths.
            if (mViewBinding.curPlayTime.getMeasuredWidth() != lastWidth){
                lastWidth = mViewBinding.curPlayTime.getMeasuredWidth();
                showMoments();
            }
            // Programmatic setProgress calls (playback updates, setToLive, stopVideoPlay) arrive
            // with fromUser false and skip this block, so only drags update the labels and
            // live/replay state.
            if (fromUser){
                setCurrentPlayTime(progress);
                handleLookBackTime(progress);
                if (mWonderfulMomentTip != null){
                    mWonderfulMomentTip.handleSeekShowTipView(progress);
                }
                handleDemandLiveSwitch(progress);
            }
        }

        // Picks the first tip point whose progress is within its timeOffset of the drag position,
        // or within 15 when the offset is negative. Example: progress 100, tip at 110 with offset
        // -1 uses a window of 15, so it matches. While a tip matches, the single drag tip is shown
        // and the resident tips are hidden; otherwise the reverse.
        private void updateSeekTip(int progress){
            MomentTipPoint momentTipPoint = null;
            for (MomentTipPoint tip : notShowMomentTipPoints){
                // 有offset 则使用offset
                // 否则取一个默认值
                long temp = 15L;
                if (tip.timeOffset >= 0){
                    temp = tip.timeOffset;
                }
                if (Math.abs(progress - tip.progress) <= temp){
                    momentTipPoint = tip;
                    break;
                }
            }
            if (momentTipPoint != null){
                if (cacheSeekTipView == null){
                    cacheSeekTipView = getTipTextView(momentTipPoint);
                }
                cacheSeekTipView.setVisibility(VISIBLE);
                layoutTipView(cacheSeekTipView, momentTipPoint.spot);
                // The cached view survives across matches, so it is added to the layout only once.
                if (mViewBinding.momentTipLayout.indexOfChild(cacheSeekTipView) == -1) {
                    mViewBinding.momentTipLayout.addView(cacheSeekTipView);
                }
                for (TextView tipView : residentShowTipViews){
                    tipView.setVisibility(INVISIBLE);
                }
            } else {
                if (cacheSeekTipView != null) {
                    cacheSeekTipView.setVisibility(INVISIBLE);
                }
                for (TextView tipView : residentShowTipViews){
                    tipView.setVisibility(VISIBLE);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            mTimerIsPaused = true;
            // 去除掉隐藏/刷新操作
            mViewModel.removeMessage(UPDATING_PLAYER_PROGRESS);
            mViewModel.removeMessage(UPDATING_PLAYER_DURATION);
            // 设置时光机界面
            mViewBinding.lookBackTime.setVisibility(VISIBLE);
            // Dragging can begin from the live end, so the state is checked right away.
            handleDemandLiveSwitch(seekBar.getProgress());
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mViewModel.resetHideController();
            // 隐藏时光机界面
            mViewBinding.lookBackTime.setVisibility(GONE);
            mTimerIsPaused = false;
            // Stamping the release time makes onVideoPlayProgress drop callbacks for the next 200
            // ms, which keeps a stale player position from jumping the thumb back.
            mTrackingTouchTS = System.currentTimeMillis();
            if (mControllerListener != null){
                if (seekBar.getProgress() == seekBar.getMax()){
                    mControllerListener.switchDemand2Live();
                } else {
                    // 切到回看时 落在精彩时刻范围内则吸附到该时刻
                    int backPlay = seekBar.getProgress() + mProgressBias;
                    if (!Checker.isEmpty(mMoments)){
                        for (QGameMoment moment : mMoments){
                            if (backPlay >= (moment.progress - moment.timeOffset)
                                    && backPlay <= (moment.progress + moment.timeOffset)){
                                backPlay = (int) moment.progress;
                                break;
                            }
                        }
                    }
                    // 加上补正值
                    mControllerListener.switchLive2Demand(backPlay);
                }
            }
            // Runs even without a controller listener, so the switch listener still learns of the
            // new state.
            handleDemandLiveSwitch(seekBar.getProgress());
        }
    };

    /**
     * 设置当前的播放时间
     * @param mSec 播放时间
     */
    private void setCurrentPlayTime(long mSec){
        // Negative values, which can come from a position below the bias, are shown as zero.
        if (mSec < 0){
            mSec = 0;
        }

        // The time in ms travels in arg1, so the label is updated later on the handler's thread
        // rather than directly.
        Message updateMsg = Message.obtain(mHandler, UPDATING_PLAYER_PROGRESS, (int)mSec,0);

        mHandler.sendMessage(updateMsg);
    }

    /**
     * 切到直播
     */
    public void setToLive(){
        // The state is set before moving the thumb, so later calls with the maximum do not fire
        // switch2Live again. The timestamp also holds off playback updates for 200 ms.
        mLastThumbState = true;
        mTrackingTouchTS = System.currentTimeMillis();
        mViewBinding.playSeekBar.setProgress(mViewBinding.playSeekBar.getMax());
    }

    /**
     * 处理直播切换回播或者回播切直播的逻辑
     * @param progress seekbar滑动位置
     */
    private void handleDemandLiveSwitch(int progress){
        //如果当前滑动的点在最右侧
        final boolean isLast = progress == mViewBinding.playSeekBar.getMax();
        // 如果跟前一次状态一致 直接返回
        if (isLast == mLastThumbState){
            return;
        }
        mLastThumbState = isLast;
        if (mSwitchListener != null && mViewModel != null){
            // 通知切换到直播或回看
            if (isLast){
                mSwitchListener.switch2Live();
            } else {
                mSwitchListener.switch2Demand();
            }
        }
    }

    @Override
    public void startInitVideo() {
        mIsEnable = true;
        mViewBinding.playSeekBar.setEnabled(true);
        // The maximum may have just changed, so markers are redrawn through the handler.
        mHandler.sendEmptyMessage(MSG_SHOW_MOMENTS);
    }

    /**
     * 返回进度条的对应position
     * @return 位置
     */
    public int getSeekProgress() {
        return mViewBinding.playSeekBar.getProgress();
    }

    /**
     * 返回进度条的最大值
     * @return 时长
     */
    public int getSeekDuration() {
        return mViewBinding.playSeekBar.getMax();
    }

    @Override
    public int getRealProgress() {
        // Converts the bar position back to absolute: bias 60000 and progress 30000 give 90000.
        return mProgressBias + mViewBinding.playSeekBar.getProgress();
    }

    @Override
    public int getRealDuration() {
        return mProgressBias + mViewBinding.playSeekBar.getMax();
    }

    @Override
    public QGameMomentRsp getMomentRsp() {
        return mMomentRsp;
    }

    @Override
    public boolean isEnable() {
        return mIsEnable;
    }

    @Override
    public void onGetMoments(QGameMomentRsp rsp) {
        mMomentRsp = rsp;
        // A null response is only stored; the bias, moments and markers stay as they were.
        if (mMomentRsp != null){
            // 设置提示点参数
            mWonderfulMomentTip.setSpotLength(SPOT_LENGTH).setTextSize(Tip_Text_Size).setNotShowGap(mMomentRsp.notShowGap);
            mMoments = mMomentRsp.moments;
            long startTime = 0;
            if (mViewModel != null && mViewModel.mRoomContext != null) {
                startTime = mViewModel.mRoomContext.startTime;
            }
            // lookBackDuration以服务器回包为准
            if (mMomentRsp.axisEndTime - startTime > mMomentRsp.lookBackDuration) {
                setProgressBias((int) (mMomentRsp.axisEndTime - mMomentRsp.lookBackDuration - startTime));
            } else {
                setProgressBias(0);
            }

            // 拿到第一次amoment 设置进度条当前值
            if (mFirstMoments) {
                final int axisEndTime = (int) (mMomentRsp.axisEndTime - startTime);
                int curProgress = Math.max(axisEndTime, 0);
                if (mControllerListener != null) {
                    VideoController controller = mControllerListener.getVideoPlayer();
                    if (controller != null && controller.isLive()) {
                        // 强制设置下当前进度条位置
                        onVideoPlayProgress(curProgress, curProgress);
                    }
                }
                mFirstMoments = false;
            }

            // 根据回包决定是否显示
            setVisibility(mMomentRsp.needShow);

            // 计算每个moment在进度条上的位置
            if (!Checker.isEmpty(mMoments)) {
                for (QGameMoment moment : mMoments) {
                    // Moment positions are set here, before the posted message runs, so
                    // showMoments always sees them.
                    moment.progress = moment.beginTime - startTime;
                }
            }
            mHandler.sendEmptyMessage(MSG_SHOW_MOMENTS);
        }
    }

    private void showMoments(){
        // Clears both the views and the helper's tip state first, so repeated calls do not stack
        // duplicate tips.
        mViewBinding.momentTipLayout.removeAllViews();
        mWonderfulMomentTip.clear();

        // The marker bitmap is 30 dp narrower than the bar. Landscape tip points are shifted by 15
        // dp, half of that inset.
        int width = mViewBinding.playSeekBar.getMeasuredWidth() - DensityUtil.dp2pxInt(mViewBinding.getRoot().getContext(), 30f);
        int duration = mViewBinding.playSeekBar.getMax();
        if (AppSetting.isDebugVersion) {
            GLog.i(TAG, "showMoments width " + width + ", duration " + duration + ", size " + (mMoments == null ? 0 : mMoments.size()));
        }
        if (width > 0 && duration > 0 && !Checker.isEmpty(mMoments)) {
            Bitmap bitmap = Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            // The 12 px stroke is centred on y = 0 of an 8 px tall bitmap, so only its lower half
            // is drawn.
            paint.setStrokeWidth(12f);

            for (QGameMoment moment : mMoments) {
                // 进度的实际值要减去bias
                final int progress = (int) (moment.progress - mProgressBias);
                // Float maths avoids int overflow in progress times width. Example: duration 6000,
                // width 600, moment 3300 with bias 300 gives 3000, so startX is 300.
                int startX = (int) ((progress * 1.0f) / (duration * 1.0f) * (width * 1.0f));
                if (AppSetting.isDebugVersion) {
                    GLog.i(TAG, "progress bias " + mProgressBias + ", progress " + moment.progress + ", startX " + startX);
                }
                // Moments at or before the window's start (startX of 0 or less) get no marker or
                // tip.
                if (startX > 0) {
                    int endX = startX + DensityUtil.dp2pxInt(mViewBinding.getRoot().getContext(), 5f);
                    canvas.drawLine(startX, 0, endX, 0, paint);

                    if (DeviceInfoUtil.getCurrentScreenOrien(mViewBinding.getRoot().getContext()) == Configuration.ORIENTATION_LANDSCAPE) {
                        startX = startX + DensityUtil.dp2pxInt(mViewBinding.getRoot().getContext(), 15f);
                        mWonderfulMomentTip.allMomentTipPoints.add(new MomentTipPoint(startX, 0, moment.title, progress, moment.timeOffset));
                    }
                }
            }

            if (DeviceInfoUtil.getCurrentScreenOrien(mViewBinding.getRoot().getContext()) == Configuration.ORIENTATION_LANDSCAPE) {
                showMomentTipViews();
            }

            mViewBinding.maskView.setImageBitmap(bitmap);
        } else if (Checker.isEmpty(mMoments)) {
            mViewBinding.maskView.setImageBitmap(null);
        }
    }

    /**
     * 停止播放，重置进度条
     */
    @Override
    public void stopVideoPlay(){
        mIsEnable = false;
        mViewBinding.playSeekBar.setEnabled(false);
        // Resets the thumb and label only; the bias and live state are kept.
        mViewBinding.playSeekBar.setProgress(0);
        mViewBinding.curPlayTime.setText(StringFormatUtil.formatTime(0L));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case UPDATING_PLAYER_PROGRESS:{
                mViewBinding.curPlayTime.setText(StringFormatUtil.formatTime(msg.arg1, true));
            }
            break;
            case MSG_SHOW_MOMENTS:
                showMoments();
                break;
        }
        // Every message is reported as handled, including codes with no case.
        return true;
    }

    /**
     * 播放进度回调。
     * @param position 当前播放时间
     * @param duration 当前视频总时长
     */
    @Override
    public void onVideoPlayProgress(int position, int duration) {
        // 若正在拖拽进度条，不刷新进度
        if (mTimerIsPaused) return;
        // 限制刷新频率
        long nowTs = System.currentTimeMillis();
        // abs() also throttles when the clock goes backwards. The timestamp is shared with drag
        // release and setToLive, so those also suppress updates for 200 ms.
        if (Math.abs(nowTs - mTrackingTouchTS) < 200L) {
            // 200毫秒内刷新过或手动改变过进度条，不刷新
            return;
        }
        mTrackingTouchTS = nowTs;
        // 记录经过bias修正后的postion
        int biasedPos;
        // 如果视频时长超过lookBackDuration，进度条只显示lookBackDuration的长度
        if (mMomentRsp != null && duration > mMomentRsp.lookBackDuration) {
            // The bias is updated only once the position has passed the current window, and is
            // then set to duration minus look-back. Example: look-back 6000, duration 10000,
            // position 9500, bias 0 gives 3500 > 0, so the bias becomes 4000. The thumb is then at
            // 5500 of 6000.
            if (position - mMomentRsp.lookBackDuration > mProgressBias) {
                // 更新bias
                setProgressBias(duration - mMomentRsp.lookBackDuration);
            }
            biasedPos = position - mProgressBias;
            duration = mMomentRsp.lookBackDuration;
        } else {
            biasedPos = position - mProgressBias;
        }

        // The bar's maximum follows each update, capped at lookBackDuration when a moment response
        // exists. A zero duration pins progress to 0.
        mViewBinding.playSeekBar.setMax(duration);
        if (duration == 0) {
            mViewBinding.playSeekBar.setProgress(0);
        } else {
            mViewBinding.playSeekBar.setProgress(biasedPos);
        }
        handleDemandLiveSwitch(biasedPos);
        setCurrentPlayTime(biasedPos);
    }

    @Override
    public void setVisibility(boolean flag){
        // INVISIBLE rather than GONE keeps the bar's layout space. The listener hears the
        // visibility constant on every call, even when it is unchanged.
        if (flag){
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }
        if (mListener != null){
            mListener.statusChanged(getVisibility());
        }
    }

    @Override
    public boolean  isVisibility() {
        return getVisibility() == VISIBLE;
    }

    /**
     * 更新回看时间提示的文字和位置
     * @param progress 当前seekbar滑动到的时间点
     */
    private void handleLookBackTime(int progress){
        int duration = mViewBinding.playSeekBar.getMax();
        // The label shows the time remaining to the live end with a leading dash, for example a
        // maximum of 6000 and progress 4000 show the formatted 2000.
        int leftTime = duration - progress;
        String str = String.valueOf(StringFormatUtil.formatTime(leftTime, false));
        mViewBinding.lookBackTime.setText("-" + str);

        // 根据原始长度计算比例左侧占比
        float seekLength = (float)(mViewBinding.playSeekBar.getWidth() - mThumbWidth - mViewBinding.playSeekBar.getPaddingLeft() - mViewBinding.playSeekBar.getPaddingRight());

        float seekLeftLen = seekLength * progress / duration;

        float textLength = mViewBinding.lookBackTime.getPaint().measureText(str) + mViewBinding.lookBackTime.getPaddingLeft() + mViewBinding.lookBackTime.getPaddingRight();
        float dashLength = mViewBinding.lookBackTime.getPaint().measureText("-");
        RelativeLayout.LayoutParams textLP = (RelativeLayout.LayoutParams) mViewBinding.lookBackTime.getLayoutParams();

        // 动态调整靠近thumb中间
        int textLeftMargin = (int) (((View)mViewBinding.playSeekBar.getParent()).getLeft() + mViewBinding.playSeekBar.getPaddingLeft() + seekLeftLen + mThumbWidth/2 - dashLength - textLength/2);

        // 左侧距离到0
        if (textLeftMargin < 0){
            textLeftMargin = 0;
        }

        // 右侧距离到textview
        if (textLeftMargin + textLength + dashLength > mViewBinding.curPlayTime.getWidth() + mViewBinding.playSeekBar.getMeasuredWidth()){
            textLeftMargin = (int) (mViewBinding.curPlayTime.getWidth() + mViewBinding.playSeekBar.getMeasuredWidth() - textLength - dashLength);
        }
        textLP.leftMargin = textLeftMargin;
    }

    private void showMomentTipViews(){
        // Tips are skipped while the bar is hidden; markers are still drawn.
        if (getVisibility() != VISIBLE){
            return;
        }
        mWonderfulMomentTip.calculateMomentTip();
    }

    @NonNull
    private TextView getTipTextView(MomentTipPoint tip) {
        TextView tipTV = new TextView(mViewBinding.getRoot().getContext());
        tipTV.setIncludeFontPadding(false);
        tipTV.setText(tip.title);
        tipTV.setTextColor(Color.WHITE);
        tipTV.setTextSize(Tip_Text_Size);
        tipTV.setMaxLines(1);
        return tipTV;
    }

    private void layoutTipView(TextView tipTV, Spot spot) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // New parameters replace any old ones, so each call sets only the horizontal position from
        // the spot.
        params.leftMargin = spot.start;
        tipTV.setLayoutParams(params);
    }

    /**
     * Centres the title over the marker, whose centre is x plus half the spot width. Example: x
     * 100, text 80 and half-spot 5 give a start of 65. A start below zero aligns the text to x,
     * and overflow past the bar right-aligns it to the marker's end.
     */
    private Spot getTipSpot(MomentTipPoint tipPoint) {
        int start;
        int size = (int) textPaint.measureText(tipPoint.title);
        int offset = size / 2;
        int padding = DensityUtil.dp2pxInt(mViewBinding.getRoot().getContext(), SPOT_LENGTH) / 2;
        start = tipPoint.x - offset + padding;
        if (start < 0) {
            start = tipPoint.x;
        } else if (start + size > mViewBinding.playSeekBar.getMeasuredWidth()) {
            start = tipPoint.x + padding * 2 - size;
        }

        return new Spot(start, size);
    }

    @Override
    public void setSeekBarChangeListener(SeekBarStatusChangedListener listener){
        mListener = listener;
    }

    public void setDemandLiveSwitchListener(DemandLiveSwitchListener listener){
        mSwitchListener = listener;
    }

    /**
     * Receives the View visibility constant after each setVisibility(boolean) call.
     */
    public interface SeekBarStatusChangedListener{
        void statusChanged(int status);
    }
}
