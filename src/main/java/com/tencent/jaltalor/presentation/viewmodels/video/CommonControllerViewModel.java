/*
 * Drives the video player's controller overlay by exposing data-binding observables and click
 * handlers that turn taps into calls on the room view model, its decorators and a
 * VideoControllerListener. One int, mVideoState (idle, start, pause or end), decides whether a
 * play tap starts fresh, resumes, pauses or reopens, and it also gates the mobile-network prompt.
 * A Handler on the constructing thread's looper delivers delayed HIDE_CONTROLLER and
 * HIDE_LOCK_UNLOCK_CONTROLLER messages that hide the bars, and most interactions push these five
 * seconds out through resetHideController. The danmaku button either toggles or cycles a persisted
 * three-value state, and each change is broadcast to registered listeners. setControllerListener
 * must run before any handler that calls mControllerListener, and destory clears this object's
 * pending messages.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.ObjectDecorators;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.ForbidDupClickUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.extensions.ContextExtenstionsKt;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.video.ReportItem;
import com.tencent.jaltalor.data.sp.VideoCanPlayInFlowSwitchKt;
import com.tencent.jaltalor.decorators.room.video.VideoRoomPlayerDecorator;
import com.tencent.jaltalor.decorators.videoroom.CommonVideoLayoutDecorator;
import com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator;
import com.tencent.jaltalor.decorators.videoroom.DanmakuSpecialEffectsFilterDecorastor;
import com.tencent.jaltalor.decorators.videoroom.utils.DanmakuShieldUtil;
import com.tencent.jaltalor.domain.interactor.video.GetReportItems;
import com.tencent.jaltalor.helper.freeflow.FreeFlowInfo;
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager;
import com.tencent.jaltalor.helper.rxevent.AnchorInfoEvent;
import com.tencent.jaltalor.helper.rxevent.LuxGiftEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.EnterRoomTrace;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.LiveVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.PopupMenuDialog;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoBottomMoreOptBar;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoControllerListener;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoMoreOptPotBar;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;
import com.tencent.jaltalor.state.video.observable.IStateObservable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于处理播放器视图UI交互逻辑
 */
public class CommonControllerViewModel implements Handler.Callback, DanmakuSpecialEffectsFilterDecorastor.FilterChangedFilterListener, IStateObservable {

    private static final String TAG = "CommonControllerViewModel";

    /**
     * Message code for mHandler; handleMessage answers it by notifying the decorators that the
     * controller is hidden and setting the top and bottom bars to GONE.
     */
    public final static int HIDE_CONTROLLER = 1;

    /**
     * Message code for mHandler; handleMessage answers it by setting only the lock/unlock button
     * to GONE.
     */
    public final static int HIDE_LOCK_UNLOCK_CONTROLLER = 2;

    public final static int SHOW_VIDEO_BOTTOM_MORE_BTN = 3;

    /**
     * Values for mVideoState. They reuse the numbers of the message codes above, but the two sets
     * never meet because one goes to the handler and the other is only compared with mVideoState.
     */
    public final static int VIDEO_STATE_PLAY_START = 1;
    public final static int VIDEO_STATE_PLAY_PAUSE = 2;
    public final static int VIDEO_STATE_PLAY_IDLE = 3;
    public final static int VIDEO_STATE_PLAY_END = 4;

    /**
     * Lazily created by getReportItems. mReportItems keeps the last non-empty result, and
     * initVideoMoreOptBar falls back to the use case's default items when nothing usable has
     * arrived.
     */
    private GetReportItems mGetReportItems;
    private List<ReportItem> mReportItems;

    //视频当前播放状态，默认处于未播放状态
    private int mVideoState = VIDEO_STATE_PLAY_IDLE;

    private VideoRoomViewModel mVideoModel;
    private IVideoControllerView mControllerView;
    private VideoControllerListener mControllerListener;

    /**
     * Bound to Looper.myLooper() at construction, so the object must be built on a thread that has
     * a looper; this class itself is the callback, so messages land in handleMessage.
     */
    private Handler mHandler = new Handler(Looper.myLooper(), this);
    private VideoMoreOptPotBar mVideoMoreOptPotBar;
    private VideoBottomMoreOptBar mVideoBottomMoreOptBar;

    /**
     * Assigned by showMobileNetTipsInner when the network prompt is shown, and invoked by
     * onStartPlay once the user confirms through onNetTipsPlayClick.
     */
    public CommonVideoLayoutDecorator.OnPlayConfirmedListener startPlayListener;

    /**
     * Read only when VideoMoreOptPotBar is first created in initVideoMoreOptBar. showSettingPanel
     * sets it to false just before opening the menu, and once the bar exists a later change has no
     * effect on it.
     */
    public boolean popShowShare = true;

    //视频播放状态
    public ObservableField<Boolean> flagStart = new ObservableField<>(true);
    //视频播放状态描述
    public ObservableField<String> startPauseDesc = new ObservableField<>();
    public ObservableField<String> onlineNum = new ObservableField<>("");
    public ObservableField<Boolean> onlineVisible = new ObservableField<>(true);
    //默认是直播
    public ObservableField<Boolean> isLive = new ObservableField<>(true);
    public ObservableField<Boolean> showVrReset = new ObservableField<>(false);
    //弹幕默认开启
    public ObservableField<Boolean> danmakuSwitchOn = new ObservableField<>(true);
    //banner默认开启
    @Deprecated
    public ObservableField<Boolean> bannerSwitchOn = new ObservableField<>(true);
    //顶部当前画质显示
    public ObservableField<String> curClarify = new ObservableField<>("");
    //是否是竖屏  默认是横屏
    public ObservableField<Boolean> isPortrait = new ObservableField<>(false);

    /**
     * Toggled by handleLockUnLockVideo; handleSwitchToPortrait freezes the gravity sensor only
     * while this is false.
     */
    public ObservableField<Boolean> lockScreen = new ObservableField<>(false);

    public ObservableField<String> complainEditHint = new ObservableField<>();

    public ObservableField<Boolean> isLiveVideoRoom = new ObservableField<>(true);

    public ObservableField<Boolean> isDemandVideoRoom = new ObservableField<>(false);

    /**
     * Set in the constructor to true when the room context's videoType is 2 or 7.
     */
    public ObservableBoolean isDualVideoRoom = new ObservableBoolean(false);

    //是否已经初始化过播放器
    public ObservableField<Boolean> videoInited = new ObservableField<>(false);


