/*
 * Runs the behaviour shared by every video room: initVideoRoom builds the controller overlay, the
 * no-network placeholder and the ad layer, then registers network, free-flow, phone-call and bus
 * listeners that decide when playback starts, pauses, reopens or stops. Start requests go through
 * prepareToPlayVideo and startPlayVideo, which may first divert to a ShowTime ad through
 * loadShowTimeVideo or to a mobile-data confirmation in the controller view model, and
 * confirmToPlayVideo completes a start. Replay position is kept in the axis, start-offset and
 * last-progress fields plus the shared VideoRoomContext, and onVideoPlayProgress maps raw player
 * progress onto that timeline. Failed or finished videoType 1 playback schedules timed retries in
 * autoRefreshCompositeDisposable, bounded by autoRefreshCount. initVideoRoom must run before the
 * other callbacks, because it fills the view model, room context and controller fields they all
 * use.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.AppManager;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.ShowTimeItem;
import com.tencent.jaltalor.component.showtime.VideoAdConfig;
import com.tencent.jaltalor.component.showtime.VideoAdListener;
import com.tencent.jaltalor.component.showtime.VideoAdView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.gift.GiftRankChangeNotify;
import com.tencent.jaltalor.data.model.live.LiveStateInfo;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.databinding.DemandRoomLayoutBinding;
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding;
import com.tencent.jaltalor.decorators.room.PayInfo;
import com.tencent.jaltalor.decorators.room.video.VideoStreamCheckerDecorator;
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoProgressCallback;
import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig;
import com.tencent.jaltalor.decorators.videoroom.config.VideoConfig;
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController;
import com.tencent.jaltalor.decorators.videoroom.utils.VideoRoomUtilKt;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.domain.interactor.showtime.ReportAdClose;
import com.tencent.jaltalor.domain.interactor.showtime.ReportAdShow;
import com.tencent.jaltalor.helper.constant.VideoConstant;
import com.tencent.jaltalor.helper.freeflow.FreeFlowInfo;
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager;
import com.tencent.jaltalor.helper.rxevent.FreeFlowEvent;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent;
import com.tencent.jaltalor.helper.rxevent.VideoActionEvent;
import com.tencent.jaltalor.helper.showtime.ShowTimeManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.BrightnessUtilsKt;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.EnterRoomTrace;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.util.VideoUtil;
import com.tencent.jaltalor.helper.video.PhoneStateReceiver;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.kotlin.extensions.ViewExtenstionsKt;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.RoomLayout;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.ShowLiveVideoRoomLayout;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.TouchProxyLayout;
import com.tencent.jaltalor.presentation.widget.VipLabelLayout;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.setting.ShowLiveSettingLogicKt;
import com.tencent.jaltalor.presentation.widget.setting.StreamInfo;
import com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout;
import com.tencent.jaltalor.presentation.widget.video.controller.ClassicVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.controller.RankDialog;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomBottomBar;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar;
import com.tencent.jaltalor.presentation.widget.video.controller.ShowRoomTopBar;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoBufferingView;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoControllerListener;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoMoreOptPotBar;
import com.tencent.jaltalor.presentation.widget.video.controller.gesture.SimpleLiveRoomGestureHandler;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;
import com.tencent.jaltalor.presentation.widget.video.player.VideoPlayerConstants;
import com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel.PullGestureHelper;
import com.tencent.jaltalor.state.video.VideoControllerViewProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 直播间公有逻辑层
 */
