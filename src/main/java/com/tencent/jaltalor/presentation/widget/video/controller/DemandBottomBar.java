/*
 * A FrameLayout bottom control bar for on-demand video that shows a seek bar, current and total
 * time labels, a comment button that opens the danmaku input dialog, and a strip of markers for
 * highlight moments. Player progress comes in through onVideoPlayProgress. That method updates the
 * bar and posts messages to a Handler whose callback is this class; handleMessage then sets the
 * time labels and draws the markers. Drags on the seek bar or on the VideoScreenSeekView set
 * mTimerIsPaused to stop player updates. They end by asking the controller listener to seek or
 * reopen. bindViewModel must run before the other methods, because it sets the view models, the
 * screen seek view and the subscriptions they use.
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
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMoment;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.databinding.DemandBottomBarLayoutBinding;
import com.tencent.jaltalor.domain.interactor.replay.MomentTipPoint;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.RxView;
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper;
import com.tencent.jaltalor.presentation.widget.video.VideoScreenSeekView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Handles its own Handler messages and receives the submit and cancel callbacks of the danmaku
 * dialog.
 */
public class DemandBottomBar extends FrameLayout implements Handler.Callback, DanmakuOperationHelper.IDanmamuListener {

  private static final String TAG = "DemandBottomBar";

  private DemandBottomBarLayoutBinding mViewBinding;
  private CommonControllerViewModel mViewModel;
  private io.reactivex.disposables.CompositeDisposable subscriptions;
  private VideoControllerListener mControllerListener;
  private DanmakuOperationHelper mDanmakuOperatorHelper;
  private Handler mHandler;
  private VodWonderfulMomentRsp mVodWonderfulMomentRsp;
  private List<VodWonderfulMoment> mVodWonderfulMoments;
  /**
   * Keeps the moments exposure report to at most one send per instance of the bar.
   */
  private boolean mHasReportVodMoments = false;
  /**
   * Set once the marker bitmap is drawn, so later show-moments messages return at once; it is
   * cleared only when showMoments finds it cannot draw.
   */
  private boolean mHasDraw = false;
  /**
   * True while the user drags a seek bar, or drags the screen seek view in landscape with a
   * sprite; onVideoPlayProgress ignores player updates while it is set.
   */
  private boolean mTimerIsPaused;
  private VideoScreenSeekView mScreenSeekView;
  private VideoRoomViewModel mVideoModel;
  private WonderfulMomentTip mWonderfulMomentTip;

  private VideoRoomContext mRoomContext;

  /**
   * arg1 holds minutes and arg2 holds seconds, as built by setCurrentPlayTime.
   */
  private static final int UPDATING_PLAYER_PROGRESS = 1;
  /**
   * arg1 holds the total duration passed to onVideoPlayProgress.
   */
  private static final int UPDATING_PLAYER_DURATION = 2;
  private static final int MSG_SHOW_VOD_WONDERFUL_MOMENTS = 3;
  public static final int SPOT_LENGTH = 5;
  private static final float Tip_Text_Size = 12f;

  public DemandBottomBar(Context context) {
    super(context);
    init(context);
  }