    public ObservableField<String> videoTitle = new ObservableField<>("");
    //anchor头像
    public ObservableField<String> anchorFaceUrl = new ObservableField<>("");
    public ObservableField<String> anchorFacePendantUrl = new ObservableField<>("");
    /**
     * 25dp converted to pixels once, with the application context, when the object is built.
     */
    public ObservableInt anchorFaceWidth = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25));
    public ObservableInt anchorFaceHeight = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 25));
    public ObservableField<Boolean> payAttentioned = new ObservableField<>(false);
    public ObservableField<Boolean> showGuard = new ObservableField<>(false);
    public ObservableField<Boolean> defaultFullScreen = new ObservableField<>(false);
    //是否处于竖屏全屏状态
    public ObservableField<Boolean> isPortraitFullScreen = new ObservableField<>(false);
    //流量大王
    public ObservableField<Boolean> isDawang = new ObservableField<>(false);

    /**
     * Cleared by hidePausedButton and by startPlayVideo; nothing in this class sets it to true.
     */
    public ObservableBoolean isDawangPaused = new ObservableBoolean(false);

    public ObservableField<Boolean> isDawangNote = new ObservableField<>(false);

    /**
     * Filled by showDawangNoteTips together with isDawangNote, which is set back to false after
     * three seconds.
     */
    public ObservableField<String> dawangTipsText = new ObservableField<>("");
    //移动网络播放提示
    public ObservableBoolean showNetTips = new ObservableBoolean(false);
    //移动网络播放提示文案
    public ObservableField<String> netTips = new ObservableField<>(BaseApplication.getApplicationContext().getString(R.string.net_tips_flow));

    /**
     * videoDuration and videoBytes are written only by updateVideoDuration, from the room
     * context's videoLong and videoBytes.
     */
    public ObservableField<String> videoDuration = new ObservableField<>();
    public ObservableField<String> videoBytes = new ObservableField<>();
    //默认展示回退按钮
    public ObservableBoolean needShowBackBtn = new ObservableBoolean(true);

    public ObservableField<Boolean> needShowDanmakuBtn = new ObservableField<>(true);   //默认显示
    public ObservableField<Boolean> needShowGiftBtn = new ObservableField<>(true);
    public ObservableField<Boolean> needShowRefreshBtn = new ObservableField<>(true);
    public ObservableField<Boolean> needShowFullScreenBtn = new ObservableField<>(true);
    public ObservableField<Boolean> needShowOnlineNumBtn = new ObservableField<>(true);
    public ObservableField<Boolean> needShowMoreBtn = new ObservableField<>(true);
    public ObservableField<Boolean> needShowRecommendBtn = new ObservableField<>(false);
    public ObservableField<Boolean> needShowDaWang = new ObservableField<>(true);
    public ObservableField<Boolean> needShowDuration = new ObservableField<>(true);
    public ObservableField<Boolean> needShowShareBtn = new ObservableField<>(true);
    public ObservableField<Boolean> needShowSettingBtn = new ObservableField<>(true);
    /**
     * Set by updateVideoDuration, and true only when videoLong is greater than zero.
     */
    public ObservableBoolean needShowVideoDuration = new ObservableBoolean(false);

    public ObservableField<Boolean> showOnlineDot = new ObservableField<>(true); //默认显示

    public ObservableField<Boolean> subTitlePadding = new ObservableField<>(true); //默认显示

    public ObservableField<Integer> subTitleColor = new ObservableField<>(Color.WHITE);

    public ObservableField<Boolean> showVoiceManager = new ObservableField<>(false); //显示音频连麦控制开关按钮
    public ObservableField<Integer> showVoiceRequestMicNum = new ObservableField<>(0); //音频连麦举手数
    public ObservableField<Boolean> showVoiceAnim = new ObservableField<>(false); //显示连麦开关呼吸频闪效果

    public ObservableField<Boolean> showTimePadding = new ObservableField<>(false);

    //当前房间标识
    public ObservableInt videoRoomState = new ObservableInt(0);

    /**
     * Three-state danmaku mode used by handleDanmakuSwitch(View, int): 0 full area, 1 top area, 2
     * closed. It is loaded from preferences in the constructor and saved after every cycle.
     */
    private int mDanmakuState = 0;

    // 是否是Weex模式
    public ObservableField<Boolean> isWeexPlayer = new ObservableField<>(false);

    public ObservableField<Boolean> supportQuiz = new ObservableField<>(false);

    public VideoRoomContext mRoomContext;
    /**
     * Called in registration order by noticeDanmakuSwitchStatusChange after each switch.
     */
    private List<DanmakuSwitchListener> mDanmakuSwitchListener = new ArrayList<>();

    /**
     * Seeds the flags from the room context: videoType 1 sets isLiveVideoRoom, 3 sets
     * isDemandVideoRoom, and 2 or 7 set isDualVideoRoom, while videoRoomState 2 sets
     * isPortraitFullScreen. For example, videoType 7 with state 2 gives isDualVideoRoom true,
     * isPortraitFullScreen true and the two others false. It then subscribes to anchor and
     * report-item streams, registers for room state changes and filter changes, and restores the
     * danmaku mode.
     */
    public CommonControllerViewModel(VideoRoomViewModel viewModel, IVideoControllerView controllerView) {
        this.mVideoModel = viewModel;
        mRoomContext = mVideoModel.getVideoRoomContext();
        mControllerView = controllerView;
        complainEditHint.set(BaseApplication.getApplicationContext().getResources().getString(R.string.land_edit_hint));
        startPauseDesc.set(BaseApplication.getApplicationContext().getResources().getString(R.string.play_start_des));
        isLiveVideoRoom.set(mVideoModel.getVideoRoomContext().videoType == 1);
        isDemandVideoRoom.set(mVideoModel.getVideoRoomContext().videoType == 3);
        isPortraitFullScreen.set(mVideoModel.getVideoRoomContext().videoRoomState == 2);
        isDualVideoRoom.set(mVideoModel.getVideoRoomContext().videoType == 2 ||
                mVideoModel.getVideoRoomContext().videoType == 7);
        videoRoomState.set(mVideoModel.getVideoRoomContext().videoRoomState);
        if (mVideoModel.getContext() != null) {
            isPortrait.set(DeviceInfoUtil.getCurrentScreenOrien(mVideoModel.getContext()) == Configuration.ORIENTATION_PORTRAIT);
        }
        // Must follow the mRoomContext assignment because setVideoOnlineNum reads isSupportQuiz;
        // passing 0 makes onlineVisible false while still filling the text.
        setVideoOnlineNum(0);
        initAttentionState();
        defaultFullScreen.set(mRoomContext.defaultFullScreen);
        getReportItems();
        if (mVideoModel.getVideoRoom() != null) {
            // After this, changeState refreshes isPortraitFullScreen and videoRoomState whenever
            // the room changes state.
            mVideoModel.getVideoRoom().registerStateObservable(this);
        }
        // A stored state of 2 means closed, so only that value turns danmakuSwitchOn off; 0 and 1
        // both leave it on.
        mDanmakuState = DanmakuShieldUtil.INSTANCE.getDanmakuStateSp();
        danmakuSwitchOn.set(mDanmakuState != 2);

        ObjectDecorators decorators = mVideoModel.getRoomDecorators();
        if (decorators != null) {
            // Makes onFilterChanged run whenever the danmaku effects filter changes.
            decorators.addEffectsFilterChangedListener(this);
        }
    }

    /**
     * Sets payAttentioned to true when no account is logged in. It then listens on bus 1 for
     * AnchorInfoEvent and copies isAttention == 1 into payAttentioned only for events whose
     * anchorId matches this room. The subscription sits in roomSubscriptions, so it is disposed
     * with the room. An error is only logged, and under RxJava it ends the subscription, so no
     * further events are received after it.
     */
    private void initAttentionState() {
        if (!AccountUtil.isLogin()) {
            payAttentioned.set(true);
        }
        mVideoModel.roomSubscriptions.add(RxBus.getInstance(1).toObservable(AnchorInfoEvent.class).subscribe(anchorInfoEvent -> {
            if (anchorInfoEvent.anchorId == mRoomContext.anchorId) {
                payAttentioned.set(anchorInfoEvent.anchorInfo.isAttention == 1);
            }
        }, throwable -> GLog.e(TAG, "update AnchorInfoEvent fail" + throwable.getMessage())));
    }

    public void setControllerListener(VideoControllerListener controllerListener) {
        this.mControllerListener = controllerListener;
    }

    /**
     * 注册弹幕开关状态变化回调
     */
    public void registerDanmakuSwitchListener(DanmakuSwitchListener listener) {
        // Null listeners are dropped; the same listener added twice is notified twice.
        if (listener != null) {
            mDanmakuSwitchListener.add(listener);
        }
    }

    public VideoControllerListener getControllerListener() {
        return mControllerListener;
    }

    /**
     * Marks the player as initialised and playing. The clarity label, the top-bar clarity view and
     * the play timer are updated only when the controller reports a current ClarifyInfo.
     */
    public void startInitVideo() {
        videoInited.set(true);
        mVideoState = VIDEO_STATE_PLAY_START;
        flagStart.set(true);
        ClarifyInfo info = mVideoModel.getVideoController().getCurClarify();
        if(info != null) {
            curClarify.set(info.clarifyDesc);
            setCurrentVideoClarity();
            mVideoModel.getVideoController().startPlayTimer();
        }
    }

    /**
     * Icon 1024 of the top bar is the TextView this method fills with the clarity text. A report
     * is sent when that view is missing or GONE before the update. In portrait, or when curClarify
     * is empty, the icon is hidden. In landscape it is shown and styled with a 26dp height, 10dp
     * side margins and 15dp horizontal padding.
     */
    public void setCurrentVideoClarity() {
        RoomTopBar topBar = mControllerView.getRoomTopBar();
        if (topBar != null) {
            if (!TextUtils.isEmpty(curClarify.get())) {
                TextView clarityTxt = (TextView) topBar.getIcon(1024);
                if (clarityTxt == null || clarityTxt.getVisibility() == View.GONE) {
                    ReportConfig.newBuilder("10020549").report();
                }
                if (isPortrait.get()) {
                    topBar.hideIcon(1024);
                } else {
                    topBar.showTextView(1024);
                    // Looked up again after showTextView so the styling applies to the view as it
                    // stands once shown, not to the earlier lookup, which may have been null.
                    clarityTxt = (TextView) topBar.getIcon(1024);
                    if (clarityTxt != null) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) clarityTxt.getLayoutParams();
                        params.height = ContextExtenstionsKt.dp2pxInt(clarityTxt.getContext(), 26f);
                        params.leftMargin = ContextExtenstionsKt.dp2pxInt(clarityTxt.getContext(), 10f);
                        params.rightMargin = ContextExtenstionsKt.dp2pxInt(clarityTxt.getContext(), 10f);
                        params.gravity = Gravity.CENTER;
                        int margin = ContextExtenstionsKt.dp2pxInt(clarityTxt.getContext(), 15f);
                        clarityTxt.setPadding(margin, 0, margin, 0);
                        clarityTxt.setLayoutParams(params);
                        clarityTxt.setText(curClarify.get());
                        clarityTxt.setGravity(Gravity.CENTER);
                        clarityTxt.setBackgroundResource(R.drawable.clarity_bg);
                    }
                }
            } else {
                topBar.hideIcon(1024);
            }
        }
    }

    // ========================   Top Bar Action =====================================//

    public void handleBackEvent(View view) {
        mVideoModel.handleBackEvent();
    }

    public void handleSwitchToPortrait(View view) {
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        // Unless the screen is locked, the gravity sensor controller is frozen after the
        // orientation request.
        mVideoModel.getContext().setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
        if (!lockScreen.get() && mVideoModel.getGravitySensorController() != null) {
            mVideoModel.getGravitySensorController().freezeSensor();
        }
        mRoomContext.getReportBuilder("10020527").report();
    }

    public void handleDawang(View view) {
        GLog.i(TAG, "handleDawang");
    }

    /**
     * Hides the prompt, saves the flow-play switch and runs the listener stored by
     * showMobileNetTipsInner. A LuxGiftEvent is posted on the model's bus, and the report is sent
     * only for videoType 1, 7 or 2.
     */
    public void onNetTipsPlayClick(View view) {
        showNetTips.set(false);
        VideoCanPlayInFlowSwitchKt.savePlayFlow();
        onStartPlay();
        QQToast.makeText(view.getContext(), R.string.net_confirm_tips, Toast.LENGTH_LONG).show();
        if (mVideoModel != null) {
            mVideoModel.getRxBus().post(new LuxGiftEvent("playUnWifi"));
        }
        if (mRoomContext.videoType == 1 || mRoomContext.videoType == 7 || mRoomContext.videoType == 2) {
            mRoomContext.getReportBuilder("10020215").setAnchorId(mRoomContext.anchorId).report();
        }
    }

    public void handleVideoRefresh(@Nullable View view) {
        doRefresh(view);
    }

    /**
     * Returns true only when a play or reopen was requested. It returns false with no context,
     * with no usable network, for a forbidden room, when the mobile-network prompt is shown
     * instead, or when the status query branch runs. The report goes out before the forbidden
     * check, so forbidden rooms are still reported.
     */
    public boolean doRefresh(View view) {
        GLog.i(TAG, "handleVideoRefresh start");
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return false;
        }
        if (!NetInfoUtil.isNetSupport(mVideoModel.getContext())) {
            return false;
        }
        resetHideController();
        String reportId;
        // The report id depends on the current orientation, and the extras are "1" only when
        // videoRoomState is 2.
        if (DeviceInfoUtil.getCurrentScreenOrien(mVideoModel.getContext()) == Configuration.ORIENTATION_PORTRAIT) {
            reportId = "10020207";
        } else {
            reportId = "10020506";
        }
        mRoomContext.getReportBuilder(reportId)
                .setExtras(mRoomContext.videoRoomState == 2 ? "1" : "0")
                .report();
        if (mRoomContext.getRoomAuthConfig().videoRoomForbidden) {
            return false;
        }
        // For videoType 3 the danmaku is paused before the reload.
        if (mRoomContext.videoType == 3) {
            mControllerListener.pauseOrResumeDanmakuPlay(false);
        }
        // When the prompt is needed, confirming it later reopens from position 0, not from the
        // current progress.
        if(shouldShowMobileTips()) {
            ShowMobileNetTips(new CommonVideoLayoutDecorator.OnPlayConfirmedListener() {
                @Override
                public void onPlayConfired() {
                    mControllerListener.reOpen(0, null);
                }
            });
            return false;
        } else {
            if (view != null) {
                // Applies only to taps (non-null view). For videoType 1, with an initialised
                // player whose state is idle or end, it asks LiveVideoRoom for the video status
                // instead of reopening; a null view skips this and goes straight to reopen or
                // start.
                if (mRoomContext.videoType == 1 && videoInited.get() && (mVideoState != VIDEO_STATE_PLAY_START && mVideoState != VIDEO_STATE_PLAY_PAUSE) && mVideoModel.getVideoRoom() instanceof LiveVideoRoom) {
                    LiveVideoRoom room = (LiveVideoRoom) mVideoModel.getVideoRoom();
                    room.getVideoStatus();
                    return false;
                }
            }
            // With an initialised player the stream is reopened at the controller's current
            // progress; otherwise a first start is requested from the listener.
            if (videoInited.get()) {//播放器已初始化,则重连
                VideoRoomPlayerDecorator.VideoRoomPlayerController controller = mVideoModel.getRoomDecorators().getVideoRoomPlayerController();
                mControllerListener.reOpen(controller.getProgress(), null);
            } else {
                mControllerListener.startPlayVideo();
            }
            return true;
        }
    }

    public void showShareView(View view) {
        if (mVideoModel != null && mVideoModel.getVideoRoom() != null) {
            mVideoModel.getVideoRoom().share();
        }
    }

    /**
     * With no room, or with a screen type other than 0, the tap is reported and redirected to the
     * more menu, with sharing turned off through popShowShare. Screen type 0 opens the settings
     * panel and hides the controller at once: removeMessages first drops any delayed hide, so
     * exactly one immediate hide is queued.
     */
    public void showSettingPanel(View view) {
        VideoRoomContext roomContext = mVideoModel.getVideoRoomContext();
        if (mVideoModel == null || mVideoModel.getVideoRoom() == null || roomContext.getVideoScreenType(view.getContext()) != 0) {
            mRoomContext.getReportBuilder("10021301").setGameId(mRoomContext.getGameId()).setAnchorId(mRoomContext.anchorId).report();
            popShowShare = false;
            handleVideoMore(view);
            return;
        }
        mVideoModel.getRoomDecorators().showVideoSetting();
        mHandler.removeMessages(HIDE_CONTROLLER);
        mHandler.sendEmptyMessage(HIDE_CONTROLLER);
    }

    /**
     * Cancels the pending hide while the filter popup is open. On dismiss it re-arms the
     * five-second hide, refreshes the filter icon when the tapped view is an ImageView, and
     * switches gifts and gift animation on only when effect danmaku is not disabled.
     */
    public void showDanmakuFilter(View view) {
        mHandler.removeMessages(HIDE_CONTROLLER);
        if (mVideoModel != null && mVideoModel.getVideoRoom() != null) {
            VideoRoomContext context = mVideoModel.getVideoRoomContext();
            mVideoModel.getRoomDecorators().showFilterWindows(view, context.getVideoScreenType(view.getContext()) == 0, new PopupMenuDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    resetMessage(HIDE_CONTROLLER, 5 * 1000);
                    if (view instanceof ImageView) {
                        setDanmakuFilterIcon((ImageView) view);
                    }
                    if (mVideoModel.getRoomDecorators() != null) {
                        mVideoModel.getRoomDecorators().onGiftSwitch(!mVideoModel.getRoomDecorators().disableEffectDanmaku());
                        mVideoModel.getRoomDecorators().setGiftAnimVisible(!mVideoModel.getRoomDecorators().disableEffectDanmaku());
                    }
                }
            });
        }
    }

    /**
     * Shows the filtered icon when either effect or notification danmaku is disabled, and the
     * normal icon only when neither is.
     */
    public void setDanmakuFilterIcon(ImageView view) {
        boolean shouldFilter = mVideoModel.getRoomDecorators().disableEffectDanmaku() || mVideoModel.getRoomDecorators().disableNotificationDanmaku();
        if (shouldFilter) {
            view.setImageResource(R.drawable.danmaku_filter_dis);
        } else {
            view.setImageResource(R.drawable.danmaku_filter_nor);
        }
    }

    public boolean isShowFilterPopWindows() {
        if (mVideoModel != null && mVideoModel.getVideoRoom() != null) {
            return mVideoModel.getRoomDecorators().isShowFilterPopWindows();
        }
        return false;
    }

    /**
     * Builds the more-options bar once. The report items are fixed at that moment: fetched items
     * if any non-empty list has arrived, otherwise the defaults, and later fetch results do not
     * reach an existing bar. Dismissing the bar re-arms the controller hide.
     */
    private void initVideoMoreOptBar() {
        if (mVideoMoreOptPotBar == null) {
            if (mReportItems == null || mReportItems.size() <= 0) {
                mReportItems = mGetReportItems.getDefaultReportItems();
            }
            mVideoMoreOptPotBar = new VideoMoreOptPotBar(mVideoModel, mReportItems, popShowShare);
            mVideoMoreOptPotBar.setOnDismissListener(new PopupMenuDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    resetHideController();
                }
            });
        }
    }

    /**
     * Ensures the bar exists before delegating, so report and manage work even if the menu was
     * never opened.
     */
    public void report() {
        initVideoMoreOptBar();
        mVideoMoreOptPotBar.report();
    }

    public void manage() {
        initVideoMoreOptBar();
        mVideoMoreOptPotBar.videoRoomManage();
    }

    /**
     * Starts from an x offset of -27dp and shifts the popup left one pixel at a time until view x
     * + 50dp + offset fits inside the screen width, which is taken from the display height in
     * landscape. At density 3 with x 1050 and width 1080: 1050 + 150 - 81 = 1119, so 39 steps give
     * offset -120. Because 39 is more than 15, the alternate background is applied. The hide timer
     * and the bar are set up before the null check.
     */
    public void handleVideoMore(View view) {
        resetHideController();
        initVideoMoreOptBar();
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int offsetX = DensityUtil.dp2pxInt(view.getContext(), -27f);
        int screenWidth = (int) DeviceInfoUtil.getDisplayWidth(view.getContext());
        if (DeviceInfoUtil.getCurrentScreenOrien(mVideoModel.getContext()) == Configuration.ORIENTATION_LANDSCAPE) {
            screenWidth = (int) DeviceInfoUtil.getDisplayHeight(view.getContext());
        }
        int howMuchMoreMove = 0;
        while (location[0] + DensityUtil.dp2pxInt(view.getContext(), 50f) + offsetX > screenWidth) {
            offsetX--;
            howMuchMoreMove++;
        }
        mVideoMoreOptPotBar.show(view, offsetX, 0);
        if (howMuchMoreMove > 15) {
            mVideoMoreOptPotBar.setBackgroundRes(R.drawable.video_more_options_bg);
        }
        //全屏点击上报 非全屏点击上报
        ReportConfig.newBuilder(mVideoModel.getVideoScreenType(0) == 0 ? "10021301" : "10020294")
                .setGameId(mRoomContext.getGameId())
                .setAnchorId(mRoomContext.anchorId)
                .report();
    }

    /**
     * Creates the bottom bar once and shows it below the controller's anchor view with a 44dp
     * vertical offset, making the tapped view INVISIBLE. On dismiss the anchor view is set VISIBLE
     * 350ms later through mHandler, so destory cancels that restore if it is still pending.
     */
    public void handleVideoBottomMore(View view) {
        resetHideController();
        if (mVideoBottomMoreOptBar == null) {
            mVideoBottomMoreOptBar = new VideoBottomMoreOptBar(mVideoModel);
            mVideoBottomMoreOptBar.setOnDismissListener(new PopupMenuDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    resetHideController();
                    if (mControllerView != null) {
                        final View v = mControllerView.getBottomMoreBtnAnchorView();
                        if (v != null) {
                            mHandler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    v.setVisibility(View.VISIBLE);
                                }
                            }, 350);
                        }
                    }
                }
            });
        }
        if (mControllerView != null) {
            View v = mControllerView.getBottomMoreBtnAnchorView();
            if (v != null) {
                mVideoBottomMoreOptBar.show(v, 0, DensityUtil.dp2pxInt(view.getContext(), 44));
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Runs the normal start path first, then asks the decorators to try the free-flow play with
     * true.
     */
    public void handleDWPlay(View view) {
        handleStartPlayVideo(view);
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().tryDWPlay(true);
        }
    }

    /**
     * Clears the paused flag and may show the free-flow note even when the model or decorators are
     * missing. For idle or end state the listener performs a full start; for start or pause state
     * startPlayVideo resumes locally.
     */
    public void handleStartPlayVideo(View view) {
        hidePausedButton();
        showDawangNoteTips(null);
        if (mVideoModel == null || mVideoModel.getRoomDecorators() == null) {
            return;
        }
        mVideoModel.getRoomDecorators().onVideoPlayConfirmDawang();

        if (mVideoState != VIDEO_STATE_PLAY_START && mVideoState != VIDEO_STATE_PLAY_PAUSE) {
            mControllerListener.startPlayVideo();
        } else {
            startPlayVideo();
        }
        if (mRoomContext != null) {
            mRoomContext.getReportBuilder("10020336").report();
        }
    }

    private void hidePausedButton() {
        isDawangPaused.set(false);
    }

    /**
     * A null argument makes it read the manager's current info. When the check passes, the
     * free-flow note is shown, the network prompt is hidden, and the note is cleared three seconds
     * later on the shared UI handler, which destory does not touch.
     */
    private void showDawangNoteTips(FreeFlowInfo freeFlowInfo) {
        boolean isDawang;
        if (freeFlowInfo == null) {
            isDawang = CommonVideoLayoutDecorator.isDawang(FreeFlowManager.getInstance().getFreeFlowInfo());
        } else {
            isDawang = CommonVideoLayoutDecorator.isDawang(freeFlowInfo);
        }
        if (isDawang) {
            dawangTipsText.set(BaseApplication.getApplicationContext().getResources().getString(R.string.dawang_isfree));
            isDawangNote.set(true);
            showNetTips.set(false);
            ThreadManager.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isDawangNote.set(false);
                }
            }, 3000);
        }
    }

    /**
     * The view tag marks the first binding: on that call visibility is set instantly with no
     * animation. Later calls cancel any running animation and fade over 1000ms. A fade-out resets
     * alpha to 1 before going GONE, so the next fade-in starts from a visible alpha state it then
     * sets to 0.
     */
    @BindingAdapter("fadeVisible")
    public static void setFadeVisible(final View view, boolean visible) {
        Object tag = view.getTag();
        if (tag == null) {
            view.setTag(true);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            view.animate().cancel();
            if (visible) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(0f);
                view.animate().setDuration(1000).alpha(1f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setAlpha(1f);
                    }
                });
            } else {
                view.animate().setDuration(1000).alpha(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setAlpha(1f);
                        view.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * The view's Integer tag selects the speed to apply and then moves on by (tag % 4) + 1: tag 1
     * gives 1.25x and becomes 2, 2 gives 1.5x and becomes 3, 3 gives 2.0x and becomes 4, and 4
     * gives 1.0x and becomes 1. A missing or out-of-range tag gives 1.25x and sets the tag to 2.
     * The new tag value is what gets reported.
     */
    public void handleMultiPlay(View view) {
        if (mVideoModel == null || mVideoModel.getVideoRoom() == null ||
                mVideoModel.getContext() == null || mVideoModel.getVideoController() == null ||
                mControllerView.getRoomTopBar() == null || mControllerView.getRoomTopBar().getIcon(2048) == null) {
            return;
        }
        RoomTopBar roomTopBar = mControllerView.getRoomTopBar();
        String toast;
        int title = R.string.top_bar_multi_play_1_2_5;
        int reportID;
        float speed;
        // Only tags 1 to 4 take the switch; a tag of 0, 5 or one that is not an Integer falls to
        // the else branch, which keeps the default 1.25 title.
        if(view.getTag() instanceof Integer && ((Integer) view.getTag()) < 5 && ((Integer) view.getTag()) > 0) {
            switch ((Integer) view.getTag()) {
                case 1:
                    toast = roomTopBar.getContext().getString(R.string.top_bar_multi_play_set, "1.25");
                    title = R.string.top_bar_multi_play_1_2_5;
                    speed = 1.25f;
                    break;
                case 2:
                    toast = roomTopBar.getContext().getString(R.string.top_bar_multi_play_set, "1.5");
                    title = R.string.top_bar_multi_play_1_5;
                    speed = 1.5f;
                    break;
                case 3:
                    toast = roomTopBar.getContext().getString(R.string.top_bar_multi_play_set, "2.0");
                    title = R.string.top_bar_multi_play_2;
                    speed = 2.0f;
                    break;
                default:
                    toast = roomTopBar.getContext().getString(R.string.top_bar_multi_play_set_normal);
                    title = R.string.top_bar_multi_play;
                    speed = 1.0f;
                    break;
            }
            view.setTag((((Integer) view.getTag()) % 4) + 1);
            reportID = ((Integer) view.getTag());
        } else {
            toast = roomTopBar.getContext().getString(R.string.top_bar_multi_play_set, "1.25");
            view.setTag(2);
            reportID = 2;
            speed = 1.25f;
        }
        mRoomContext.getReportBuilder("10030106")
                .setGameId(mRoomContext.getGameId())
                .setExt0(String.valueOf(reportID))
                .setExt1(DeviceInfoUtil.getCurrentScreenOrien(mVideoModel.getContext()) == Configuration.ORIENTATION_PORTRAIT ? "1" : "2")
                .setExt6(String.valueOf(mRoomContext.anchorId))
                .setVideoId(mRoomContext.vodId)
                .report();
        roomTopBar.setTextContent(R.id.top_bar_multi_play, roomTopBar.getContext().getString(title));
        QQToast.makeText(roomTopBar.getContext(), toast, Toast.LENGTH_SHORT).show();
        mVideoModel.getVideoController().setVodPlaySpeed(speed);
    }

    /**
     * Requires Wi-Fi, and otherwise only shows a toast. The reported content maps screen type 0 to
     * "1", 1 to "2" and 2 to "0", and leaves it empty for any other type. The device list opens in
     * every case, and for screen type 0 the controller and the lock button are also hidden at
     * once.
     */
    public void showWirelessDisplay(View view) {
        if (!NetInfoUtil.isWifiConn(view.getContext())) {
            QQToast.makeText(view.getContext(), R.string.net_is_wifi_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mVideoModel == null || mVideoModel.getVideoRoom() == null) {
            return;
        }
        VideoRoomContext roomContext = mVideoModel.getVideoRoomContext();
        int screenType = roomContext.getVideoScreenType(view.getContext());
        if (mRoomContext != null) {
            String content = "";
            switch (screenType) {
                case 0:
                    content = "1";
                    break;
                case 1:
                    content = "2";
                    break;
                case 2:
                    content = "0";
                    break;
            }
            mRoomContext.getReportBuilder("10021501").setGameId(mRoomContext.getGameId()).setContent(content).setAnchorId(mRoomContext.anchorId).report();
        }
        if (screenType == 0) {
            mVideoModel.getRoomDecorators().showDeviceSearchList();
            mHandler.removeMessages(HIDE_CONTROLLER);
            mHandler.sendEmptyMessage(HIDE_CONTROLLER);

            mHandler.removeMessages(HIDE_LOCK_UNLOCK_CONTROLLER);
            mHandler.sendEmptyMessage(HIDE_LOCK_UNLOCK_CONTROLLER);
        } else {
            mVideoModel.getRoomDecorators().showDeviceSearchList();
        }
    }

    /**
     * The report id reflects the lock state before the toggle. After toggling, the lock button's
     * hide is rescheduled for five seconds, the decorators are told the controller is visible
     * exactly when unlocked, and the top and bottom bars go GONE on lock and VISIBLE on unlock.
     */
    public void handleLockUnLockVideo(View view) {
        if (mRoomContext != null && (mRoomContext.videoType == 1 || mRoomContext.videoType == 7 || mRoomContext.videoType == 2)) {
            String reportId = lockScreen.get() ? "10020517" : "10020516";
            mRoomContext.getReportBuilder(reportId).setExtras(mRoomContext.videoRoomState == 2 ? "1" : "0").report();
        }
        boolean lockOperation = false; //true:lock,false:unlock
        if (lockScreen.get()) {
            lockScreen.set(false);
        } else {
            lockScreen.set(true);
            lockOperation = true;
        }
        resetMessage(HIDE_LOCK_UNLOCK_CONTROLLER, 5 * 1000);
        mVideoModel.getRoomDecorators().notifyControllerVisibilityChange(!lockOperation);
        mControllerView.setTopBottomControllerVisible(lockOperation ? View.GONE : View.VISIBLE);
    }

    // ==================== Bottom Bar Action ===================================//

    public void handleFullScreen(@Nullable View view) {
        if (mVideoModel == null || mVideoModel.getContext() == null || mVideoModel.getState() == null) {
            return;
        }
        mVideoModel.getState().handleFullScreenAction();
    }

    /**
     * Does nothing in a forbidden room. When the mobile prompt is needed, its listener checks
     * mVideoState at confirm time, not at tap time, to choose between a full start and a resume.
     * From the end state it reopens at 0 and drops back to idle, skipping the report and the hide
     * reset.
     */
    public void handleStartPauseVideo(View view) {
        if (mRoomContext.getRoomAuthConfig().videoRoomForbidden) {
            return;
        }
        if(shouldShowMobileTips()) {
            ShowMobileNetTips(new CommonVideoLayoutDecorator.OnPlayConfirmedListener() {
                @Override
                public void onPlayConfired() {
                    if (mVideoState != VIDEO_STATE_PLAY_START && mVideoState != VIDEO_STATE_PLAY_PAUSE) {
                        mControllerListener.startPlayVideo();
                    } else {
                        startPlayVideo();
                    }
                }
            });
            return;
        }
        if (mVideoState == VIDEO_STATE_PLAY_END) {
            mControllerListener.reOpen(0, null);
            mVideoState = VIDEO_STATE_PLAY_IDLE;
            return;
        }
        switchVideoStateAndReport();
        resetHideController();
    }

    /**
     * For videoRoomState 0 or 1 it hands off to the three-state cycle; any other state uses a
     * plain on/off toggle with icon, toast, report and listener notification. The view, if given,
     * must be an ImageView.
     */
    public void handleDanmakuSwitch(View view) {
        if (mRoomContext.videoRoomState == 1 || mRoomContext.videoRoomState == 0) {
            handleDanmakuSwitch(view, mRoomContext.videoRoomState);
            return;
        }
        danmakuSwitchOn.set(!danmakuSwitchOn.get());
        if (view != null) {
            ((ImageView) view).setImageResource(danmakuSwitchOn.get() ? R.drawable.video_open_danmaku : R.drawable.video_close_danmaku);
        }
        if (danmakuSwitchOn.get()) {
            mControllerListener.startPlayDanmaku();
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.opened_danmaku, Toast.LENGTH_SHORT).show();
            mRoomContext.getReportBuilder("10021316").report();
        } else {
            mControllerListener.stopPlayDanmaku();
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.closed_danmaku, Toast.LENGTH_SHORT).show();
            mRoomContext.getReportBuilder("10021312").report();
        }
        noticeDanmakuSwitchStatusChange(danmakuSwitchOn.get());
        resetHideController();
    }

    /**
     * Passes when orientation is 1 or videoRoomState is 0, and needs a non-null view. The
     * single-argument overload passes videoRoomState as orientation, so states 0 and 1 always
     * pass. Each tap moves closed to full, full to top and top to closed; for example a saved 2
     * becomes 0.
     */
    public void handleDanmakuSwitch(View view, int orientation) {
        if (!(orientation == 1 || mRoomContext.videoRoomState == 0) || view == null) {
            return;
        }
        mRoomContext.getReportBuilder("10021320").report();
        final int fullArea = 0;
        final int topArea = 1;
        final int closed = 2;
        // The increment happens before the modulo, so any non-negative starting value lands in
        // 0..2; for example a stored 5 becomes 6 % 3 = 0.
        mDanmakuState = ++mDanmakuState % 3;
        String toastTips = "";
        switch (mDanmakuState) {
            case fullArea:
                danmakuSwitchOn.set(true);
                ((ImageView) view).setImageResource(R.drawable.video_open_danmaku);
                //全屏弹幕, 移除限制
                mVideoModel.getRoomDecorators().resetDanmakuArea(DanmakuDisplayDecorator.DanmakuPosition.FULL);

                mControllerListener.startPlayDanmaku();

                toastTips = BaseApplication.getApplicationContext().getResources().getString(R.string.full_danmaku);
                mRoomContext.getReportBuilder("10021323").report();
                break;
            case topArea:
                danmakuSwitchOn.set(true);
                ((ImageView) view).setImageResource(R.drawable.video_half_danmaku);
                //限制高度
                mVideoModel.getRoomDecorators().resetDanmakuArea(DanmakuDisplayDecorator.DanmakuPosition.TOP);

                mControllerListener.startPlayDanmaku();

                toastTips = BaseApplication.getApplicationContext().getResources().getString(R.string.top_danmaku);
                mRoomContext.getReportBuilder("10021321").report();
                break;
            case closed:
                ((ImageView) view).setImageResource(R.drawable.video_close_danmaku);
                //关闭弹幕
                mControllerListener.stopPlayDanmaku();

                toastTips = BaseApplication.getApplicationContext().getResources().getString(R.string.close_danmaku);
                mRoomContext.getReportBuilder("10021322").report();
                danmakuSwitchOn.set(false);
                break;
            // Reached only for a negative result, which leaves danmakuSwitchOn unchanged and the
            // toast text empty.
            default:
                GLog.i(TAG, "nothing to do.");
                break;
        }
        // The toast and log run only when a case set the text.
        if (!Checker.isEmpty(toastTips)) {
            QQToast.makeText(BaseApplication.getApplicationContext(), toastTips, Toast.LENGTH_SHORT).show();
            GLog.i(TAG, "handleDanmakuSwitch# mDanmakuState = " + mDanmakuState + ", toastTips: " + toastTips);
        }
        noticeDanmakuSwitchStatusChange(danmakuSwitchOn.get());
        resetHideController();
        DanmakuShieldUtil.INSTANCE.saveDanmakuStateSp(mDanmakuState);
    }

    /**
     * 弹幕开关状态变化通知
     * @param isOn  弹幕切换之后的状态 true开启 false关闭
     */
    private void noticeDanmakuSwitchStatusChange(boolean isOn) {
        // Listeners receive the state after the change; null entries are skipped.
        for (DanmakuSwitchListener listener : mDanmakuSwitchListener) {
            if (listener != null) listener.danmakuSwitchStatusChange(isOn);
        }
    }

    /**
     * Flips the banner flag and updates the icon when a view is given, then drives the gift switch
     * and gift animation from the new value.
     */
    public void handleBannerSwitch(View view) {
        bannerSwitchOn.set(!bannerSwitchOn.get());
        if (view != null) {
            ((ImageView) view).setImageResource(bannerSwitchOn.get() ? R.drawable.video_open_banner : R.drawable.video_close_banner);
        }
        if (mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().onGiftSwitch(bannerSwitchOn.get());
            mVideoModel.getRoomDecorators().setGiftAnimVisible(bannerSwitchOn.get());
        }
    }

    public void handleRecommendBtnClick(View view){
        // A tap judged a duplicate by the shared utility is logged and dropped.
        if(ForbidDupClickUtil.isDupClickStatic()){
            Log.e("test","handleRecommendBtnClick:  --> ");
            return;
        }
        mVideoModel.getRoomDecorators().showRecommendedVideos();
    }

    //============================ 清晰度切换 ===========================================//

    public void showClarifyPanel(View view) {
        // 通知上报
        mRoomContext.getReportBuilder("10010525").setAnchorId(mVideoModel.getVideoRoomContext().anchorId).setGameId(mVideoModel.getVideoRoomContext().getGameId()).report();
        mControllerView.showClarifyPanel();
    }

    public VideoMoreOptPotBar getMoreOptBar() {
        return mVideoMoreOptPotBar;
    }

    public VideoBottomMoreOptBar getBottomMoreOptBar() {
        return mVideoBottomMoreOptBar;
    }

    /**
     * This method is private to handleStartPauseVideo, which handles the end state first, so the
     * first branch in practice pauses a playing video. Idle asks the room decorators to prepare
     * playback from 0 and leaves reportId empty. Pause resumes. The pause and resume report ids
     * each depend on orientation.
     */
    private void switchVideoStateAndReport() {
        String reportId = "";
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        BaseVideoRoom videoRoom = mVideoModel.getVideoRoom();
        if (mVideoState != VIDEO_STATE_PLAY_IDLE && mVideoState != VIDEO_STATE_PLAY_PAUSE) {
            pausePlayVideo();
            boolean isPortrait = DeviceInfoUtil.getCurrentScreenOrien(mVideoModel.getContext()) == Configuration.ORIENTATION_PORTRAIT;
            reportId = isPortrait ? "10020203" : "10020504";
        } else if (mVideoState == VIDEO_STATE_PLAY_IDLE) { //准备播放
            if(videoRoom != null && videoRoom.getDecorators() != null) {
                mVideoModel.getVideoRoom().getDecorators().prepareToPlayVideo(0);
            }
        } else {
            startPlayVideo();
            boolean isPortrait = DeviceInfoUtil.getCurrentScreenOrien(mVideoModel.getContext()) == Configuration.ORIENTATION_PORTRAIT;
            reportId = isPortrait ? "10020204" : "10020505";
        }
        mRoomContext.getReportBuilder(reportId).setAnchorId(mRoomContext.anchorId).setExtras(mRoomContext.videoRoomState == 2 ? "1" : "0").report();
    }

    /**
     * Runs the listener stored by the last prompt; with none stored it does nothing.
     */
    private void onStartPlay() {
        if (startPlayListener != null) {
            startPlayListener.onPlayConfired();
        }
    }

    public int getCurVideoState() {
        return mVideoState;
    }

    /**
     * Changes only the state field and returns it, without updating flagStart, startPauseDesc or
     * the listener, unlike startPlayVideo and pausePlayVideo.
     */
    public int setCurVideoState(int videoState) {
        mVideoState = videoState;
        return mVideoState;
    }

    /**
     * Keeps the binding flags and the state field in step with the player command; it needs
     * setControllerListener to have been called.
     */
    public void startPlayVideo() {
        flagStart.set(true);
        startPauseDesc.set(BaseApplication.getApplicationContext().getResources().getString(R.string.play_start_des));
        mVideoState = VIDEO_STATE_PLAY_START;
        mControllerListener.startOrPausePlay(true);
        isDawangPaused.set(false);
    }

    public void pausePlayVideo() {
        flagStart.set(false);
        startPauseDesc.set(BaseApplication.getApplicationContext().getResources().getString(R.string.play_pause_des));
        mVideoState = VIDEO_STATE_PLAY_PAUSE;
        mControllerListener.startOrPausePlay(false);
    }

    /**
     * True only when the state is idle or paused, flow play is not yet allowed, the free-flow
     * check fails and the connection is mobile; a playing or ended video never triggers the prompt
     * here.
     */
    private boolean shouldShowMobileTips() {
        return (mVideoState == VIDEO_STATE_PLAY_IDLE || mVideoState == VIDEO_STATE_PLAY_PAUSE) && !VideoCanPlayInFlowSwitchKt.checkCanPlayFlow() && !CommonVideoLayoutDecorator.isDawang(FreeFlowManager.getInstance().getFreeFlowInfo())
                && NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication());
    }

    /**
     * Callers off the main thread are moved to the UI handler. The listener is held until the post
     * runs.
     */
    public void ShowMobileNetTips(CommonVideoLayoutDecorator.OnPlayConfirmedListener startPlayListener) {
        // On the main thread the prompt logic runs before this method returns; from any other
        // thread it runs later, so callers must not assume showNetTips has changed yet.
        if(Looper.getMainLooper() == Looper.myLooper()) {
            showMobileNetTipsInner(startPlayListener);
        } else {
            final CommonVideoLayoutDecorator.OnPlayConfirmedListener ref = startPlayListener;
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    CommonVideoLayoutDecorator.OnPlayConfirmedListener realListener = ref;
                    if(realListener != null) {
                        showMobileNetTipsInner(realListener);
                    }
                }
            });
        }
    }

    /**
     * Handles only videoType 1 and 3; any other type shows nothing and drops the listener. When
     * flow play is already allowed, both types toast and call the listener at once. Otherwise type
     * 1 resets the enter-room trace, quits the monitor, picks the prompt text from the free-flow
     * info, reports, and pauses only if playing. Type 3 shows the prompt, hides the free-flow
     * note, pauses unconditionally and refreshes the duration line.
     */
    @UiThread
    private void showMobileNetTipsInner(CommonVideoLayoutDecorator.OnPlayConfirmedListener startPlayListener) {//非wifi网络下提示
        GLog.e(TAG, "showMobileNetTips");
        if (mRoomContext.videoType == 1) {
            if (!VideoCanPlayInFlowSwitchKt.checkCanPlayFlow()) {
                EnterRoomTrace.reset();
                if (mVideoModel != null && mVideoModel.monitor != null) {
                    mVideoModel.monitor.quit();
                }
                if (mVideoModel != null && mVideoModel.getContext() != null) {
                    String netTip = mVideoModel.getContext().getResources().getString(R.string.mobile_dialog_content);
                    FreeFlowInfo freeFlowInfo = FreeFlowManager.getInstance().getFreeFlowInfo();
                    GLog.i(TAG, "showMobileNetTips, get free flow info=" + freeFlowInfo.toString());
                    // Status 1 returns at once, skipping the prompt, the report and the pause, and
                    // the listener is not stored.
                    if (freeFlowInfo.status == 1) {
                        GLog.w(TAG, "ShowMobileNetTips error, free flow status=" + freeFlowInfo.status);
                        return;
                    } else if (freeFlowInfo.status != FreeFlowInfo.FREE_FLOW_STATUS_CHARGE || FreeFlowManager.getInstance().isCurrentUnicomUser()) {
                        netTip = mVideoModel.getContext().getResources().getString(R.string.mobile_dialog_content_mianliu);
                    }
                    netTips.set(netTip);
                    showNetTips.set(true);
                    this.startPlayListener = startPlayListener;
                }
                mRoomContext.getReportBuilder("10020214").setAnchorId(mRoomContext.anchorId).report();
                if (mVideoState == VIDEO_STATE_PLAY_START && mVideoModel != null) {
                    pausePlayVideo();
                }
            } else {
                if (mVideoModel != null && mVideoModel.getContext() != null) {
                    QQToast.makeText(mVideoModel.getContext(), R.string.net_play_tips, Toast.LENGTH_LONG).show();
                }
                if (startPlayListener != null) {
                    startPlayListener.onPlayConfired();
                }
            }
        } else if (mRoomContext.videoType == 3) {
            if (!VideoCanPlayInFlowSwitchKt.checkCanPlayFlow()) {
                showNetTips.set(true);
                isDawangNote.set(false);
                pausePlayVideo();
                updateVideoDuration();
                this.startPlayListener = startPlayListener;
            } else {
                if (mVideoModel != null && mVideoModel.getContext() != null) {
                    QQToast.makeText(mVideoModel.getContext(), R.string.net_play_tips, Toast.LENGTH_LONG).show();
                }
                if (startPlayListener != null) {
                    startPlayListener.onPlayConfired();
                }
            }
        }
    }

    /**
     * videoLong is multiplied by 1000 before formatting; for example 90 is passed as 90000. The
     * traffic text is set even when videoLong is 0, but the duration line is shown only for a
     * positive value.
     */
    public void updateVideoDuration() {
        videoDuration.set(StringFormatUtil.formatTime(mRoomContext.videoLong * 1000));
        String bytes = StringFormatUtil.formatTraffic(mRoomContext.videoBytes);
        videoBytes.set(bytes);
        if (mRoomContext.videoLong > 0) {
            needShowVideoDuration.set(true);
        } else {
            needShowVideoDuration.set(false);
        }
    }

    public void hideMobileNetTips() {
        showNetTips.set(false);
    }

    /**
     * The results are added to roomSubscriptions so they end with the room. Null or empty lists
     * are ignored, so earlier items or the defaults survive, and errors are only logged.
     */
    private void getReportItems() {
        if (mVideoModel != null) {
            if (mGetReportItems == null) {
                mGetReportItems = new GetReportItems();
            }
            mVideoModel.roomSubscriptions.add(mGetReportItems.execute().subscribe(items -> {
                GLog.i(TAG, "getReportItems success");
                if (items != null && items.size() > 0) {
                    mReportItems = items;
                }
            }, throwable -> {
                GLog.e(TAG, "getReportItems fail, err=" + throwable.toString());
            }));
        }
    }

    /**
     * The count shows only when it is positive, but the text is always rebuilt as the formatted
     * number plus a suffix, using the quiz suffix when isSupportQuiz is set.
     */
    public void setVideoOnlineNum(long num) {
        boolean visible = num > 0 ? true : false;
        GLog.i(TAG, "setVideoOnlineNum, num=" + num + " visible=" + visible + ",isQuiz=" + mRoomContext.isSupportQuiz);
        onlineVisible.set(visible);
        Resources res = BaseApplication.getApplicationContext().getResources();
        this.onlineNum.set(StringFormatUtil.formatQuantity(num) + res.getString(mRoomContext.isSupportQuiz ? R.string.quiz_quantity_suffix : R.string.quantity_suffix));
    }

    /**
     * Copies the current onlineNum text into top-bar icon 4 when that icon exists; it assumes the
     * icon is a TextView.
     */
    public void setVideoOnlineNum() {
        if (mControllerView.getRoomTopBar() != null && mControllerView.getRoomTopBar().getIcon(4) != null) {
            ((TextView) mControllerView.getRoomTopBar().getIcon(4)).setText(onlineNum.get());
        }
    }



    public int getVideoState() {
        return mVideoState;
    }

    /**
     * Always reschedules the bar hide for five seconds; the lock button hide is rescheduled only
     * when the application context reports landscape.
     */
    public void resetHideController() {
        resetMessage(HIDE_CONTROLLER, 5 * 1000);
        int orien = DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getBaseApplication().getApplication());
        if (orien == Configuration.ORIENTATION_LANDSCAPE) {
            resetMessage(HIDE_LOCK_UNLOCK_CONTROLLER, 5 * 1000);
        }
    }

    /**
     * Removing first leaves at most one pending message of each type, so repeated calls push the
     * deadline later instead of stacking hides.
     */
    public void resetMessage(int type, long time) {
        if (mHandler != null) {
            mHandler.removeMessages(type);
            mHandler.sendEmptyMessageDelayed(type, time);
        }
    }

    public void removeMessage(int type) {
        if (mHandler != null) {
            mHandler.removeMessages(type);
        }
    }

    /**
     * Reports the saved flow-play switch, the same check that shouldShowMobileTips and the prompt
     * use.
     */
    public boolean getConfirmedMobileNetPlay() {
        return VideoCanPlayInFlowSwitchKt.checkCanPlayFlow();
    }


    /**
     * Drops every message and posted runnable on mHandler, including the delayed hides and the
     * 350ms bottom-bar restore.
     */
    public void destory() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Every message counts as handled; codes other than the two hide codes are only logged.
     */
    @Override
    public boolean handleMessage(Message msg) {
        GLog.i(TAG, "recv msg:" + msg.what);
        switch (msg.what) {
            case HIDE_CONTROLLER:
                mVideoModel.getRoomDecorators().notifyControllerVisibilityChange(false);
                mControllerView.setTopBottomControllerVisible(View.GONE);
                break;
            case HIDE_LOCK_UNLOCK_CONTROLLER:
                mControllerView.setLockUnlockVisible(View.GONE);
                break;
        }
        return true;
    }

    public boolean isMobileNetTipsShow() {
        return showNetTips.get();
    }

    /**
     * Reports the change, refreshes the filter icon when top-bar icon 128 is an ImageView, then
     * turns notification danmaku, gifts and gift animation on or off to match the decorators'
     * disable flags. The method's arguments are not read.
     */
    @Override
    public void onFilterChanged(boolean b, int type, int index) {
        mRoomContext.getReportBuilder("10021324").report();
        RoomTopBar topBar = mControllerView.getRoomTopBar();
        if (topBar != null) {
            View view = topBar.getIcon(128);
            if (view instanceof ImageView) {
                setDanmakuFilterIcon((ImageView) view);
            }
        }
        if (mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().onNotifySwitch(!mVideoModel.getRoomDecorators().disableNotificationDanmaku());
            mVideoModel.getRoomDecorators().onGiftSwitch(!mVideoModel.getRoomDecorators().disableEffectDanmaku());
            mVideoModel.getRoomDecorators().setGiftAnimVisible(!mVideoModel.getRoomDecorators().disableEffectDanmaku());
        }
    }

    /**
     * Ignores both arguments and reads the room context again, so the flags always reflect the
     * context's current videoRoomState.
     */
    @Override
    public void changeState(int fromState, int toState) {
        if (mVideoModel != null) {
            isPortraitFullScreen.set(mVideoModel.getVideoRoomContext().videoRoomState == 2);
            videoRoomState.set(mVideoModel.getVideoRoomContext().videoRoomState);
        }
    }

    /**
     * 供外部使用
     */
    public interface DanmakuSwitchListener {
        /**
         * 当点击弹幕开关时，且弹幕开关状态改变之后此接口会被回调
         * @param isEnable  是否开启
         */
        void danmakuSwitchStatusChange(boolean isEnable);
    }
}