public class CommonVideoLayoutDecorator extends RoomDecorator implements RoomDecorator.VideoLayoutInstigator,
    RoomDecorator.VideoPlayerInstigator, RoomDecorator.VideoRoomStateInstigator,
    RoomDecorator.VideoControllerInstigator, RoomDecorator.SeekBarEventInstigator,
    RoomDecorator.PlayerStatusInstigator, RoomDecorator.VideoLightAndVoiceInstigator,
    RoomDecorator.VideoEventInstigator, RoomDecorator.DanmakuAttachInstigator,
    RoomDecorator.GiftRankChangeNotifyInstigator, RoomDecorator.VipLabelGetInstigator,
    RoomDecorator.VipLabelNumInstigator, RoomDecorator.GlobalRankViewInstigator,
    RoomDecorator.IVideoEventDawangConfirm, VideoProgressCallback {
    private static final String TAG = "RoomDecorator.CommonVideoLayoutDecorator";

    private static final int INITIAL_DELAY_NOBLE_GUARDIAN_NUM_GET = 2;

    /**
     * Set in initVideoRoom to the decorators' shared subscription container; the bus subscriptions
     * from initDawangDetector, initVideoActionReceiver and initHistoryButtonDetector are added to
     * it and it is handed to SubscriptionEvictor, so destroyVideoRoom here does not dispose it.
     */
    public CompositeDisposable CompositeDisposable;
    /**
     * Disposed in destroyVideoRoom when it has been set; nothing else in this class touches it.
     */
    public Disposable mSubscription;
    private Disposable autoRefreshSubscription;

    /**
     * Looked up from the decorators in initVariables; most methods dereference it directly, so
     * they depend on initVideoRoom having run first.
     */
    private VideoRoomViewModel mVideoModel;
    /**
     * Room state shared with the view model; this class both reads and writes it, for example
     * isReplay, videoPlayType, videoProgress and startTime change on every live/replay switch.
     */
    private VideoRoomContext mRoomContext;
    /**
     * Read from the controller proxy in initVideoLayout and null before that, which is why the
     * first setVideoHolderViewVisible call there passes GONE, a path that never touches it.
     */
    private CommonControllerViewModel mControllerViewModel;
    /**
     * 无网络布局
     */
    private View mVideoPlaceHolderView;
    /**
     * The PlaceHolderView inside mVideoPlaceHolderView; onVideoError rewrites its state, button
     * text and refresh listener on each error.
     */
    private PlaceHolderView holderView;
    private IVideoControllerView mControllerView;
    private VideoBufferingView mBufferingView;
    /**
     * The room's Activity, used for toasts, inflation, runOnUiThread and registering the
     * phone-state receiver.
     */
    private Activity mContext;
    /**
     * Set once a ShowTime ad is picked; while non-null, loadShowTimeVideo refuses to pick another,
     * and onVideoAdLoaded saves it to ShowTimeManager history.
     */
    private ShowTimeItem mShowTimeItem;
    private VideoAdView mVideoAdView;
    /**
     * Built in initPhoneStateListener and unregistered in destroyVideoRoom under the same context
     * and weex-mode test.
     */
    private PhoneStateReceiver mPhoneStateReceiver;
    /**
     * Stored only for videoType 3 in onGetVideoInfoSuccess; its vid keys the saved playback
     * progress written in onStop and read in onVideoPrepared, and it supplies the demand cover
     * url.
     */
    private VideoInfo mVideoInfo;
    private AudioManager mAudioManager;
    /**
     * activity 是否处于stop状态
     */
    private boolean mActivityStoped = false;
    /**
     * Room切到后台前是否连接wifi
     */
    private boolean mRoomWifiConn = false;
    /**
     * 如果已暂停则stop时不播放视频
     */
    private boolean mVideoIsPausingBeforeStop;
    /**
     * Created lazily on the first slow-push notice and then reused, so its isShowing(8000L) check
     * can throttle later notices.
     */
    private QQToast toast;
    /**
     * Computed once, together with the toast: half the video container height, or 180 when the
     * container had no height yet.
     */
    private int toastOffset;
    /**
     * Demand cover image; non-null only between showDemandCover(true) and showDemandCover(false).
     */
    private SimpleDraweeView mCoverView;
    /**
     * Created on the first rank click and reused afterwards; closeDialogIfHasShown dismisses it
     * after rotation.
     */
    private RankDialog mRankDialog;
    /**
     * Replaced each time initVipEnterBtn builds a label and null until the first one, so
     * setVipLabelNum and addGlobalRankView check it.
     */
    private VipLabelLayout vipLabelLayout;

    /**
     * Set in onVideoComplete and cleared in onVideoPrepared; onResume reads it to leave finished
     * videoPlayType 4 playback untouched.
     */
    private boolean mIsVideoComplete = false;
    /**
     * Latest progress from onSeekBarChange; onStop saves it per vid, changeToMobileNet passes it
     * to reOpen, and completion resets it to 0.
     */
    private int mPlayBackProgress = 0;
    /**
     * Offset added to raw player progress in replay mode; set on a live-to-replay switch, by
     * setReplayStartTime and by reOpen in replay.
     */
    private long mReplayStartTime = 0;
    /**
     * Timeline bounds from the latest moments response; startOrPausePlay compares the replay
     * position with the start, onVideoPlayProgress builds positions and duration from the end.
     */
    private long mReplayAxisStartTime = 0;
    private long mReplayAxisEndTime = 0;
    /**
     * -1 means no replay progress seen since the last replay-to-live switch, which resets it to
     * -1.
     */
    private long mReplayLastProgress = -1;
    /**
     * Starts at -1 so the first progress callback is never dropped as unchanged.
     */
    private long mLastPlayProgress = -1;
    /**
     * With mReplayProvider and mNeedShowReplay below, decides in checkReplayVisible whether the
     * replay seek bar shows; onGetMoments needs mHasReplayUrl and mReplayProvider both true before
     * it uses a response.
     */
    private boolean mHasReplayUrl = false;
    private boolean mReplayProvider = false;
    private boolean mNeedShowReplay = false;
    /**
     * Makes the extra back-to-live report in handleSwitchLive2Demand fire at most once for the
     * life of this decorator.
     */
    private boolean mHasReportBackLive = false;
    /**
     * Cleared after the first onVideoPrepared, so saved progress is restored at most once per room
     * entry.
     */
    private boolean mIsFirstEntryVideoRoom = true;
    /**
     * Set by onSwitchProgramId; the next onGetMoments with a positive axis begin time uses it to
     * move startTime and then clears it.
     */
    private boolean mIsFirstGetMomentAfterProgramChanged = false;
    /**
     * Read once in initVariables with default true; onStop and onResume use it to decide whether
     * the player keeps running while the room is not in front.
     */
    private boolean mBackgroundPlay = false;
    /**
     * Tracks the user's play/pause through startOrPausePlay and is what isPaused reports.
     */
    private boolean mVideoPaused = false;
    /**
     * Holds at most the one pending retry timer, because startAutoRefresh clears it before adding;
     * onStop, stopAutoRefresh and the stream-checker refresh button also clear it.
     */
    private CompositeDisposable autoRefreshCompositeDisposable = new CompositeDisposable();
    private long getNobleGuardianNumPeriod = 2L;
    private long curNobleGuardianNum = 0L;
    /**
     * Set true in destroyVideoRoom and false in initVideoRoom; initPhoneStateListener builds no
     * receiver while it is true.
     */
    private boolean isVideoRoomDestroy = false;
    /**
     * Latch: once showDemandCover(false) has run, showDemandCover(true) never creates the cover
     * again.
     */
    private boolean mIsDemandCoverHidden = false;

    @Override
    protected void initVideoRoom() {
        // Cleared before initPhoneStateListener below, so a re-init after destroyVideoRoom builds
        // and registers a fresh phone receiver.
        isVideoRoomDestroy = false;
        CompositeDisposable = getDecorators().getSubscriptions();

        // Order matters: initVariables fills mVideoModel, mRoomContext and mContext,
        // initVideoLayout creates mControllerView and mControllerViewModel, and every listener
        // registered afterwards dereferences those fields when it fires.
        initVariables();
        initVideoLayout();
        initNetWorkListener();
        initDawangDetector();
        initPhoneStateListener();
        initVideoActionReceiver();
        initHistoryButtonDetector();
        initStreamCheckerListener();

        // Runs after all subscriptions above have been added to the shared container.
        SubscriptionEvictor.getInstance().register2Evictor(CompositeDisposable);
    }

    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoInfo) {
        // videoType 3 only keeps the info and shows the cover; the replay checks, VIP label and
        // replay resume in the other branch apply to every other type.
        if (videoInfo.videoType == 3) {
            mVideoInfo = videoInfo;
            showDemandCover(true);
        } else {
            checkReplayUrl();
            checkReplayVisible();
            initVipEnterBtn();

            // The null checks let rooms whose controller has no top bar skip hiding icon 128 when
            // quiz is supported.
            if (videoInfo.isSupportQuiz && getDecorators().getControllerView() != null && getDecorators().getControllerView().getRoomTopBar() != null) {
                getDecorators().getControllerView().getRoomTopBar().hideIcon(128);
            }

            // A context already marked as replay resumes replay at the stored progress; needScroll
            // false configures the player without stopping and restarting it.
            if (mRoomContext.isReplay) {
                handleSwitchLive2Demand((int) mRoomContext.videoProgress, false);
            }
        }
        // Profile refresh runs for both branches whenever a user is logged in.
        if (AccountUtil.isLogin()) {
            AccountUtil.refreshUserProfile(1L);
        }
    }

    @Override
    protected void destroyVideoRoom(boolean isFinish) {
        // Set first; from here on initPhoneStateListener refuses to build a receiver.
        isVideoRoomDestroy = true;
        if (mControllerView != null) {
            mControllerView.setTopBottomControllerVisible(View.GONE);
            mControllerView.destory();
        }
        if (mBufferingView != null) {
            mBufferingView.stop();
        }
        // Matches the registration in initNetWorkListener, so later network changes no longer
        // reach mNetInfoHandler.
        NetInfoUtil.unregisterNetInfoHandler(BaseApplication.getApplicationContext(), mNetInfoHandler);
        if (mControllerView != null) {
            mControllerView.releaseAnim();
        }
        // Mirrors the registration test in initPhoneStateListener, so unregisterReceiver only sees
        // a receiver that was registered; Android throws IllegalArgumentException for one that was
        // not.
        if (mContext != null && mPhoneStateReceiver != null && !mRoomContext.isWeexMode) {
            mPhoneStateReceiver.setListener(null);
            mContext.unregisterReceiver(mPhoneStateReceiver);
        }

        // Detaches this decorator from the progress callback set in onFetchVideoProvider.
        mVideoModel.getVideoController().setVideoProgressCallback(null);

        if (mSubscription != null) {
            mSubscription.dispose();
        }
        if (mVideoAdView != null) {
            mVideoAdView.destroy();
        }
    }

    @Override
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        // 竖屏下处理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && mVideoModel != null && mVideoModel.getContext() != null && mVideoModel.getContext().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // The back key goes first to the tab pager root, then to the demand layout's video
            // container; the first that returns true consumes it, otherwise false lets the caller
            // handle the key.
            VideoRoomTabPagerBinding videoRoomTabPagerBinding = getDecorators().getPagerBinding();
            if (videoRoomTabPagerBinding != null && videoRoomTabPagerBinding.root != null) {
                boolean result = videoRoomTabPagerBinding.root.onKeyDown(keyCode, event);
                if (result) return true;
            }
            // A null demand binding skips the second handler; the cast expects a
            // DemandRoomLayoutBinding when one exists.
            DemandRoomLayoutBinding demandDataBinding = (DemandRoomLayoutBinding) getDecorators().getDemandDataBinding();
            if (demandDataBinding != null && demandDataBinding.demandLayoutRoot != null) {
                boolean result = demandDataBinding.videoContainer.onKeyDown(keyCode, event);
                if (result) return true;
            }
        }
        return false;
    }

    @Nullable
    @Override
    public RoomTopBar getRoomTopBar() {
        // Null until initVideoLayout has created the controller view.
        return mControllerView == null ? null : mControllerView.getRoomTopBar();
    }

    @Override
    protected void onFetchVideoProvider() {
        // Registers this decorator as the controller's VideoProgressCallback; destroyVideoRoom
        // removes it again.
        mVideoModel.getVideoController().setVideoProgressCallback(this);
        if (mControllerViewModel != null) {
            mControllerViewModel.updateVideoDuration();
        }

        // Replay needs a videoType other than 3 and provider 2 or 4; for example videoType 1 with
        // provider 4 gives true, videoType 3 with provider 2 gives false.
        mReplayProvider = mRoomContext.videoType != 3
            && (mRoomContext.videoProvider == 2
            || mRoomContext.videoProvider == 4);
        // checkReplayUrl runs first because checkReplayVisible reads the mHasReplayUrl it sets.
        checkReplayUrl();
        checkReplayVisible();
    }

    @Override
    protected void onSwitchOrientation(int newOrientation, boolean callByUser) {
        if (mVideoModel.getState() != null) {
            // 转屏后更新布局
            mVideoModel.getState().fetchComponentAdapter().getCommonLayoutComponent().updateLayout(mControllerView, mVideoModel, callByUser, true);
        }

        // 切屏后更新回放进度条
        checkReplayVisible();
        // Rebuilt after rotation; initVipEnterBtn removes the previous second-menu view before
        // adding a new VipLabelLayout.
        initVipEnterBtn();
        // 切屏后，关闭rank
        closeDialogIfHasShown();
    }

    @Override
    protected void onGetVideoInfoFail() {
        // Buffering state 4 shows only when nothing plays, videoType is 1, no play id was obtained
        // and the network is up; without network nothing is shown here.
        if (!mVideoModel.getVideoController().isPlaying() && mRoomContext.videoType == 1 && TextUtils.isEmpty(mRoomContext.videoPlayId) && NetInfoUtil.isNetSupport(mContext)) {
            mBufferingView.start(4, true);
        }
    }

    @Override protected void onVideoCompletion() {
        dismissDialogWhenVideoStopOrComplete();
    }

    @Override
    protected void stopVideoRoom() {
        // flagStart true lets autoRefreshVideoWhenNetConnect treat this stopped room as one to
        // restart when the network comes back.
        mControllerViewModel.flagStart.set(true);
        mVideoModel.getVideoController().stopPlay(true);
        mVideoModel.getVideoController().triggerVideoStop();
        mBufferingView.stop();
        // Double-tap to full screen stays off until confirmToPlayVideo enables it again.
        enableDoubleTapToFullScreen(false);
        mControllerView.setTopBottomControllerVisible(View.GONE);
        // onVideoError sets the same state 3; onVideoBufferStart compares against state 1 for some
        // providers.
        mControllerViewModel.setCurVideoState(3);
        dismissDialogWhenVideoStopOrComplete();
    }

    @Override
    protected void onSwitchProgramId(long result, String pid) {
        // Any exception from the play handler or controller calls is caught and only logged, so a
        // failing program switch does not escape this callback.
        try {
            if (mControllerViewModel != null) {
                mVideoModel.getPlayHandler().onSwitchProgram();
                if (mControllerView != null) {
                    mControllerView.enableControllerView(true);
                    mControllerView.setEnableChangeControllerVisible(false);
                    mControllerView.setControllerVisible(View.VISIBLE);
                }
                // Only set when the controller view model exists; onGetMoments then uses it to
                // move startTime to the new program's axis.
                mIsFirstGetMomentAfterProgramChanged = true;
            }
        } catch (Exception e) {
            GLog.e(TAG, "onSwitchProgramId exception:" + e.toString());
        }
    }

    @Override
    protected void onGetMoments(QGameMomentRsp rsp) {
        // needShow is stored even when the response is ignored below, so checkReplayVisible can
        // use it later.
        mNeedShowReplay = rsp.needShow;
        if (mHasReplayUrl && mReplayProvider) {
            if (mIsFirstGetMomentAfterProgramChanged) {
                // A positive begin time becomes the new replay origin and clears the flag;
                // otherwise startTime falls back to the axis end of the previous response, read
                // before the assignments below overwrite it, and the flag stays set for the next
                // response.
                if (rsp.axisBeginTime > 0) {
                    // 切换Replay的Start Time
                    mIsFirstGetMomentAfterProgramChanged = false;
                    mRoomContext.startTime = rsp.axisBeginTime;
                } else {
                    // 没有起始时间时使用时间轴结束时间
                    mRoomContext.startTime = mReplayAxisEndTime;
                }
            }

            // Both bounds are replaced by every usable response; onVideoPlayProgress then grows
            // the end while live.
            mReplayAxisStartTime = rsp.axisBeginTime;
            mReplayAxisEndTime = rsp.axisEndTime;
            mControllerView.showJaltaLorMoments(rsp);
        } else {
            GLog.i(TAG, "onGetMoments replay url is null");
        }
    }

    @Override
    protected void onGetVodWonderfulMoments(VodWonderfulMomentRsp rsp) {
        mControllerView.showVodWonderfulMoments(rsp);
    }

    @Override
    public void onSeekBarDrag(int progress) {
    }

    private void initVariables() {
        mVideoModel = getDecorators().getVideoModel();
        if (mVideoModel != null) {
            mContext = mVideoModel.getContext();
            mRoomContext = mVideoModel.getVideoRoomContext();
            // Seeds the replay offset from the controller so progress mapping matches the player's
            // current replay start.
            mReplayStartTime = mVideoModel.getVideoController().getReplayStartTime();
        }

        // When the preference was never written, background play counts as enabled.
        mBackgroundPlay = BaseApplication.getApplicationContext().getSharedPreferences("jaltalor_video_common", Context.MODE_PRIVATE).getBoolean("background_play", true);
    }

    private void initStreamCheckerListener() {
        // Stream checker results: slow or failed downloads toast and then refresh playback through
        // the controller view model, onCheckerResult only updates the speed label, and
        // autoSwitchStream changes the stream.
        getDecorators().addStreamCheckerResultListener(new VideoStreamCheckerDecorator.CheckerResultListener() {
            @Override
            public void onAllStreamSlow() {
                showNetWeakTip();
            }

            @Override
            public void onStreamDownloadError(@NotNull Throwable throwable) {
                showErrorAndRefresh(mContext.getString(R.string.current_net_error));
            }

            @Override
            public void onFileDownloadError(@NotNull Throwable throwable) {
                showNetWeakTip();
            }

            @Override
            public void onFileDownloadSlow() {
                showNetWeakTip();
            }

            private void showNetWeakTip() {
                showErrorAndRefresh(mContext.getString(R.string.current_net_weak));
            }

            private void showErrorAndRefresh(String message) {
                QQToast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                mControllerViewModel.handleVideoRefresh(null);
            }

            @Override
            public void onCheckerResult(long result) {
                // result is multiplied by 8, divided by 1000 and printed with one decimal: result
                // 1500 gives 12000 / 1000 = 12.0, shown as "12.0 Mbps".
                final String speed = String.format("%.1f", result * 8L / 1000.0F);
                mBufferingView.setSpeedText(speed + " Mbps");
            }

            @Override
            public void autoSwitchStream(@NotNull StreamInfo streamInfo, int startIndex) {
                GLog.i(TAG, "auto switch to: " + streamInfo);
                getDecorators().getControllerView().setCurStream(streamInfo.getStreamData().index);
                // Landing back on the starting index gets the recover toast; any other index names
                // the new stream.
                if (streamInfo.getStreamData().index == startIndex) {
                    // 切回了最初的流
                    ToastUtil.showToast(mContext.getString(R.string.stream_checker_recover), Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.showToast(mContext.getString(R.string.stream_checker_switch) + streamInfo.getStreamName(), Toast.LENGTH_SHORT);
                }
                // The stream change is applied after the controller's current-stream index and the
                // toast are updated.
                ShowLiveSettingLogicKt.changeStream(streamInfo.getStreamData(), mVideoModel);
            }
        });
    }

    private void initVideoLayout() {
        VideoContainerLayout baseLayout = mVideoModel.roomBaseLayout.videoLayout;
        ViewGroup foregroundView = mVideoModel.roomBaseLayout.innerForegroundView;

        mControllerView = new VideoControllerViewProxy(mVideoModel, mControllerListener);
        mBufferingView = mVideoModel.roomBaseLayout.videoBufferingView;
        // Inflated without attaching; it is added below as layer 12 of the video layout with
        // match-parent params.
        mVideoPlaceHolderView = LayoutInflater.from(mContext).inflate(R.layout.video_no_network_layout, mVideoModel.roomBaseLayout.videoLayout, false);
        // Hidden before mControllerViewModel exists; GONE with needRefresh false skips every
        // branch that touches the controller.
        setVideoHolderViewVisible(View.GONE, false);
        View backView = mVideoPlaceHolderView.findViewById(R.id.back);
        holderView = (PlaceHolderView) mVideoPlaceHolderView.findViewById(R.id.video_no_net_view);
        // The placeholder image is 100 dp square, converted to pixels for the device density.
        holderView.setImageSize(DensityUtil.dp2pxInt(mContext, 100.0F), DensityUtil.dp2pxInt(mContext, 100.0F));
        holderView.setButtonBackground(R.drawable.golden_min_btn_bg);
        holderView.setButtonText(R.string.video_error_checker);
        holderView.dispatchEvent2Btn(true);
        View refreshView = mVideoPlaceHolderView.findViewById(R.id.refresh);
        // Room styles 2 and 100 and weex mode hide the back and refresh buttons and make the whole
        // placeholder a refresh target; all other rooms keep the two buttons wired to back and
        // refresh.
        if (mRoomContext.roomStyle == 2 || mRoomContext.roomStyle == 100 || mRoomContext.isWeexMode) {
            backView.setVisibility(View.GONE);
            refreshView.setVisibility(View.GONE);
            mVideoPlaceHolderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mControllerViewModel.handleVideoRefresh(v);
                }
            });
        } else {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVideoModel.handleBackEvent();
                }
            });
            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mControllerViewModel.handleVideoRefresh(v);
                }
            });
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        baseLayout.addLayerView(mVideoPlaceHolderView, 12, layoutParams);

        FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Read before any click or network callback can reach handleVideoRefresh or the other
        // calls on it.
        mControllerViewModel = mControllerView.getControllerViewModel();
        foregroundView.addView(mControllerView.getView(), overlayParams);

        // The ad view is wired after the controller exists because showing or hiding an ad also
        // changes controller bars.
        initVideoAdView();

        // The room background is asked for here; onVideoError asks again with false.
        if (mVideoModel.getVideoRoom() != null) {
            mVideoModel.getVideoRoom().tryShowVideoBackground(true);
        }

        // Initial layout pass, with callByUser true and the last argument false, unlike the
        // rotation call in onSwitchOrientation.
        if (mVideoModel.getState() != null) {
            // 初始化布局
            mVideoModel.getState().fetchComponentAdapter().getCommonLayoutComponent().updateLayout(mControllerView, mVideoModel, true, false);
        }
    }

    private void initVideoAdView() {
        this.mVideoAdView = mVideoModel.roomBaseLayout.videoAdView;
        // Layouts without an ad view skip all ad wiring; the other ad helpers also check
        // mVideoAdView for null.
        if (mVideoAdView == null) {
            return;
        }
        mVideoAdView.setVideoAdListener(new VideoAdListener() {

            // Builds a report for the given event id; with a config it adds position "1" for
            // direction 1 and "0" otherwise, the ad id, anchor id and video id, without one only
            // the id is set.
            private ReportConfig.Builder buildReport(String eventId, VideoAdConfig videoAdConfig) {
                ReportConfig.Builder result = ReportConfig.newBuilder(eventId);
                if (videoAdConfig != null) {
                    result.setPosition((videoAdConfig.getDirection() == 1) ? "1" : "0")
                            .setContent(String.valueOf(videoAdConfig.getAid()))
                            .setAnchorId(mRoomContext.anchorId)
                            .setVideoId(videoAdConfig.getVid());
                }
                return result;
            }

            // Server report for a shown ad; the subscription is kept in
            // mVideoModel.roomSubscriptions and success or failure is only logged.
            private void reportShow(VideoAdConfig videoAdConfig) {
                if (videoAdConfig == null || mVideoModel == null) {
                    return;
                }
                ReportAdShow reportAdShow = new ReportAdShow(
                        videoAdConfig.getAid(),
                        videoAdConfig.getAdType(),
                        mRoomContext.anchorId
                );
                mVideoModel.roomSubscriptions.add(reportAdShow.execute().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean ignored) throws Exception {
                        GLog.i(TAG, "reportAdShow success");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        GLog.e(TAG, "reportAdShow exception:" + throwable);
                    }
                }));
            }

            // Server report for a closed ad, sent from onVideoAdSkipClick; handled like
            // reportShow.
            private void reportClose(VideoAdConfig videoAdConfig) {
                if (videoAdConfig == null || mVideoModel == null) {
                    return;
                }
                ReportAdClose reportAdClose = new ReportAdClose(
                        videoAdConfig.getAid(),
                        videoAdConfig.getAdType(),
                        mRoomContext.anchorId
                );
                mVideoModel.roomSubscriptions.add(reportAdClose.execute().subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        GLog.i(TAG, "reportAdClose success");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        GLog.e(TAG, "reportAdClose exception:" + throwable);
                    }
                }));
            }

            @Override
            public void onVideoAdLoaded(@NotNull VideoAdView videoAdView) {
                super.onVideoAdLoaded(videoAdView);
                // The picked item is saved to ShowTimeManager history only once its ad has loaded.
                if (mShowTimeItem != null) {
                    ShowTimeManager.INSTANCE.saveHistory(mShowTimeItem);
                }

                VideoAdConfig videoAdConfig = videoAdView.getVideoAdConfig();
                if (videoAdConfig != null) {
                    // adType 1 gets a report with the play time plus a volume check; other types
                    // get the shorter report.
                    if (videoAdConfig.getAdType() == 1) {
                        buildReport("23017010020", videoAdConfig).
                                setVideoDuration(String.valueOf(videoAdView.getPlayTime())).
                                report();

                        AudioManager audio = (AudioManager) BaseApplication.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                        if (audio != null) {
                            int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                            // The tip shows only when the music stream volume is 0 or lower, when
                            // the ad would play silently.
                            if (currentVolume <= 0) {
                                ToastUtil.showToast(R.string.showtime_audio_tips);
                            }
                            GLog.i(TAG, "onVideoAdLoaded currentVolume=" + currentVolume);
                        }
                    } else {
                        buildReport("23001701100", videoAdConfig).report();
                    }
                    // reportShow runs for every loaded ad that has a config, whatever its type.
                    reportShow(videoAdConfig);
                }
            }

            @Override
            public void onVideoAdBack(@NotNull VideoAdView videoAdView) {
                super.onVideoAdBack(videoAdView);
                // Back from the ad is handled as the room's back event.
                mVideoModel.handleBackEvent();
            }

            @Override
            public void onVideoAdFullScreen(@NotNull VideoAdView videoAdView) {
                super.onVideoAdFullScreen(videoAdView);
                // Full screen from the ad goes through the room state, when the view model has
                // one.
                if (mVideoModel != null && mVideoModel.getState() != null) {
                    mVideoModel.getState().handleFullScreenAction();
                }
            }

            @Override
            public void onVideoAdLoadFailed(@NotNull VideoAdView videoAdView) {
                super.onVideoAdLoadFailed(videoAdView);
                // A failed load only hides the ad view; unlike onVideoAdError and onVideoAdEnd it
                // does not start playback.
                setVideoAdViewVisibility(false);
            }

            @Override
            public void onVideoAdStart(@NotNull VideoAdView videoAdView) {
                super.onVideoAdStart(videoAdView);
            }

            @Override
            public void onVideoAdSkipClick(@NotNull VideoAdView videoAdView) {
                super.onVideoAdSkipClick(videoAdView);
                VideoAdConfig videoAdConfig = videoAdView.getVideoAdConfig();
                if (videoAdConfig != null) {
                    // adType 2: a skippable ad hides and plays; otherwise the skip button opens
                    // the noble page and leaves the ad in place. Other types always hide the ad
                    // and play.
                    if (videoAdConfig.getAdType() == 2) {
                        if (videoAdView.isSkipVideoAd()) {
                            hideAdAndPlayVideo();
                            buildReport("23001702101", videoAdConfig).
                                    setVideoDuration(String.valueOf(videoAdView.getPlayTime())).
                                    report();
                        } else {
                            // 打开贵族页面
                            ArrayList<WebViewHelper.MatcherPattern> patternList = new ArrayList<>();
                            // "{aid}" in the configured page is replaced with the anchor id.
                            patternList.add(new WebViewHelper.MatcherPattern(
                                    "{aid}",
                                    "" + mRoomContext.anchorId));
                            WeexConfig weexConfig = WebViewHelper.getInstance().
                                    getWeexConfigByType("noble", patternList);

                            // Without a noble config nothing opens, but the report below is still
                            // sent.
                            if (weexConfig != null) {
                                getDecorators().openWeexOrH5View(true, "noble",
                                        weexConfig.jsBundle, patternList, 0, false, true);
                            }
                            buildReport("23001702102", videoAdConfig).
                                    setVideoDuration(String.valueOf(videoAdView.getPlayTime())).
                                    report();
                        }
                    } else {
                        hideAdAndPlayVideo();
                        buildReport("23017020020", videoAdConfig).
                                setVideoDuration(String.valueOf(videoAdView.getPlayTime())).report();
                    }
                    // The close report is sent for every skip with a config, whichever branch ran.
                    reportClose(videoAdConfig);
                }
            }


            @Override
            public void onVideoAdClick(@NotNull VideoAdView videoAdView) {
                super.onVideoAdClick(videoAdView);
                openAdJump(videoAdView);
            }

            private void openAdJump(VideoAdView videoAdView){
                VideoAdConfig videoAdConfig = videoAdView.getVideoAdConfig();
                // An empty url opens nothing and sends no report; adJumpType 0 opens inside the
                // room through openWeexOrH5View, any other value launches BrowserActivity.
                if (videoAdConfig != null) {
                    String url = videoAdConfig.getAdJumpUrl();
                    if (!TextUtils.isEmpty(url)) {
                        boolean isBrowser = videoAdConfig.getAdJumpType() != 0;
                        if (isBrowser) {
                            BrowserActivity.start(videoAdView.getContext(), url);
                        } else {
                            getDecorators().openWeexOrH5View(false, "", url, null, 0, false, false);
                        }
                        buildReport("23001702100", videoAdConfig).
                                setVideoDuration(String.valueOf(videoAdView.getPlayTime())).
                                report();
                    }
                }
            }

            @Override
            public void onVideoAdDetailClick(@NotNull VideoAdView videoAdView) {
                super.onVideoAdDetailClick(videoAdView);
                openAdJump(videoAdView);
            }

            @Override
            public void onVideoAdSizeChange(@NotNull VideoAdView videoAdView, int width, int height) {
                super.onVideoAdSizeChange(videoAdView, width, height);
                // Zero or negative sizes are ignored, so the layout is only updated with real
                // dimensions.
                if (mVideoModel.getState() != null && width > 0 && height > 0) {
                    mVideoModel.getState().fetchComponentAdapter().getCommonLayoutComponent().updateVideoAdLayout(mVideoModel, width, height);
                }
            }

            @Override
            public void onVideoAdError(@NotNull VideoAdView videoAdView) {
                super.onVideoAdError(videoAdView);
                hideAdAndPlayVideo();
            }

            @Override
            public void onVideoAdEnd(@NotNull VideoAdView videoAdView) {
                super.onVideoAdEnd(videoAdView);
                // Every ended ad hides and resumes playback first, then reports by adType.
                hideAdAndPlayVideo();
                VideoAdConfig videoAdConfig = videoAdView.getVideoAdConfig();
                if (videoAdConfig != null) {
                    if (videoAdConfig.getAdType() == 1) {
                        buildReport("23017030020", videoAdConfig).
                                setVideoDuration(String.valueOf(videoAdView.getPlayTime())).
                                report();
                    } else {
                        buildReport("23001702101", videoAdConfig).
                                setVideoDuration(String.valueOf(videoAdView.getPlayTime())).
                                report();
                    }
                }
            }

        });
    }

    private void hideAdAndPlayVideo() {
        GLog.i(TAG, "hideAdAndPlayVideo liveVideoPlayState=" + mRoomContext.liveVideoPlayState);
        setVideoAdViewVisibility(false);
        // Ended or broken live state stops the room through the decorators; any other state starts
        // playback with flag 0.
        if (mRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END ||
                mRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN) {
            getDecorators().stopVideoRoom();
        } else {
            startPlayVideo();
        }
    }

    private void initNetWorkListener() {
        NetInfoUtil.registerConnectionChangeReceiver(BaseApplication.getBaseApplication().getApplication(), mNetInfoHandler);
        // With no network at startup the placeholder shows at once, including the refresh side
        // effects of setVideoHolderViewVisible.
        if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
            setVideoHolderViewVisible(View.VISIBLE);
        }
    }

    /**
     * Re-runs free-flow handling with notify true. Off mobile a fresh FreeFlowInfo is passed, and
     * onDawangStatusDetectedInner checks the connection again and takes its non-mobile branch, so
     * that info does not decide the outcome there.
     */
    private void freshDawangSimCardStatus() {
        if (!NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication())) {
            GLog.i(TAG, "freshDawangSimCardStatus(wifi)");
            onDawangStatusDetected(new FreeFlowInfo(), true);
        } else {
            onDawangStatusDetected(FreeFlowManager.getInstance().getFreeFlowInfo(), true);
            GLog.i(TAG, "freshDawangSimCardStatus(net)");
        }
    }

    /**
     * Every transition except Wi-Fi to none re-evaluates free-flow status; the two transitions out
     * of no network also hide the placeholder and notify the room.
     */
    private INetInfoHandler mNetInfoHandler = new INetInfoHandler() {

        @Override
        public void onNetNone2Mobile(String s) {
            freshDawangSimCardStatus();
            notifyNoneToNet();
        }

        @Override
        public void onNetNone2Wifi(String s) {
            freshDawangSimCardStatus();
            notifyNoneToNet();
        }

        @Override
        public void onNetWifi2Mobile(String s) {
            freshDawangSimCardStatus();
        }

        @Override
        public void onNetMobile2Wifi(String s) {
            freshDawangSimCardStatus();
        }

        @Override
        public void onNetWifi2None() {
        }

        @Override
        public void onNetMobile2None() {
            freshDawangSimCardStatus();
        }
    };

    private void notifyNoneToNet() {
        // Posted to ThreadManager's UI handler, so the view change and room notice run there
        // whichever thread delivered the network event.
        ThreadManager.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                setVideoHolderViewVisible(View.GONE);
                if (mVideoModel != null && mVideoModel.getVideoRoom() != null) {
                    mVideoModel.getVideoRoom().notifyNonNetChange();
                }
            }
        });
    }

    private void changeToMobileNet() {
        // Hidden first without the refresh side effects.
        setVideoHolderViewVisible(View.GONE, false);

        // Nothing more happens before the controller view and its view model exist.
        if (mControllerView == null || mControllerViewModel == null) {
            return;
        }

        // videoType 3 always shows the mobile-data tip; on confirm it resumes danmaku and reopens,
        // or starts if the video was never initialised. reOpen replaces the passed time with
        // mRoomContext.videoProgress for this type.
        if (mRoomContext.videoType == 3) {
            mControllerViewModel.ShowMobileNetTips(new OnPlayConfirmedListener() {
                @Override
                public void onPlayConfired() {
                    if (null != mVideoModel && null != mVideoModel.getContext()) {
                        mVideoModel.getContext().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mControllerViewModel.videoInited.get()) {
                                    mControllerListener.pauseOrResumeDanmakuPlay(false);
                                    mControllerListener.reOpen(mPlayBackProgress, null);
                                    setVideoHolderViewVisible(View.GONE);
                                } else {
                                    startPlayVideo();
                                    setVideoHolderViewVisible(View.GONE);
                                }
                            }
                        });
                    }
                }
            });
        } else {
            // Other types show the tip only when it is not already showing, and pause the download
            // first so it stays paused while the tip waits.
            if (!mControllerViewModel.isMobileNetTipsShow()) {
                mVideoModel.getVideoController().pauseDownload();
                mControllerViewModel.ShowMobileNetTips(new OnPlayConfirmedListener() {
                    @Override
                    public void onPlayConfired() {
                        if (null != mVideoModel && null != mVideoModel.getContext()) {
                            mVideoModel.getContext().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setVideoHolderViewVisible(View.GONE, false);
                                    if (mControllerViewModel.videoInited.get()) {
                                        // Reopens at time 0; reOpen itself moves to the stored
                                        // progress when the room is in replay.
                                        mControllerListener.reOpen(0, null);
                                    } else {
                                        startPlayVideo();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    private void autoRefreshVideoWhenNetConnect() {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts only when something is holding playback back: the placeholder is visible, a
                // dawang note or net tip is showing, or mobile play is unconfirmed.
                if (mVideoPlaceHolderView.getVisibility() == View.VISIBLE || mControllerViewModel.isDawangNote.get() || mControllerViewModel.showNetTips.get() || !mControllerViewModel.getConfirmedMobileNetPlay()) {
                    // On mobile data it only restores the controller and placeholder for an
                    // initialised video and returns; playback is left to the mobile-data tip flow.
                    if (NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication())) {
                        // 先恢复部分UI元素
                        if (mControllerViewModel.videoInited.get()) {
                            setVideoHolderViewVisible(View.GONE, false);
                            mControllerView.enableControllerView(true);
                            mControllerView.setControllerVisible(View.VISIBLE);
                        }
                        return;
                    }
                    VideoRoomViewModel viewModel = getDecorators().getVideoModel();
                    // A player that was never initialised gets a full initVideoRoom on the room;
                    // otherwise playback resumes only while this room's activity is the top
                    // activity.
                    if (viewModel != null && !viewModel.getVideoController().isPlayerInit() && viewModel.getVideoRoom() != null && viewModel.getContext() != null) {
                        viewModel.getVideoRoom().initVideoRoom();
                    } else if (viewModel != null && viewModel.getContext() != null && viewModel.getContext() == AppManager.getInstance().getTopActivity()) {
                        if (mRoomContext.videoType == 3) {
                            if (mControllerViewModel.videoInited.get()) {
                                mControllerListener.pauseOrResumeDanmakuPlay(false);
                                mControllerViewModel.startPlayVideo();
                            } else {
                                startPlayVideo();
                            }
                        } else {
                            // 流量提示或大王卡暂停正在显示
                            boolean hasUpdateState = mControllerViewModel.isMobileNetTipsShow() || mControllerViewModel.isDawangPaused.get();
                            // hasUpdateState was read just above, before this call and the
                            // isDawangPaused reset clear the tip and pause it records.
                            mControllerViewModel.hideMobileNetTips();
                            mControllerViewModel.isDawangPaused.set(false);

                            // Restarts when video state is 1, flagStart is set (as after
                            // stopVideoRoom) or a tip or dawang pause was just cleared; the
                            // initialised flag picks reOpen at 0 or a fresh start.
                            if (mControllerViewModel.getVideoState() == 1 || mControllerViewModel.flagStart.get() || hasUpdateState) {
                                if (mControllerViewModel.videoInited.get()) {
                                    mControllerListener.reOpen(0, null);
                                } else {
                                    startPlayVideo();
                                }
                            }
                        }
                    } else {
                        GLog.i(TAG, "video player is not visible");
                    }
                }
            }
        });
    }

    @Override
    public void prepareToPlayVideo(int flag) {
        GLog.i(TAG, "startPlayFirst, videoId=" + mRoomContext.videoPlayId + ", videoPlayType=" + mRoomContext.videoType);

        // No network: the placeholder shows with its refresh side effects and nothing starts.
        if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) // 无网络
        {
            setVideoHolderViewVisible(View.VISIBLE);
            GLog.i(TAG, "startPlayFirst nonNetwork");
            return;
        }

        // The controller is enabled only for rooms with hasController.
        if (mRoomContext.hasController) {
            mControllerView.enableControllerView(true);
        } else {
            mControllerView.enableControllerView(false);
        }
        // isLive is true only for videoPlayType 3.
        mControllerViewModel.isLive.set(mRoomContext.videoPlayType == 3);
        // The controller is made visible here only when there is no cloud live player.
        if (mVideoModel.cloudLivePlayer == null) {
            mControllerView.setControllerVisible(View.VISIBLE);
        }
        if (NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication())) {
            FreeFlowInfo freeFlowInfo = FreeFlowManager.getInstance().getFreeFlowInfo();
            // A dawang user skips the data tip: the icon shows unless the room is in weex mode or
            // the top bar is a ShowRoomTopBar, and startDawangPlay(true) chooses between the
            // first-entry note, an ad and playback.
            boolean isDawang = isDawang(freeFlowInfo);
            mControllerViewModel.isDawang.set(isDawang);
            if (isDawang(freeFlowInfo)) {
                if (!mRoomContext.isWeexMode && getRoomTopBar() != null && !(getRoomTopBar() instanceof ShowRoomTopBar)) {
                    getRoomTopBar().showImageView(16, R.drawable.video_player_dawang);
                }

                startDawangPlay(true, freeFlowInfo);
                return;
            } else {
                if (!mRoomContext.isWeexMode && getRoomTopBar() != null) {
                    getRoomTopBar().hideIcon(16);
                }
            }

            // 先暂停下载
            if (mVideoModel.getVideoController().isPlaying()) {
                // An already playing player stops downloading while the tip waits for
                // confirmation.
                mVideoModel.getVideoController().pauseDownload();
            }
            // On confirm an ad may take over; otherwise buffering state 1, startPlay and
            // confirmToPlayVideo run in that order.
            mControllerViewModel.ShowMobileNetTips(new OnPlayConfirmedListener() {
                @Override
                public void onPlayConfired() {
                    if (!loadShowTimeVideo()) {
                        mBufferingView.start(1);
                        mVideoModel.getVideoController().startPlay();
                        confirmToPlayVideo();
                    }
                }
            });
        } else {
            // Off mobile the ad check comes first, then startPlayVideo with the caller's flag
            // bits.
            if (!loadShowTimeVideo()) {
                startPlayVideo(flag);
            }
        }

    }

    private boolean loadShowTimeVideo() {
        GLog.i(TAG, "loadShowTimeVideo start");
        // Refuses when entered from the float window unless floatWindowSource is 2, when the live
        // state is ended or broken, or when an ad was already picked; for example a float-window
        // entry with source 1 returns false.
        boolean isFloatWindowEnter = FloatWindowPlayerService.checkSeamlessJump();
        boolean isShowTimeSource = isFloatWindowEnter && mRoomContext.floatWindowSource == 2;
        boolean isPlayEnd = mRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END ||
                mRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN;
        boolean isFirstPlay = (mShowTimeItem == null);
        if ((isFloatWindowEnter && !isShowTimeSource) || isPlayEnd || !isFirstPlay) {
            GLog.i(TAG, "showtime can't show user open video room from float window isFloatWindowEnter="
                    + isFloatWindowEnter + ",isPlayEnd=" + isPlayEnd + ",isFirstPlay=" + isFirstPlay);
            return false;
        }
        // Without jump info there are no show times to pick from.
        if (mRoomContext.jumpInfo == null) {
            return false;
        }

        // ShowTimeManager picks an item from the jump info's show times; both an item and an ad
        // view are needed to show one.
        ShowTimeItem showTimeItem = ShowTimeManager.INSTANCE.getShowTime(mRoomContext.jumpInfo.getShowTimes());
        if (showTimeItem != null && mVideoAdView != null) {
            GLog.i(TAG, "video room showtime:" + showTimeItem);
            mShowTimeItem = showTimeItem;
            // The ad layer becomes visible and loads, and the player is stopped so only the ad
            // plays; true tells callers not to start playback, which hideAdAndPlayVideo does
            // later.
            setVideoAdViewVisibility(true);
            mVideoAdView.loadAd(ShowTimeManager.INSTANCE.getVideoAdConfig(showTimeItem));
            stopVideoPlayer();
            return true;
        }
        return false;
    }

    private void setVideoAdViewVisibility(boolean visibility) {
        if (this.mVideoAdView == null || mVideoModel == null) {
            return;
        }

        mVideoAdView.setVisibility(visibility ? View.VISIBLE : View.GONE);

        TouchProxyLayout touchProxyLayout;
        // Only ShowLiveVideoRoomLayout gets the extra work below; on other layouts just the ad
        // view's visibility changes.
        if (mVideoModel.roomBaseLayout instanceof ShowLiveVideoRoomLayout) {
            ShowLiveVideoRoomLayout liveVideoRoomLayout = (ShowLiveVideoRoomLayout) mVideoModel.roomBaseLayout;
            touchProxyLayout = liveVideoRoomLayout.getTouchProxyView();
            if (touchProxyLayout != null) {
                // Showing the ad makes the touch proxy fill the layout and forward touches to the
                // ad view.
                if (visibility) {
                    ViewGroup.LayoutParams layoutParams = touchProxyLayout.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    touchProxyLayout.setLayoutParams(layoutParams);
                    touchProxyLayout.setProxyView(mVideoAdView);
                    touchProxyLayout.setVisibility(View.VISIBLE);
                } else {
                    // Hiding clears the proxy only if it still points at the ad view, so a target
                    // set elsewhere, such as the placeholder in onVideoError, is kept.
                    if (mVideoAdView == touchProxyLayout.getProxyView()) {
                        touchProxyLayout.setProxyView(null);
                        touchProxyLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                GLog.e(TAG, "get touch proxy view null");
            }

            // Layer 15 is hidden while the ad shows and is not restored here; layer 0 always flips
            // opposite to the ad.
            View playButtonView = liveVideoRoomLayout.videoLayout.getLayerView(15);
            if (playButtonView != null && visibility) {
                playButtonView.setVisibility(View.GONE);
            }

            View placeHolderView = liveVideoRoomLayout.videoLayout.getLayerView(0);
            if (placeHolderView != null) {
                placeHolderView.setVisibility(visibility ? View.GONE : View.VISIBLE);
            }

            // While the ad shows, the bars lose their background and the rank layout, second menu,
            // room id, danmaku display and bottom bar are hidden (INVISIBLE keeps their space);
            // hiding the ad restores them.
            if (mControllerView != null) {
                mControllerView.setBarBackground(!visibility);

                RoomTopBar roomTopBar = mControllerView.getRoomTopBar();
                if (roomTopBar instanceof ShowRoomTopBar) {
                    ShowRoomTopBar topBar = (ShowRoomTopBar) roomTopBar;
                    topBar.getRoomRankLayout().setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
                    View secondMenuView = roomTopBar.getSecondMenuView();
                    if (secondMenuView != null) {
                        secondMenuView.setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
                    }
                }

                View roomIdView = liveVideoRoomLayout.getRoomIdView();
                if (roomIdView != null) {
                    roomIdView.setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
                }

                mControllerView.setDanmakuDisplayViewEnable(!visibility);

                RoomBottomBar roomBottomBar = mControllerView.getLiveVideoRoomBottomBar(false);
                if (roomBottomBar instanceof View) {
                    ((View) roomBottomBar).setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
                }
            }

            // The outer foreground follows the same rule.
            mVideoModel.roomBaseLayout.outerForegroundView.setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 免流状态下开始播放
     *
     * @param isFirst 是否首次播放
     * @param freeFlowInfo 免流信息
     */
    private void startDawangPlay(boolean isFirst, FreeFlowInfo freeFlowInfo) {
        // The placeholder is hidden, then the first-entry note, an ad or playback wins in that
        // order. isFirst true starts through this class's startPlayVideo and sends report
        // 10020337; false starts through the controller view model.
        setVideoHolderViewVisible(View.GONE);
        // 首次进入只显示提示信息
        if (!pauseForFirstDawangNoteShow(isFirst)) {
            if (!loadShowTimeVideo()) {
                if (isFirst) {
                    startPlayVideo();
                    mRoomContext.getReportBuilder("10020337").report(); // autoPlay定点
                } else {
                    mControllerViewModel.startPlayVideo();
                }
            }
        }
    }

    /**
     * 首次进入时暂停播放以展示大王卡提示
     *
     * @return 是否已暂停
     */
    private boolean pauseForFirstDawangNoteShow(boolean isMobile) {
        // Applies only while FreeFlowManager reports first entry, until onVideoPlayConfirmDawang
        // clears it. isMobile true (from startDawangPlay) passes false to pausePlayForNotDawang,
        // which then skips pausePlayVideo; false (from onDawangStatusDetectedInner) pauses.
        if (FreeFlowManager.getInstance().firstEntry()) {
            mControllerView.setControllerVisible(View.GONE);
            mControllerViewModel.flagStart.set(false);
            pausePlayForNotDawang(!isMobile);
            return true;
        }
        return false;
    }

    @Override
    public void onVideoPlayConfirmDawang() {
        // 确认观看，则清理首次检测标志
        FreeFlowManager.getInstance().clearFirstEntryFlag();
    }

    private void initDawangDetector() {
        // Free-flow events are ignored once mobile play is confirmed; otherwise they are handled
        // with notify false, so playback restarts only when it is not already playing. Errors are
        // dropped.
        CompositeDisposable.add(
                RxBus.getInstance().toObservable(FreeFlowEvent.class).
                        subscribe(new Consumer<FreeFlowEvent>() {
                            @Override
                            public void accept(FreeFlowEvent freeFlowEvent) throws Exception {
                                GLog.i(TAG, "receive free flow event:" + freeFlowEvent.toString());
                                if (!mControllerViewModel.getConfirmedMobileNetPlay()) {
                                    onDawangStatusDetected(freeFlowEvent.info, false);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        })
        );

    }

    private void initVideoActionReceiver() {
        // Observed on the main thread. Event type 1 releases the player when the activity is
        // stopped and only pauses otherwise; other types are logged and ignored.
        CompositeDisposable.add(
            RxBus.getInstance().toObservable(VideoActionEvent.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe((Consumer<VideoActionEvent>) event -> {
                    int eventType = event.getEventType();
                    GLog.i(TAG, "initVideoActionReceiver event=" + eventType);
                    if (eventType == 1) {
                        if (mActivityStoped) {
                            // 释放播放器占用的资源
                            mVideoModel.stopPlayer();
                        } else {
                            mControllerViewModel.pausePlayVideo();
                        }
                    }
                },
                (Consumer<Throwable>) throwable -> GLog.e(TAG, "initVideoActionReceiver=" + throwable.getMessage()))
        );
    }

    /**
     * 免流状态变化的统一处理点，在主线程执行
     *
     * @param freeFlowInfo 免流信息
     * @param notify       是否需要刷新
     */
    public void onDawangStatusDetected(final FreeFlowInfo freeFlowInfo, final boolean notify) {
        // Off the main looper the work is posted to ThreadManager's UI handler; on it the work
        // runs inline.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    onDawangStatusDetectedInner(freeFlowInfo, notify);
                }
            });
        } else {
            onDawangStatusDetectedInner(freeFlowInfo, notify);
        }
    }

    private void onDawangStatusDetectedInner(final FreeFlowInfo freeFlowInfo, final boolean notify) {
        boolean isDawang = isDawang(freeFlowInfo);
        // The first-entry note is applied before the foreground and broken checks below, so it
        // takes effect even with the app in the background.
        if (NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication()) && isDawang) {
            pauseForFirstDawangNoteShow(false);
        }
        // Nothing else happens while the app is not in the foreground or the live state is broken.
        if (!AppManager.getInstance().isForeground()) {
            return;
        }
        if (mRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN) {
            return;
        }
        GLog.i(TAG, "onDawangStatusDetected, free flow info:" + (freeFlowInfo == null ? "null" : freeFlowInfo.toString()));
        // 更新免流状态
        if (NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication())) {
            if (mControllerViewModel != null) {
                mControllerViewModel.isDawang.set(isDawang);
            }

            if (isDawang) {
                if (!mRoomContext.isWeexMode && getRoomTopBar() != null && !(getRoomTopBar() instanceof ShowRoomTopBar)) {
                    getRoomTopBar().showImageView(16, R.drawable.video_player_dawang);
                }
                // autoPlay定点
                mRoomContext.getReportBuilder("10020337").report();
                // With notify false, as for bus events, playback restarts only when the controller
                // is not playing; network-change calls pass true and always restart.
                if (notify || !mVideoModel.getVideoController().isPlaying()) {
                    if (mControllerViewModel != null) {
                        startDawangPlay(false, freeFlowInfo);
                        mControllerViewModel.hideMobileNetTips();
                    }
                }
            } else {
                // Mobile without dawang falls back to the mobile-data tip path.
                changeToMobileNet();
                if (!mRoomContext.isWeexMode && getRoomTopBar() != null) {
                    getRoomTopBar().hideIcon(16);
                }
            }
        } else {
            // Off mobile, Wi-Fi triggers the automatic resume and no connection shows the
            // placeholder unless something still plays; either way the tips, dawang flag, icon and
            // net tip are then cleared.
            if (NetInfoUtil.isWifiConn(BaseApplication.getBaseApplication().getApplication())) {
                GLog.i(TAG, "mControllerViewModel hide");
                autoRefreshVideoWhenNetConnect();
            } else {
                if (!mVideoModel.getVideoController().isPlaying()) {
                    setVideoHolderViewVisible(View.VISIBLE);
                }
            }

            if (mControllerViewModel != null) {
                mControllerViewModel.hideMobileNetTips();
                mControllerViewModel.isDawang.set(false);
                if (getRoomTopBar() != null) {
                    getRoomTopBar().hideIcon(16);
                }
                mControllerViewModel.showNetTips.set(false);
            }
        }
    }

    /**
     * Null-safe; only status 1 counts.
     */
    public static boolean isDawang(FreeFlowInfo freeFlowInfo) {
        return freeFlowInfo != null && freeFlowInfo.status == 1;
    }

    /**
     * Marks the dawang pause so autoRefreshVideoWhenNetConnect and startOrPausePlay can clear it,
     * turns off tryDWPlay, resets the enter-room trace and quits the monitor; during a seamless
     * float-window jump it asks the view model to start, and needScroll decides whether it then
     * pauses.
     */
    private void pausePlayForNotDawang(boolean needScroll) {
        mControllerViewModel.isDawangPaused.set(true);

        getDecorators().tryDWPlay(false);

        EnterRoomTrace.reset();
        if (null != mVideoModel && null != mVideoModel.monitor) {
            mVideoModel.monitor.quit();
        }
        if (FloatWindowPlayerService.isSeamlessJump) {
            mControllerViewModel.handleStartPlayVideo(null);
        }
        if (needScroll) {
            mControllerViewModel.pausePlayVideo();
        }
    }

    /**
     * GONE never takes the refresh branch of setVideoHolderViewVisible; buffering state 3 follows.
     */
    @Override public void onVideoReopen(String s) {
        setVideoHolderViewVisible(View.GONE);
        mBufferingView.start(3);
    }

    private void startPlayVideo() {
        startPlayVideo(0);
    }

    /**
     * Bit 1 forces startPlay even while playing, bit 2 takes over from the float window player
     * instead, bit 8 skips the buffering view. For example flag 9 on a prepared, playing,
     * non-seamless room starts again without buffering; flag 2 closes the float player and starts
     * only if nothing plays.
     */
    private void startPlayVideo(int flag) {
        if (videoIsPrepared()) {
            setVideoHolderViewVisible(View.GONE, false);
            // A seamless jump or bit 2 sends a prepared room to the hand-over branch below.
            if (!FloatWindowPlayerService.isSeamlessJump && (!mVideoModel.getVideoController().isPlaying() || (flag & 1) != 0) && (flag & 2) == 0) {
                // 尝试重置播放器进行播放
                if ((flag & 8) == 0) {
                    mBufferingView.start(1);
                }
                mVideoModel.getVideoController().startPlay();
            } else {
                // 关闭悬浮窗播放器
                FloatWindowPlayerService.isSeamlessJump = false;
                FloatWindowPlayerService.onDestroyVideoPlayer();
                // After closing the float player the controller starts only if it is idle, then
                // the start is confirmed straight away.
                if (!mVideoModel.getVideoController().isPlaying()) {
                    mVideoModel.getVideoController().startPlay();
                }
                confirmToPlayVideo();
            }
        } else {
            // An unprepared room acts only if the controller is already playing: it takes over
            // from the float player or starts again, then confirms.
            if (mVideoModel.getVideoController().isPlaying()) {
                GLog.i(TAG, "video is playing");
                if (FloatWindowPlayerService.isSeamlessJump || (flag & 2) != 0) {
                    // 关闭悬浮窗播放器
                    mBufferingView.stop();
                    FloatWindowPlayerService.isSeamlessJump = false;
                    FloatWindowPlayerService.onDestroyVideoPlayer();
                } else {
                    mVideoModel.getVideoController().startPlay();
                }
                confirmToPlayVideo();
            }
        }
    }

    /**
     * True when a play id is known or the player was initialised; an empty videoPlayId with an
     * initialised player still counts.
     */
    private boolean videoIsPrepared() {
        return !TextUtils.isEmpty(mRoomContext.videoPlayId) || mVideoModel.getVideoController().isPlayerInit();
    }

    /**
     * GONE before the placeholder has been inflated.
     */
    private int getNonNetworkViewVisible() {
        if (mVideoPlaceHolderView == null) {
            return View.GONE;
        }
        return mVideoPlaceHolderView.getVisibility();
    }

    private void handleSwitchLive2Demand(int progress, boolean needScroll) {
        GLog.i(TAG, "switchLive2Demand progress " + progress);
        // Marks replay in the shared context: videoPlayType 4, progress and seek at the target,
        // and the same value becomes mReplayStartTime so onVideoPlayProgress adds it to raw player
        // progress.
        mRoomContext.isReplay = true;
        mRoomContext.videoPlayType = 4;
        mRoomContext.videoProgress = (long) progress;
        mRoomContext.seek = progress;
        mReplayStartTime = (long) progress;
        mVideoModel.getVideoController().setReplayStartTime(mReplayStartTime);

        // The replay keeps the current clarity when the controller has one.
        if (mVideoModel.getVideoController().getCurClarify() != null) {
            mRoomContext.targetClarify = mVideoModel.getVideoController().getCurClarify().levelType;
        }
        if (VideoRoomUtilKt.configParams(mVideoModel)) {
            mVideoModel.getPlayHandler().ensurePlayerView(true);
        }

        // needScroll true restarts the player at once; false, as from onGetVideoInfoSuccess, only
        // copies a non-zero videoOrientation into the config.
        if (needScroll) {
            // 重新开始播放
            mVideoModel.getVideoController().stopPlay(false);
            mVideoModel.getVideoController().startPlay();
        } else if (mRoomContext.videoOrientation != 0 && mVideoModel.getVideoController().getConfig() != null) {
            mVideoModel.getVideoController().getConfig().setVideoOrientation(mRoomContext.videoOrientation);
        }
        // Danmaku jump to the absolute time; with startTime 1,000,000 and progress 300 they
        // request 1,000,300.
        getDecorators().onSwitchDanmakusRequest(mReplayStartTime + mRoomContext.startTime, false);
        if (AppSetting.isDebugVersion) {
            // debug版本显示一下在播放什么时间的回放
            QQToast.makeText(mContext, "play time " + (mReplayStartTime + mRoomContext.startTime), Toast.LENGTH_LONG).show();
        }
        // Screen types 0 and 1 share mHasReportBackLive, so only the first of them sends the extra
        // one-time report.
        int type = mRoomContext.getVideoScreenType(mContext);
        if (type == 2) {
            mRoomContext.getReportBuilder("10020248").report();
        } else if (type == 0) {
            mRoomContext.getReportBuilder("10020556").report();
            // 只上报一次
            if (!mHasReportBackLive) {
                mHasReportBackLive = true;
                mRoomContext.getReportBuilder("10020588").report();
            }
        } else if (type == 1) {
            mRoomContext.getReportBuilder("10020563").report();
            // 只上报一次
            if (!mHasReportBackLive) {
                mHasReportBackLive = true;
                mRoomContext.getReportBuilder("10020590").report();
            }
        }
    }

    private void handleSwitchDemand2Live() {
        // Only acts while in replay; a second call is a no-op.
        if (mRoomContext.isReplay) {
            GLog.i(TAG, "switchDemand2Live");
            mRoomContext.isReplay = false;
            mVideoModel.getVideoController().setReplayStartTime(0L);

            mReplayLastProgress = -1;
            // The player stops before the context switches to videoPlayType 3 with progress -1,
            // and starts again after configParams.
            mVideoModel.getVideoController().stopPlay(false);
            mRoomContext.isReplay = false;
            mRoomContext.videoPlayType = 3;
            mRoomContext.videoProgress = -1;
            if (mVideoModel.getVideoController().getCurClarify() != null) {
                mRoomContext.targetClarify = mVideoModel.getVideoController().getCurClarify().levelType;
            }
            if (VideoRoomUtilKt.configParams(mVideoModel)) {
                mVideoModel.getPlayHandler().ensurePlayerView(true);
            }
            mVideoModel.getVideoController().startPlay();
            // Live danmaku jump to the server time, since there is no replay offset.
            getDecorators().onSwitchDanmakusRequest(BaseApplication.getBaseApplication().getServerTime(), true);
            int type = mRoomContext.getVideoScreenType(mContext);
            if (type == 0) {
                mRoomContext.getReportBuilder("10020589").report();
            } else if (type == 1) {
                mRoomContext.getReportBuilder("10020591").report();
            }
        }
    }

    private void setVideoHolderViewVisible(int visibility) {
        setVideoHolderViewVisible(visibility, true);
    }

    private void setVideoHolderViewVisible(int visibility, boolean needRefresh) {
        // Blocks only VISIBLE; hiding always passes both checks below.
        if (visibility == View.VISIBLE && mRoomContext.pushStreamState >= 3) {
            // 主播推流异常时不显示无网提示浮层
            GLog.v(TAG, "setVideoHolderViewVisible pushStreamState : " + mRoomContext.pushStreamState);
            return;
        }

        if (visibility == View.VISIBLE && getDecorators().isStartMultiVideo()) {
            GLog.i(TAG, "setVideoHolderViewVisible in Multi Video Mode");
            return;
        }

        // Showing with needRefresh also unlocks the screen, hides the controls, resets the enter
        // trace and clears the dawang pause.
        if (visibility == View.VISIBLE && needRefresh) {
            mControllerViewModel.lockScreen.set(false);
            mControllerView.setControllerVisible(View.GONE);
            EnterRoomTrace.reset();
            mControllerViewModel.isDawangPaused.set(false);
        }

        mVideoPlaceHolderView.setVisibility(visibility);

        // The room layout is told whether the placeholder now shows.
        if (mVideoModel != null) {
            mVideoModel.roomBaseLayout.onNonNetworkViewVisibilityChange(visibility == View.VISIBLE);
        }
    }

    /**
     * True when playback may go on now: a dawang user, confirmed mobile play or no mobile
     * connection. Otherwise buffering stops and the tip shows; confirming later runs
     * confirmToPlayVideo and starts the player when its play type is 0.
     */
    private boolean checkMobileNetPlay() {
        if (isDawang(FreeFlowManager.getInstance().getFreeFlowInfo())) {
            mBufferingView.stop();
            return true;
        } else {
            if (!mControllerViewModel.getConfirmedMobileNetPlay() && NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication())) {
                mBufferingView.stop();
                mControllerViewModel.ShowMobileNetTips(new OnPlayConfirmedListener() {
                    @Override
                    public void onPlayConfired() {
                        if (null != mVideoModel && null != mVideoModel.getContext()) {
                            mVideoModel.getContext().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    confirmToPlayVideo();
                                    if (mVideoModel.getVideoController().getPlayType() == 0) {
                                        mVideoModel.getVideoController().startPlay();
                                    }
                                }
                            });
                        }
                    }
                });
                return false;
            }
        }
        return true;
    }

    /**
     * Completes a start: controller init, buffering off, prepared trigger, then double tap
     * enabled; stopVideoRoom and onVideoError disable double tap again.
     */
    private void confirmToPlayVideo() {
        GLog.i(TAG, "confirmToPlayVideo start");
        mControllerView.startInitVideo();
        mBufferingView.stop();
        mVideoModel.getVideoController().triggerVideoPrepared();
        enableDoubleTapToFullScreen(true);
    }

    /**
     * controller View双击屏幕全屏中转接口
     *
     * @param enable 是否允许双击全屏
     */
    private void enableDoubleTapToFullScreen(boolean enable) {
        if (mControllerView != null) {
            mControllerView.enableDoubleTabToFullScreen(enable);
        }
    }

    /**
     * True when backgroundCounter is positive and the last running activity is a
     * VideoMaskActivity; onStop then stops the player even with background play on.
     */
    private boolean isLaunchingMask() {
        BaseApplication application = BaseApplication.getBaseApplication();
        if (application.backgroundCounter > 0 && application.runningActivity.size() > 0
            && application.runningActivity.get(application.runningActivity.size() - 1) instanceof VideoMaskActivity) {
            GLog.i(TAG, "is launching VideoMaskActivity");
            return true;
        }
        return false;
    }

    @Override
    protected void onStop() {
        //检查是否已后台播放或是否跳转悬浮窗口
        if (!((mBackgroundPlay || FloatWindowPlayerService.isRunning) && !mRoomContext.isWeexMode) || isLaunchingMask()) {
            // The controller stops unless background play or a running float window keeps it going
            // outside weex mode; launching the mask always stops it. For example background play
            // on, weex off, no mask: it keeps playing.
            mVideoModel.getVideoController().onStop();
        }

        if (VideoUtil.INSTANCE.getGlobalPlaybackProgress() != null && mVideoInfo != null) {
            // 保存点播进度
            VideoUtil.INSTANCE.getGlobalPlaybackProgress().put(mVideoInfo.vid, mPlayBackProgress);
        }

        if (mControllerView != null) {
            // A paused state 2 is remembered so the next onVideoPrepared from provider 1 leaves it
            // paused.
            mVideoIsPausingBeforeStop = mControllerViewModel.getCurVideoState() == 2;
            mControllerView.dismissDialog();
        }
        mActivityStoped = true;
        // Wi-Fi state at stop; onResume re-evaluates free flow only when Wi-Fi appeared in
        // between.
        mRoomWifiConn = NetInfoUtil.isWifiConn(mContext);

        // Pending retries are dropped; startedAutoRefresh keeps its value.
        autoRefreshCompositeDisposable.clear();
    }

    @Override
    protected void onPause() {
        // A visible ad pauses with the activity and resumes in onResume.
        if (mVideoAdView != null && mVideoAdView.getVisibility() == View.VISIBLE) {
            mVideoAdView.pause();
        }
    }

    @Override
    protected void onResume() {
        if (mVideoAdView != null && mVideoAdView.getVisibility() == View.VISIBLE) {
            mVideoAdView.resume();
        }
        // Paused or finished videoPlayType 4 playback is left as it is; only the stopped flag is
        // cleared.
        if (mRoomContext.videoPlayType == 4
                && (mControllerViewModel.getVideoState() == 2
                || mIsVideoComplete)) {
            mActivityStoped = false;
            return;
        }

        // Unconfirmed mobile play without dawang: with background play outside weex mode, which
        // kept the player from being stopped in onStop, the player is stopped now.
        if (!mControllerViewModel.isDawang.get() && !mControllerViewModel.getConfirmedMobileNetPlay() && NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication()) && !isDawang(FreeFlowManager.getInstance().getFreeFlowInfo())) {
            if (mBackgroundPlay && !mRoomContext.isWeexMode) {
                mVideoModel.getVideoController().stopPlay(false);
            }
        } else {
            GLog.i(TAG, "confirm " + mControllerViewModel.getConfirmedMobileNetPlay() + ", is mobile " + NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication()));
        }
        // liveState is true unless forbidden or broken, and ended counts only for a replay stream.
        boolean liveState = (mRoomContext.liveVideoPlayState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_FORBID &&
        mRoomContext.liveVideoPlayState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN &&
        (mRoomContext.liveVideoPlayState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END || mRoomContext.isReplayStream));
        boolean videoAdViewState = mVideoAdView != null && mVideoAdView.getVisibility() == View.VISIBLE;
        // The controller resumes only when idle, the live state allows it and no ad is visible.
        if (!mVideoModel.getVideoController().isPlaying() && liveState && !videoAdViewState) {
            mVideoModel.getVideoController().onResume();
        }
        // Wi-Fi that appeared while stopped triggers the same refresh as a network change.
        if (mActivityStoped && !mRoomWifiConn && NetInfoUtil.isWifiConn(mContext)) {
            freshDawangSimCardStatus();
        }
        mActivityStoped = false;
    }

    @Override
    protected void onVideoRoomRefresh() {
        setVideoHolderViewVisible(View.GONE);
    }

    @Override
    public void onVideoPrepared(int provider) {
        // The float window service is prepared with the view model on every prepare.
        FloatWindowPlayerService.prepare(mVideoModel);
        mIsVideoComplete = false;

        PayInfo payInfo = getDecorators().isPayRoom();
        // Saved progress for this vid is restored only on the first prepare, for videoPlayType 4,
        // outside pay rooms, and only when above 0.
        if (mIsFirstEntryVideoRoom && mVideoInfo != null
                && mRoomContext.videoPlayType == 4
                && VideoUtil.INSTANCE.getGlobalPlaybackProgress() != null
                && VideoUtil.INSTANCE.getGlobalPlaybackProgress().get(mVideoInfo.vid) != null
                // 付费直播间不恢复进度
                && (payInfo == null || !payInfo.isPayRoom())) {
            int progress = VideoUtil.INSTANCE.getGlobalPlaybackProgress().get(mVideoInfo.vid);
            if (progress > 0) {
                // 恢复上次的播放进度
                mControllerListener.changePlayOnSeek(progress);
            }
        }

        mBufferingView.stop();
        // The blurred cover fades out with a 50 ms animation.
        if (mVideoModel.roomBaseLayout.getVideoCoverBlur() != null) {
            ViewExtenstionsKt.hideWithAnim(mVideoModel.roomBaseLayout.getVideoCoverBlur(), 50L);
        }

        mIsFirstEntryVideoRoom = false;
        // Provider 1 with a pause remembered in onStop consumes the flag and returns, skipping
        // confirmation, the listener and the cover removal.
        if (provider == 1 && mVideoIsPausingBeforeStop) {
            mVideoIsPausingBeforeStop = false;
            return;
        }
        // Confirmation waits for the mobile-data tip when checkMobileNetPlay returns false.
        if (checkMobileNetPlay()) {
            confirmToPlayVideo();
        }
        if (mVideoModel.getVideoPlayerEventListener() != null) {
            mVideoModel.getVideoPlayerEventListener().onVideoPrepared();
        }

        showDemandCover(false);
    }

    @Override
    public void onVideoError(int provider, int errCode) {
        GLog.i(TAG, "onVideoError provider:" + provider + ",errCode:" + errCode);

        // Cancels pending retries and clears startedAutoRefresh, so the retry below can be
        // scheduled again; each failed retry thus schedules the next until autoRefreshCount passes
        // 9.
        stopAutoRefresh();

        // No network outside multi video mode: placeholder, buffering off and bars hidden, with no
        // retry.
        if (!NetInfoUtil.isNetSupport(mContext) && !getDecorators().isStartMultiVideo()) {
            setVideoHolderViewVisible(View.VISIBLE);
            mBufferingView.stop();
            mControllerView.setTopBottomControllerVisible(View.GONE);
        } else {
            // Forbidden rooms get no placeholder or retry, only the shared handling after this
            // block.
            if (!mRoomContext.getRoomAuthConfig().videoRoomForbidden) {
                // A failed replay during live switches back to live and toasts instead of showing
                // the placeholder.
                if (mRoomContext.isReplay && mRoomContext.isLive) {
                    GLog.i(TAG, "replay failure provider=" + provider + ", errCode=" + errCode + ", switch to live");
                    handleSwitchDemand2Live();
                    QQToast.makeText(mContext, R.string.replay_failure, Toast.LENGTH_LONG).show();
                } else {
                    // State 4, and on show-live layouts the placeholder becomes the touch proxy
                    // target.
                    holderView.setState(4);

                    RoomLayout roomLayout = mVideoModel.roomLayout();
                    if (roomLayout instanceof ShowLiveVideoRoomLayout) {
                        ShowLiveVideoRoomLayout showLiveVideoRoomLayout = (ShowLiveVideoRoomLayout)roomLayout;
                        showLiveVideoRoomLayout.addProxyTouchView(holderView);
                    }

                    // The button text says checker only when the stream checker is enabled.
                    if (!getDecorators().isStreamCheckerEnable()) {
                        holderView.setButtonText(R.string.app_default_place_holder_btn_tips);
                    } else {
                        holderView.setButtonText(R.string.video_error_checker);
                    }

                    // Refresh with the stream checker shows "0 Mbps", buffering state 5, starts
                    // the checker and drops the pending retry; without it a plain refresh runs.
                    holderView.setRefreshListener(new PlaceHolderView.PlaceHolderRefreshListener() {
                        @Override
                        public void onClickRefresh() {
                            setVideoHolderViewVisible(View.GONE);
                            if (getDecorators().isStreamCheckerEnable()) {
                                mBufferingView.setSpeedText("0 Mbps");
                                mBufferingView.start(5);
                                getDecorators().startStreamChecker();
                                autoRefreshCompositeDisposable.clear();
                            } else {
                                mControllerViewModel.handleVideoRefresh(null);
                            }
                        }
                    });
                    setVideoHolderViewVisible(View.VISIBLE);
                    mBufferingView.stop();

                    if (!startedAutoRefresh) {
                        startedAutoRefresh = true;
                        // The delay in seconds comes from global config switch 87;
                        // startAutoRefresh ignores negative values.
                        long refreshTime = Long.parseLong(GetGlobalConfig.getInstance().getSwitchByType(87));
                        GLog.i(TAG, "will refresh after " + refreshTime + "s");
                        startAutoRefresh(refreshTime);
                    }
                }
            }
        }
        // Runs for every error path, including forbidden rooms.
        enableDoubleTapToFullScreen(false);
        mControllerViewModel.setCurVideoState(3);
        if (mVideoModel.getVideoPlayerEventListener() != null) {
            mVideoModel.getVideoPlayerEventListener().onVideoError(errCode);
        }
        if (mVideoModel.getVideoRoom() != null) {
            mVideoModel.getVideoRoom().tryShowVideoBackground(false);
        }

        showDemandCover(false);
    }

    /**
     * Cleared by live status 100 or 101 in onLiveRoomInfo so no retry is scheduled;
     * resetAutoRefresh sets it again.
     */
    private boolean autoRefreshFlag = true;
    /**
     * Counts retries that fired; startAutoRefresh schedules only while it is at most 9, so ten
     * retries can fire between resets.
     */
    private int autoRefreshCount = 0;
    // 标识是否已经开始自动刷新
    private boolean startedAutoRefresh = false;

    private void startAutoRefresh(long delay) {
        startAutoRefresh(delay, false);
    }

    /**
     * Config switch 86 equal to "false" disables retries completely; a negative delay is logged
     * and ignored.
     */
    private void startAutoRefresh(final long delay, final boolean forceRefresh) {
        //如果配置下发为 false 则不进行自动刷新
        if ("false".equals(GetGlobalConfig.getInstance().getSwitchByType(86))) {
            return;
        }
        if (delay < 0) {
            GLog.e(TAG, "delay must larger 0!");
            return;
        }
        // Clearing first keeps only one timer pending.
        autoRefreshCompositeDisposable.clear();
        GLog.i(TAG, "---startAutoRefresh---autoRefreshFlag = " + autoRefreshFlag + ", autoRefreshCount = " + autoRefreshCount);
        // Schedules only for videoType 1 with network, the flag set and the count at most 9.
        if (null != mRoomContext && mRoomContext.videoType == 1 && NetInfoUtil.isNetSupport(mContext) && autoRefreshFlag && autoRefreshCount <= 9) {
            autoRefreshCompositeDisposable.add(
                    Observable.timer(delay, TimeUnit.SECONDS, RxSchedulers.lightTask())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    GLog.i(TAG, "---startAutoRefresh---delay = " + delay
                                            + " buffering view visibility = " + (mBufferingView != null ? mBufferingView.getVisibility() : "buffering view is null!")
                                            + ", forceResh = " + forceRefresh);

                                    // The timer fires on the main thread; the retry runs only if
                                    // the controller chain exists, then shows buffering, counts
                                    // the attempt, and reopens an initialised video at 0 or starts
                                    // it otherwise.
                                    if (getDecorators().getControllerView() != null && getDecorators().getControllerView().getControllerViewModel() != null
                                            && getDecorators().getControllerView().getControllerViewModel().getControllerListener() != null) {
                                        mBufferingView.start(1);
                                        autoRefreshCount++;
                                        if (getDecorators().getControllerView().getControllerViewModel().videoInited.get()) {
                                            getDecorators().getControllerView().getControllerViewModel().getControllerListener().reOpen(0, null);
                                        } else {
                                            getDecorators().getControllerView().getControllerViewModel().getControllerListener().startPlayVideo();
                                        }
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    GLog.e(TAG, "start auto refresh error: " + throwable.getMessage());

                                }
                            }));
        }

    }

    /**
     * Cancels the timer and clears startedAutoRefresh but keeps the counter; resetAutoRefresh
     * restores flag and counter without touching a timer.
     */
    private void stopAutoRefresh() {
        startedAutoRefresh = false;
        GLog.i(TAG, "---stopAutoRefresh---");
        autoRefreshCompositeDisposable.clear();
    }

    private void resetAutoRefresh() {
        GLog.i(TAG, "---resetAutoRefresh---");
        autoRefreshFlag = true;
        autoRefreshCount = 0;
    }

    private String getProgramId() {
        if (getDecorators() != null) {
            return getDecorators().getProgramId();
        }
        return "";
    }

    @Override
    public void onVideoComplete(int provider) {
        // Provider 2 completing without network is handled as an error with code 0.
        if (provider == 2 && !NetInfoUtil.isNetSupport(mContext)) {
            onVideoError(provider, 0);
        } else {
            // A replay that reaches its end during live switches back to live.
            if (mRoomContext.isReplay && mRoomContext.isLive) {
                GLog.i(TAG, "onVideoComplete replay");
                handleSwitchDemand2Live();
                QQToast.makeText(mContext, R.string.replay_failure, Toast.LENGTH_LONG).show();
            } else {
                // A real end zeroes the saved progress, marks completion for onResume, stops vod
                // controls and schedules a retry after 5 seconds, which startAutoRefresh runs only
                // for videoType 1.
                mPlayBackProgress = 0;
                mIsVideoComplete = true;
                mControllerView.stopVodPlay();

                GLog.i(TAG, "---onVideoComplete---startedAutoRefresh= " + startedAutoRefresh);
                if (!startedAutoRefresh) {
                    startedAutoRefresh = true;
                    startAutoRefresh(5L, true);
                }
            }
        }
        if (mVideoModel.getVideoPlayerEventListener() != null) {
            mVideoModel.getVideoPlayerEventListener().onVideoComplete();
        }

        showDemandCover(false);
    }

    @Override
    public void onVideoBufferStart(int flag) {
        // For isTxCloudProvider flags buffering shows only while the controller state is 1; other
        // providers always show it.
        if (VideoPlayerConstants.isTxCloudProvider(flag)) {
            if (mControllerViewModel.getCurVideoState() == 1) {
                mBufferingView.start(2);
            }
        } else {
            mBufferingView.start(2);
        }
    }

    @Override
    public void onVideoBufferEnd(int flag) {
        mBufferingView.stop();
    }

    @Override
    public void onVideoPause() {
        if (mVideoModel.getVideoPlayerEventListener() != null) {
            mVideoModel.getVideoPlayerEventListener().onVideoPause();
        }
    }

    @Override
    public void onVideoResume() {
        if (mVideoModel.getVideoPlayerEventListener() != null) {
            mVideoModel.getVideoPlayerEventListener().onVideoResume();
        }
    }

    @Override
    public IVideoControllerView getControllerView() {
        return mControllerView;
    }

    @Override
    public VideoBufferingView getBufferingView() {
        return mBufferingView;
    }

    @Override
    public int getPortraitPlayerHeight() {
        // 0 until the view model has a state.
        if(mVideoModel.getState() != null) {
            return mVideoModel.getState().fetchComponentAdapter().getCommonLayoutComponent().fetchPlayerHeight();
        }else {
            return 0;
        }
    }

    @Override
    public void setCurClarify(ClarifyInfo clarifyInfo, int mode) {
        if (mControllerView != null) {
            mControllerView.setCurClarify(clarifyInfo, mode);
        }
    }

    @Override
    public void registerDanmakuSwitchListener(CommonControllerViewModel.DanmakuSwitchListener listener) {
        if (mControllerView != null && mControllerView.getControllerViewModel() != null) {
            mControllerView.getControllerViewModel().registerDanmakuSwitchListener(listener);
        }
    }

    @Override
    public void onSeekBarChange(int playBackProgress) {
        // Stored for onStop and changeToMobileNet before the listener is told.
        mPlayBackProgress = playBackProgress;
        if (mVideoModel.getVideoPlayerEventListener() != null) {
            mVideoModel.getVideoPlayerEventListener().onVideoUpdate(playBackProgress, 0);
        }
    }

    /**
     * 页面stop和播放器播放结束的时候需要dismiss一些更多面板
     */
    private void dismissDialogWhenVideoStopOrComplete() {
        // Room state 2 keeps the definition panel; the more-options bar is dismissed whenever
        // present.
        boolean needKeepDefPanel = getDecorators().getRoomState() == 2;
        if (mControllerViewModel != null && mControllerViewModel.getMoreOptBar() != null) {
            mControllerViewModel.getMoreOptBar().dismiss();
        }
        if (!needKeepDefPanel && mControllerView != null && mControllerView instanceof ClassicVideoControllerView) {
            ((ClassicVideoControllerView) mControllerView).hideDefPanel();
        }
    }

    @Override
    public void onVideoPlayProgress(int progress, int duration) {
        // Repeated values are dropped; the -1 start ensures the first one is used.
        if (progress == mLastPlayProgress) {
            return;// 进度未变化时不更新
        }
        mLastPlayProgress = progress;
        // Types other than 3 map progress onto the replay timeline, but only after a moments
        // response set a positive axis end.
        if (mRoomContext.videoType != 3) {
            if (progress != mReplayLastProgress) {
                mReplayLastProgress = progress;
                if (mReplayAxisEndTime > 0) {
                    // While live the axis end grows by 1 for each new progress value.
                    if (mRoomContext.isLive) {
                        mReplayAxisEndTime += 1;
                    }
                    // Live: progress and duration both become axis end minus startTime, e.g.
                    // 1,000,600 − 1,000,000 = 600, so the bar sits at its end. Replay: raw 30 plus
                    // mReplayStartTime 200 gives 230 over the same 600.
                    if (!mRoomContext.isReplay) {
                        // live模式
                        progress = (int) (mReplayAxisEndTime - mRoomContext.startTime);
                        duration = progress;
                    } else {
                        // replay模式
                        progress = (int) (progress + mReplayStartTime);
                        duration = (int) (mReplayAxisEndTime - mRoomContext.startTime);
                    }

                    mRoomContext.videoProgress = (long) progress;
                    mControllerView.onVideoPlayProgress(progress, duration);
                }
                // Decorators get the mapped values, or the raw ones while no axis end is known.
                getDecorators().onVideoProgressChange(progress, duration);
            }
            // Progress past 2 while a retry is pending cancels the timer and resets flag and
            // counter.
            if (progress > 2 && startedAutoRefresh) {
                stopAutoRefresh();
                resetAutoRefresh();
            }
        } else {
            // videoType 3 passes the raw values through.
            mRoomContext.videoProgress = (long) progress;
            mControllerView.onVideoPlayProgress(progress, duration);
            getDecorators().onVideoProgressChange(progress, duration);
        }
    }

    @Override
    public void setLight(float light) {
        // Clamped to 0..1, then scaled to 0..100: 0.37 becomes 37, 1.4 becomes 100.
        if (light > 1.0f) {
            light = 1.0f;
        } else if (light < 0) {
            light = 0f;
        }
        BrightnessUtilsKt.setLight(mContext, light * 100);
    }

    @Override
    public void setVoice(float voice) {
        // voice is a fraction of the music stream maximum, truncated: 0.5 with maximum 15 gives 7;
        // flags 0 show no volume UI.
        AudioManager audio = (AudioManager) BaseApplication.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (voice * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 0);
        }
    }

    @Override
    public int getRoomState() {
        // 0 when there is no view model or state.
        if (mVideoModel != null && mVideoModel.getState() != null) {
            return mVideoModel.getState().fetchStateValue();
        }
        return 0;
    }

    @Override
    public ViewGroup getVideoContainer() {
        return mVideoModel.roomBaseLayout.videoLayout;
    }

    @Override
    public void addDanmakuDisplayView(View danmakuView, ViewGroup.LayoutParams layoutParams) {
        mControllerView.addDanmakuDisplayView(danmakuView, layoutParams);
    }

    @Override
    public void setReplayStartTime(long replayStartTime) {
        mReplayStartTime = replayStartTime;
    }

    @Override
    public void setVipLabelNum(long vipNum) {
        if(vipLabelLayout != null) {
            vipLabelLayout.onRefreshVipNum(vipNum);
        }
    }

    @Override protected void onLiveRoomInfo(LiveStateInfo liveStateInfo) {
        int code = liveStateInfo.getStatus();
        switch (code) {
            // Statuses 100 and 101 turn retries off once and cancel any pending one.
            case 100:
            case 101:
                if (autoRefreshFlag) {
                    autoRefreshFlag = false;
                    stopAutoRefresh();
                }
                break;
            // A non-empty pid different from the current program resets retry flag and counter.
            case 1:
                // pid不为空且与当前节目不一致时，重置自动刷新
                if (!TextUtils.isEmpty(liveStateInfo.getPid()) && !TextUtils.equals(getProgramId(), liveStateInfo.getPid())) {
                    resetAutoRefresh();
                    GLog.i(TAG, "switch program id");
                }
                break;
            default:
                break;
        }

    }

    @Override protected void onAnchorPushStreamChange(long anchorId, int liveState) {
        GLog.i(TAG, "onAnchorPushStreamChange liveState=" + liveState);
        if (mRoomContext == null || mVideoModel == null) {
            return;
        }

        //出现变化才更新
        if (mRoomContext.pushStreamState != liveState) {
            GLog.i(TAG, "onAnchorPushStreamChange liveState=" + liveState);
            // Cloud configs get the new state too; setVideoHolderViewVisible refuses the
            // placeholder while pushStreamState is 3 or more.
            mRoomContext.pushStreamState = liveState;

            VideoConfig videoConfig = mVideoModel.getVideoController().getConfig();
            if (videoConfig instanceof CloudVideoConfig) {
                CloudVideoConfig cloudLiveConfig = (CloudVideoConfig) videoConfig;
                cloudLiveConfig.setStreamStatus(liveState);
            }
        }

        // Both slow states toast, picking the net or the device message; the report is sent every
        // time, even when the toast is throttled.
        if (VideoConstant.PUSH_STREAM_NET_SLOW == liveState || VideoConstant.PUSH_STREAM_HARDWARE_SLOW == liveState) {
            int toastId = VideoConstant.PUSH_STREAM_NET_SLOW != liveState ? R.string.live_push_state_device_bad : R.string.live_push_state_net_bad;
            if (null == toast) {
                // Offset is computed once: a 720 px container gives 360, an unmeasured one 180.
                int height = mVideoModel.roomBaseLayout.videoContainer.getHeight();
                toastOffset = height > 0 ? height / 2 : 180;
                toast = QQToast.makeText(mContext, BaseApplication.getString(R.string.live_push_state_net_bad), Toast.LENGTH_LONG);
            }

            // Toast在8s内显示一次
            if (!toast.isShowing(8000L)) {
                GLog.v(TAG, "onAnchorPushStreamChange Show Toast !");
                toast.setToastMsg(BaseApplication.getString(toastId));
                toast.show(toastOffset);
            }

            // 报告主播导致的卡顿
            ReportConfig.newBuilder("10020394")
                .setAnchorId(anchorId)
                .report();
        }
    }

    @Override public void addGlobalRankView(View view) {
        if(vipLabelLayout != null) {
            vipLabelLayout.addGlobalRankLayout(view);
        }
    }

    /**
     * 检查回放链接是否存在
     */
    private void checkReplayUrl() {
        // No streams means no replay url.
        if (Checker.isEmpty(mRoomContext.videoStreamInfos)) {
            mHasReplayUrl = false;
            GLog.i(TAG, "check replay url video streams is null");
            return;
        }
        int defPos = 0; // 找不到默认清晰度时取第一个
        // Uses the first stream whose levelType equals defaultClarify, otherwise index 0.
        for (int i = 0; i < mRoomContext.videoStreamInfos.size(); i++) {
            // 锁定默认清晰度
            if (mRoomContext.defaultClarify == mRoomContext.videoStreamInfos.get(i).levelType) {
                defPos = i;
                break;
            }
        }
        String playTimeShiftUrl = mRoomContext.videoStreamInfos.get(defPos).playTimeShiftUrl;
        if (Checker.isEmpty(playTimeShiftUrl)) {
            mHasReplayUrl = false;
            GLog.i(TAG, "check replay url is null");
            return;
        }
        // Any parse failure, including an unexpected starttime format, clears mHasReplayUrl.
        try {
            Uri mUri = Uri.parse(playTimeShiftUrl);
            String startTime = mUri.getQueryParameter("starttime");// 解析url的starttime参数
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Date mTime = mSimpleDateFormat.parse(startTime);
            // Epoch milliseconds become seconds, so 1,700,000,000,000 ms is stored as
            // 1,700,000,000. A missing starttime parameter makes the parse throw, and the catch
            // below then clears mHasReplayUrl.
            mRoomContext.startTime = mTime.getTime() / 1000; // millisec to sec
            if (mRoomContext.startTime > 0) {
                mHasReplayUrl = true;
            } else {
                mHasReplayUrl = false;
                GLog.i(TAG, "check replay url start time is zero");
            }
        } catch (Exception e) {
            mHasReplayUrl = false;
            e.printStackTrace();
            GLog.e(TAG, "check replay url parse exception");
        }
    }

    /**
     * 控制进度条显示
     */
    private void checkReplayVisible() {
        // Shown when url, provider and needShow all hold; otherwise hidden unless the decorators
        // report a replay video, in which case it is left as it is.
        if (mControllerView != null) {
            if (mHasReplayUrl && mReplayProvider && mNeedShowReplay) {
                mControllerView.setReplaySeekBarVisible(true);
            } else if (!getDecorators().IsReplayVideo()) {
                mControllerView.setReplaySeekBarVisible(false);
            }
        }
    }

    @Override
    protected void stopVideoPlayer() {
        if (null != mVideoModel) {
            GLog.i(TAG, "stopPlayer");
            mVideoModel.getVideoController().onStop();
        }
    }

    @Override public boolean isPlaying() {
        return mVideoModel.getVideoController().isPlaying();
    }

    @Override public void giftRankChangeNotify(GiftRankChangeNotify notify) {
        mControllerView.notifyGiftRankChanged(notify);
    }

    @Override
    public boolean isPaused() {
        return mVideoPaused;
    }

    private void initPhoneStateListener() {
        // Skipped once destroyVideoRoom has run.
        if (!isVideoRoomDestroy) {
            mPhoneStateReceiver = new PhoneStateReceiver();
            mPhoneStateReceiver.setListener(new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    super.onCallStateChanged(state, incomingNumber);
                    GLog.i(TAG, "onCallStateChanged state: " + state);
                    // Ringing mutes and idle unmutes; off-hook changes nothing, so a call answered
                    // from ringing stays muted until it ends.
                    switch (state) {
                        case TelephonyManager.CALL_STATE_RINGING:  //电话响了，静音
                            mVideoModel.getVideoController().setMute(true);
                            break;
                        case TelephonyManager.CALL_STATE_IDLE:  //电话挂了
                            mVideoModel.getVideoController().setMute(false);
                            break;
                    }
                }
            });

            // Registered for the PHONE_STATE broadcast only with a context outside weex mode;
            // destroyVideoRoom uses the same test to unregister.
            if (mContext != null && !mRoomContext.isWeexMode) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.PHONE_STATE");
                mContext.registerReceiver(mPhoneStateReceiver, filter);
            }
        }
    }

    /**
     * Controller callbacks into this decorator; reOpen and startOrPausePlay carry the replay
     * logic, the rest forward to the decorators or player.
     */
    private VideoControllerListener mControllerListener = new VideoControllerListener() {
        @Override
        public void reOpen(int flag, ClarifyInfo info) {
            reOpen(flag, info, 0);
        }

        @Override
        public void reOpen(int time, ClarifyInfo info, int needWaitTime) {
            // Without network the placeholder shows instead; an uninitialised video is never
            // reopened.
            if (NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
                if (!mControllerViewModel.videoInited.get()) {
                    return;
                }

                // 回放或点播时从当前进度重新打开
                if (mRoomContext.isReplay || mRoomContext.videoType == 3) {
                    // Replay and videoType 3 ignore the passed time and reopen at videoProgress,
                    // moving mReplayStartTime there so later progress maps from the new origin; a
                    // null clarity keeps the current one.
                    time = (int) mRoomContext.videoProgress;
                    mReplayStartTime = mRoomContext.videoProgress;
                    if (info == null) {
                        info = mVideoModel.getVideoController().getCurClarify(); // 维持当前清晰度播放
                    }
                }

                mVideoModel.getVideoController().reOpen(time, info, mRoomContext.isReplay, needWaitTime);
            } else {
                setVideoHolderViewVisible(View.VISIBLE);
                mBufferingView.stop();
            }
        }

        @Override
        public void startOrPausePlay(boolean investigate) {
            if (investigate) {
                // 回放进度早于时间轴起点时自动切回直播
                if (mRoomContext.isReplay && mRoomContext.isLive && (mRoomContext.videoProgress + mRoomContext.startTime) < mReplayAxisStartTime) {
                    // E.g. videoProgress 50 plus startTime 1,000,000 is 1,000,050; below an axis
                    // start of 1,000,100 it switches to live.
                    switchDemand2Live();
                    GLog.i(TAG, "startOrPausePlay time out video progress " + (mRoomContext.videoProgress + mRoomContext.startTime) + ", axis start time " + mReplayAxisStartTime);
                    QQToast.makeText(mContext, R.string.replay_live_update, Toast.LENGTH_LONG).show();
                } else {
                    mVideoPaused = false;
                    // A paused player resumes, an idle one goes through startPlayVideo; danmaku
                    // and decorators are told to resume either way.
                    if (mVideoModel.getVideoController().isPausing()) {
                        mVideoModel.getVideoController().resume();
                    } else if (!mVideoModel.getVideoController().isPlaying()) {
                        startPlayVideo();
                    }
                    mVideoModel.getVideoController().triggerVideoPauseOrPlay(false);
                    getDecorators().onResumePlayDanmakus();
                    getDecorators().onVideoResume();
                }

                // Playing also clears the dawang pause and hides the placeholder, even after a
                // switch to live.
                mControllerViewModel.isDawangPaused.set(false);
                setVideoHolderViewVisible(View.GONE);
            } else {
                // Pausing sets mVideoPaused and pauses danmaku with the player.
                mVideoPaused = true;
                mVideoModel.getVideoController().pause();
                mVideoModel.getVideoController().triggerVideoPauseOrPlay(true);
                getDecorators().onPausePlayDanmakus();
                getDecorators().onVideoPause();
            }
        }

        @Override
        public void switchLive2Demand(int progress) {
            // Restarts the player at the chosen progress (needScroll true), then notifies the
            // decorators.
            handleSwitchLive2Demand(progress, true);
            getDecorators().onSwitchLiveToDemand();
        }

        @Override
        public void switchDemand2Live() {
            handleSwitchDemand2Live();
            getDecorators().onSwitchDemandToLive();
        }

        @Override
        public void changePlayOnSeek(int progress) {
            mVideoModel.getVideoController().seekTo(progress);
            getDecorators().onSeekBarDrag(progress);
        }

        @Override
        public void startPlayDanmaku() {
            getDecorators().onStartPlayDanmakus();
        }

        @Override
        public void stopPlayDanmaku() {
            getDecorators().onStopPlayDanmakus();
        }

        @Override
        public void pauseOrResumeDanmakuPlay(boolean pause) {
            if (pause) {
                getDecorators().onPausePlayDanmakus();
            } else {
                getDecorators().onResumePlayDanmakus();
            }
        }

        @Override
        public void startPlayVideo() {
            CommonVideoLayoutDecorator.this.startPlayVideo();
        }

        @Override
        public int getNonNetworkViewVisible() {
            return CommonVideoLayoutDecorator.this.getNonNetworkViewVisible();
        }

        @Override
        public void handleBack() {
            mVideoModel.handleBackEvent();
        }

        @Override
        public VideoController getVideoPlayer() {
            return mVideoModel.getVideoController();
        }
    };

    /**
     * The rank dialog and, when its fragment exists, the kpl rank page are closed.
     */
    private void closeDialogIfHasShown() {
        if (mRankDialog != null && mRankDialog.isShowing()) {
            mRankDialog.dismiss();
        }
        if(getDecorators().getKplRankFragment() != null) {
            closeKplRankDialog();
        }
    }

    private void initVipEnterBtn() {
        // 仅直播显示
        if (mRoomContext.videoType != 1) {
            return;
        }
        // The old second-menu view is removed first, so repeated calls such as after rotation do
        // not stack labels.
        if (getRoomTopBar() != null) {
            getRoomTopBar().removeSeondMenuView();
        }

        // Room state 0 gets no new label, although the old one has been removed.
        boolean liveState = getDecorators().getRoomState() == 0;
        if (getRoomTopBar() != null && mContext != null && !liveState) {
            // The VIP label shows only when a vip_tab config exists; the rank label is hidden for
            // roomStyle 2.
            boolean hasVip = WebViewHelper.getInstance().getWeexConfigByType("vip_tab") != null;
            vipLabelLayout = new VipLabelLayout(mContext);
            vipLabelLayout.setVipLabelShow(hasVip);
            boolean showScene = isShowScene();
            vipLabelLayout.setRankLabelShow(!showScene);

            // roomStyle 2 gets its own background and a 15 dp left margin.
            if(showScene) {
                View vipView = vipLabelLayout.getLabelVipLayout();
                vipView.setBackgroundResource(R.drawable.show_live_vip_label_background);
                if(vipView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)vipView.getLayoutParams();
                    marginLayoutParams.leftMargin= DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15.0f);
                    vipView.setLayoutParams(marginLayoutParams);
                }
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtil.dp2pxInt(mContext, 51.0f);

            vipLabelLayout.setLayoutParams(layoutParams);
            getRoomTopBar().addSecondMenuView(vipLabelLayout);
            // The first callback opens the VIP dialog; the second opens the kpl rank page when its
            // fragment exists, else a reused RankDialog, then hides the controller and reports
            // extras "1" for videoRoomState 2 and "0" otherwise.
            vipLabelLayout.setClickCallBack(() -> {
                getDecorators().openVipDialog();
                return null;
            }, () -> {
                if (mVideoModel != null && mVideoModel.getContext() != null) {
                    if(getDecorators().getKplRankFragment() != null) {
                        openKplRankDialog();
                    } else {
                        if (mRankDialog == null) {
                            mRankDialog = RankDialog.createRankDialog(mVideoModel.getContext(), mVideoModel);
                        }
                        mRankDialog.updateOrientation();
                        mRankDialog.refreshRankData();
                        mRankDialog.show();
                    }
                    mControllerView.setControllerVisible(View.GONE);
                    mRoomContext.getReportBuilder("10020524").setExtras(mRoomContext.videoRoomState != 2 ? "0" : "1").report();
                }

                return null;
            });
        }

        // The VIP count refresh runs even when no label was built, but never for video types other
        // than 1.
        getDecorators().forceRefreshVipNum();
    }

    /**
     * Posts a show event (type 2) for kpl_rank with animateType 1, or 3 when videoRoomState is 1;
     * "{aid}" carries the anchor id.
     */
    private void openKplRankDialog() {
        PlayingEntranceWeexEvent playingEntranceWeexEvent = new PlayingEntranceWeexEvent(2);
        playingEntranceWeexEvent.pageType = "kpl_rank";
        playingEntranceWeexEvent.animateType = 1;
        if (mVideoModel.getVideoRoomContext().videoRoomState == 1) {
            playingEntranceWeexEvent.animateType = 3;
        }
        playingEntranceWeexEvent.patternList = new ArrayList<>();
        playingEntranceWeexEvent.patternList.add(new WebViewHelper.MatcherPattern("{aid}",
            String.valueOf(mVideoModel.getVideoRoomContext().anchorId)));
        mVideoModel.getRxBus().post(playingEntranceWeexEvent);
    }

    /**
     * The close event (type 1) uses animateType 2 or 4 and also resolves a url: the jsBundle when
     * non-empty and config type 1, otherwise webUrl; without a config the url stays unset.
     */
    private void closeKplRankDialog() {
        PlayingEntranceWeexEvent playingEntranceWeexEvent = new PlayingEntranceWeexEvent(1);
        playingEntranceWeexEvent.pageType = "kpl_rank";
        playingEntranceWeexEvent.animateType = 2;
        if (mVideoModel.getVideoRoomContext().videoRoomState == 1) {
            playingEntranceWeexEvent.animateType = 4;
        }
        playingEntranceWeexEvent.patternList = new ArrayList<>();
        playingEntranceWeexEvent.patternList.add(new WebViewHelper.MatcherPattern("{aid}",
            String.valueOf(mVideoModel.getVideoRoomContext().anchorId)));
        WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType(playingEntranceWeexEvent.pageType, playingEntranceWeexEvent.patternList);
        if(weexConfig != null) {
            playingEntranceWeexEvent.url = !TextUtils.isEmpty(weexConfig.jsBundle) && weexConfig.type == 1 ? weexConfig.jsBundle : weexConfig.webUrl;
        }
        mVideoModel.getRxBus().post(playingEntranceWeexEvent);
    }

    private void showDemandCover(boolean isShow) {
        // Only videoType 3 has a cover.
        boolean isValid = mRoomContext.videoType == 3;
        if (isValid) {
            ViewGroup baseLayout = mVideoModel.roomBaseLayout.videoLayout;
            if (isShow) {
                // Created once, only with video info and before any hide, as the first child of
                // the video layout.
                if (mVideoInfo != null && mCoverView == null && !mIsDemandCoverHidden) {
                    mCoverView = new JaltaLorDraweeView(mContext);
                    mCoverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    baseLayout.addView(mCoverView, 0);
                    DataBindingHelperKt.setImgUrlStr(mCoverView, mVideoInfo.videoCoverUrl);
                }
            } else {
                // The latch is set even when no cover exists, so hiding before the info arrives
                // prevents the cover entirely.
                mIsDemandCoverHidden = true;
                if (mCoverView != null && baseLayout.indexOfChild(mCoverView) != -1) {
                    baseLayout.removeView(mCoverView);
                    // The removed cover's image is evicted from the image pipeline's memory cache.
                    if (!TextUtils.isEmpty(mVideoInfo.videoCoverUrl)) {
                        JaltaLorFresco.getImagePipeline().evictFromMemoryCache(Uri.parse(mVideoInfo.videoCoverUrl));
                    }
                    mCoverView = null;
                }
            }
        }
    }

    @Override
    public VipLabelLayout getVipLabel() {
        return vipLabelLayout;
    }

    private boolean isShowScene() {
        return mRoomContext.roomStyle == 2;
    }

    /**
     * Passed to ShowMobileNetTips and called when mobile-data playback is confirmed; most callers
     * here move their work onto the UI thread with runOnUiThread.
     */
    public interface OnPlayConfirmedListener {
        void onPlayConfired();
    }

    private void initHistoryButtonDetector() {
        // A history button click scrolls the pull-down helper to its end, only when the controller
        // is a VideoControllerViewProxy with a gesture handler and helper.
        CompositeDisposable.add(RxBus.getInstance().toObservable(VideoMoreOptPotBar.HistoryButtonClickEvent.class)
            .subscribe((Consumer<VideoMoreOptPotBar.HistoryButtonClickEvent>) historyButtonClickEvent -> {
                if (mControllerView instanceof VideoControllerViewProxy) {
                    SimpleLiveRoomGestureHandler mGestureHandler = ((VideoControllerViewProxy) mControllerView)
                        .getGestureHandler();
                    if (mGestureHandler != null) {
                        PullGestureHelper mPullGestureHelper = mGestureHandler.getPullDownGestureHelper();
                        if (mPullGestureHelper != null) {
                            mPullGestureHelper.smoothScrollToEnd();
                        }
                    }
                }
            }, (Consumer<Throwable>) throwable -> {

            }));
    }
}