  public DemandBottomBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public DemandBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    // The Handler is bound to the looper of the thread that builds the view, so handleMessage
    // touches the views on that thread.
    mHandler = new Handler(Looper.myLooper(), this);
    // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
    mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.demand_bottom_bar_layout, this, true);
    mWonderfulMomentTip = new WonderfulMomentTip(mViewBinding.momentTipLayout, mViewBinding.playSeekBar);
  }

  public void bindViewModel(CommonControllerViewModel viewModel, VideoRoomViewModel videoModel,
                            VideoControllerListener controllerListener, VideoScreenSeekView screenSeekView) {
    mViewBinding.setVariable(116, viewModel);
    mViewModel = viewModel;
    mVideoModel = videoModel;
    mScreenSeekView = screenSeekView;
    mControllerListener = controllerListener;

    // The comment-button subscription goes into the room decorators' shared CompositeDisposable,
    // not one owned by this view.
    subscriptions = mVideoModel.getRoomDecorators().getSubscriptions();
    mDanmakuOperatorHelper = DanmakuOperationHelper.getDanmakuOperatorHelper(mVideoModel.getContext(), this, mVideoModel, DanmakuOperationHelper.UseScene.SCENE_DEMAND);
    initBottomBar();
    screenSeekView.setCallback(new VideoScreenSeekView.Callback() {

      @Override
      public void onStartSprite() {
        IVideoControllerView videoControllerView = videoModel.getCommonControllerView();
        if (null != videoControllerView) {
          videoControllerView.setControllerVisible(View.VISIBLE);
        }
      }

      @Override
      public void onStartTracking(@NotNull VideoScreenSeekView view) {
        IVideoControllerView videoControllerView = mVideoModel.getCommonControllerView();
        if (view.getHasSprite() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
          // 横屏时，有精灵图才暂停刷新进度，显示下横屏的UI
          mTimerIsPaused = true;
          // Removes queued progress and duration messages through the view model, so an older time
          // cannot overwrite the dragged position.
          mViewModel.removeMessage(UPDATING_PLAYER_PROGRESS);
          mViewModel.removeMessage(UPDATING_PLAYER_DURATION);

          if (null != videoControllerView) {
            videoControllerView.setTopBottomControllerVisible(View.VISIBLE);
          }
        } else {
          if (null != videoControllerView) {
            // 竖屏，或者没精灵图时隐藏UI
            videoControllerView.setTopBottomControllerVisible(View.GONE);
          }
        }
      }

      @Override
      public void onStopTracking(@NotNull VideoScreenSeekView view) {
        // Restarts the controller auto-hide, seeks the player to the view's progress and lets
        // player updates resume. The report is sent only once onGetVodWonderfulMoments has
        // supplied a room context, and its ID depends on the orientation.
        mViewModel.resetHideController();
        mControllerListener.changePlayOnSeek(view.getProgress());
        mTimerIsPaused = false;
        if (mRoomContext != null) {
          boolean isLiveBack = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
          mRoomContext.getReportBuilder(isLiveBack ? "10030403" : "10030507")
                  .setGameId(mRoomContext.getGameId())
                  .setAlgothId(mRoomContext.anchorId)//这里其实作为anchorId上报的
                  .setVideoId(mRoomContext.vodId)
                  .setPosition("1")
                  .setFlagType(mRoomContext.channelSourceType)
                  .report();
        }
      }

      @Override
      public void onSeek(@NotNull VideoScreenSeekView view, int progress) {
        // Mirrors the drag into the bottom bar and the time label only; the player seeks later, in
        // onStopTracking.
        mViewBinding.playSeekBar.setProgress(progress);
        setCurrentPlayTime(progress);
      }
    });
    screenSeekView.initSprite(videoModel.getVideoRoomContext().vodId);
  }

  private void initBottomBar() {
    final VideoRoomContext context = mVideoModel.getVideoRoomContext();
    ImageView commentBtnView = mViewBinding.commentView;
    mViewBinding.playSeekBar.setEnabled(false); // 视频没缓冲好之前不可以拖动
    mViewBinding.playSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
    // throttleFirst handles only the first click in each 1.5 s window, so rapid taps open one
    // dialog. The empty error consumer stops an error from reaching RxJava's global handler.
    subscriptions.add(RxView.clicks(commentBtnView)
            .throttleFirst(1500L, TimeUnit.MILLISECONDS)
            .subscribe(clickObject -> {
              ReportConfig.newBuilder("10030504")
                      .setAnchorId(context.anchorId)
                      .setVideoId(context.videoRequestId)
                      .setGameId(context.getGameId())
                      .setFlagType(context.channelSourceType)
                      .setTraceId(context.traceId)
                      .setPosition("1")
                      .report();
              mDanmakuOperatorHelper.showDanmuDialog(1, "");
            }, error -> {
            }));
  }

  public void startInitVideo() {
    mViewBinding.playSeekBar.setEnabled(true); // 可以拖动
  }

  private void setCurrentPlayTime(long time) {
    // The cast drops any high bits of a long; a value of 125 seconds gives minute 2 and second 5.
    // The label changes when the handler runs the message, not during this call.
    int second = (int) time;
    int minute = second / 60;
    second = second % 60;
    Message msg = Message.obtain(mHandler, UPDATING_PLAYER_PROGRESS, minute, second);
    mHandler.sendMessage(msg);
  }

  /**
   * Only changes made by the user update the time, the tip and the screen seek view. Calls to
   * setProgress from onVideoPlayProgress come back with fromUser false and are ignored here.
   */
  private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (fromUser) {
        setCurrentPlayTime(progress);
        if (mWonderfulMomentTip != null) {
          mWonderfulMomentTip.handleSeekShowTipView(progress);
        }
        mScreenSeekView.seek(progress);
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
      mTimerIsPaused = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      mTimerIsPaused = false;
      mScreenSeekView.stopTrackingTouch();
      // Stamping the release time makes onVideoPlayProgress skip updates for the next 200 ms, so
      // the bar does not jump back to the player's old position before the seek takes effect.
      mTrackingTouchTS = System.currentTimeMillis();
      // In state 4 the player is reopened at the chosen progress and the state is set to 3; in any
      // other state the running playback just seeks.
      if (mViewModel.getCurVideoState() == 4) {
        mControllerListener.reOpen(seekBar.getProgress(), null);
        mViewModel.setCurVideoState(3);
      } else {
        mControllerListener.changePlayOnSeek(seekBar.getProgress());
      }
    }
  };

  private long mTrackingTouchTS = 0L;

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case UPDATING_PLAYER_PROGRESS:
        mViewBinding.curPlayTime.setText(StringFormatUtil.formatTime(msg.arg1, msg.arg2));
        break;
      case UPDATING_PLAYER_DURATION:
        mViewBinding.totalPlayTime.setText(StringFormatUtil.formatTime(msg.arg1, false));
        break;
      case MSG_SHOW_VOD_WONDERFUL_MOMENTS:
        showMoments(true);
        break;
      default:
        break;
    }
    // Returning true for every code, unknown ones included, marks each message as handled.
    return true;
  }

  private boolean sendDanmaku(String danmaku, int style, int damuSize, String cookie) {
    // Returns false when the video room or its decorators are null; otherwise it passes the text,
    // style, size and cookie on, with 0L and false fixed.
    return (mVideoModel.getVideoRoom() != null ? (mVideoModel.getVideoRoom().getDecorators() != null ? mVideoModel.getVideoRoom().getDecorators().onNormalDanmakuAdd(danmaku, style, 0L, false, damuSize, cookie) : false) : false);
  }

  @Override
  public boolean onDanmuSubmit(String danmu, int style, int damuSize, String cookie) {
    return sendDanmaku(danmu, style, damuSize, cookie);
  }

  @Override
  public void onDanmuCancel(String danmu) {

  }

  public void onVideoPlayProgress(int progress, int duration) {
    if (mTimerIsPaused) {
      //如果 这个时候正在拖动 不处理回调进度
      return;
    }

    // The screen seek view gets every unpaused update, even those the 200 ms throttle below skips
    // for the bar.
    mScreenSeekView.updateVideoProgress(progress, duration);

    long now = System.currentTimeMillis();
    // The stamp moves only when an update passes. With updates at 0, 150 and 250 ms after a stamp,
    // the ones at 0 and 250 are applied. Math.abs also lets updates through after the clock moves
    // backward.
    if (Math.abs(now - mTrackingTouchTS) < 200) {
      // 距上次拖动或更新不足200毫秒时不更新进度
      return;
    }
    mTrackingTouchTS = now;
    // A zero duration shows progress 0 and skips the moments message.
    if (duration == 0) {
      mViewBinding.playSeekBar.setProgress(0);
    } else {
      mViewBinding.playSeekBar.setProgress(progress);
      // Posted on each accepted update; showMoments returns early once the markers are drawn, so
      // this repeats cheaply.
      Message msg = Message.obtain(mHandler, MSG_SHOW_VOD_WONDERFUL_MOMENTS, 0, 0);
      mHandler.sendMessage(msg);
    }
    mViewBinding.playSeekBar.setMax(duration);
    Message msg = Message.obtain(mHandler, UPDATING_PLAYER_DURATION, duration, 0);
    mHandler.sendMessage(msg);
    setCurrentPlayTime(progress);
  }

  public void onGetVodWonderfulMoments(VodWonderfulMomentRsp moments, VideoRoomContext videoRoomContext) {
    // The stored context is used by the seek report in onStopTracking and by the moments report in
    // showMoments.
    mRoomContext = videoRoomContext;
    // A null response keeps the previous response and moment list, and sets mRoomContext anyway.
    if (moments != null) {
      mVodWonderfulMomentRsp = moments;
      mVodWonderfulMoments = mVodWonderfulMomentRsp.vodWonderfulMoments;
      // Markers are not drawn here but on the next accepted progress update, through the moments
      // message.
      mWonderfulMomentTip.setSpotLength(SPOT_LENGTH).setTextSize(Tip_Text_Size).setNotShowGap(moments.notShowGap);
    }
  }

  public int getSeekProgress() {
    return mViewBinding.playSeekBar.getProgress();
  }

  @Override
  protected void onDetachedFromWindow() {
    // An exception from the superclass or from destroying the danmaku helper is logged and not
    // rethrown.
    try {
      super.onDetachedFromWindow();
      if (mDanmakuOperatorHelper != null) {
        mDanmakuOperatorHelper.onDestroy();
      }
    } catch (Exception exception) {
      GLog.e(TAG, "detached from window exception:" + exception.toString());
    }
  }

  public void stopVideoPlay() {
    // Dragging stays disabled until startInitVideo is called again.
    mViewBinding.playSeekBar.setEnabled(false); // 视频没播放前不可以拖动
    mViewBinding.playSeekBar.setProgress(0);
    String time = StringFormatUtil.formatTime(0L);
    mViewBinding.totalPlayTime.setText(time);
    mViewBinding.curPlayTime.setText(time);
  }

  private void showMoments(boolean reCalculateMax) {
    // 计算中间进度条真正区域的最大宽度
    int maxWidth = mViewBinding.playSeekBar.getMeasuredWidth() - DensityUtil.dp2pxInt(mViewBinding.getRoot().getContext(), 20.0F);
    // 进度条最大值
    int progressMax = mViewBinding.playSeekBar.getMax();
    // Draws only in landscape, after layout has given a positive width, with a positive seek
    // maximum and a non-empty moment list. In any other case the else branch hides the markers.
    if (DeviceInfoUtil.getCurrentScreenOrien(mViewBinding.getRoot().getContext()) == Configuration.ORIENTATION_LANDSCAPE
            && maxWidth > 0
            && progressMax > 0 && !Checker.isEmpty(mVodWonderfulMoments)) {
      if (mHasDraw) {
        return;
      }
      // The bitmap is 6 px tall and the 12 px stroke is centred on y = 0, so the lower half of the
      // stroke fills the whole height.
      Bitmap bitmap = Bitmap.createBitmap(maxWidth, 6, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint();
      paint.setColor(Color.WHITE);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(12);
      // Clearing first keeps a redraw from adding the tip points a second time.
      mWonderfulMomentTip.clear();
      for (VodWonderfulMoment vodWonderfulMoment : mVodWonderfulMoments) {
        // The offset is measured from the response's start, in the same units as the seek maximum.
        // With offset 300, max 1200 and width 1000, left is 250 and the marker runs from 250 to
        // 250 + 5dp.
        int offset = (int) (vodWonderfulMoment.beginTime - mVodWonderfulMomentRsp.beginTime);
        int left = (int) (((float) offset / progressMax) * maxWidth);
        // Moments at or before the response start give left <= 0 and get neither a marker nor a
        // tip point.
        if (left > 0) {
          canvas.drawLine(left, 0, left + DensityUtil.dp2pxInt(mViewBinding.getRoot().getContext(), 5.0F), 0, paint);
          // The tip point sits 10dp past the marker's start, and it keeps the title, offset and
          // timeOffset for the tip view.
          mWonderfulMomentTip.allMomentTipPoints.add(new MomentTipPoint(left + DensityUtil.dp2pxInt(mViewBinding.getRoot().getContext(), 10.0F), 0, vodWonderfulMoment.title, offset, vodWonderfulMoment.timeOffset));
        }
      }
      GLog.i(TAG, "mVodWonderfulMoments.size:" + mVodWonderfulMoments.size() + " mVodWonderfulMoments:" + mVodWonderfulMoments.toString());
      mViewBinding.maskView.setImageBitmap(null);
      mViewBinding.maskView.setImageBitmap(bitmap);
      mViewBinding.maskView.setVisibility(View.VISIBLE);
      mHasDraw = true;
      if (!mHasReportVodMoments) {
        mHasReportVodMoments = true;
        mRoomContext.getReportBuilder("10030505").setVideoId(
                mRoomContext.vodId).setFlagType(3).setPosition("1").report();
      }
      showMomentTipViews();
    } else {
      mViewBinding.maskView.setVisibility(View.INVISIBLE);
      mViewBinding.momentTipLayout.setVisibility(View.INVISIBLE);
      // Resetting the flag lets the next qualifying call draw again, for example after rotating
      // back to landscape.
      mHasDraw = false;
      hideMomentTipViews();
    }
  }

  public void showMomentTipViews() {
    // Tip views are shown only while the bar itself is visible; the resident tips are shown first,
    // and then the tip layout is worked out again.
    if (getVisibility() == View.VISIBLE) {
      if (!mWonderfulMomentTip.residentShowTipViews.isEmpty()) {
        for (TextView tipView :
                mWonderfulMomentTip.residentShowTipViews) {
          tipView.setVisibility(View.VISIBLE);
        }
      }
      mWonderfulMomentTip.calculateMomentTip();
    }
  }

  public void hideMomentTipViews() {
  }

  public void switchOrientation(int orientation) {
  }
}
