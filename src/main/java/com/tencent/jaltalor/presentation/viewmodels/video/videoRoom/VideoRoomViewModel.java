/*
 * Runs one video room screen and links its activity to the room objects. Each constructor builds a
 * VideoRoomContext (from an intent, a VideoInfo or a given context) and picks a VideoController:
 * it reuses the floating player's controller during a seamless jump and otherwise makes a new one.
 * Most constructors then build a layout and bind it to the VideoPlayHandler. initVideoRoom runs
 * once: it starts the danmaku fetches, builds the BaseVideoRoom through VideoRoomFactory and opens
 * any H5 page. Lifecycle callbacks store a numeric state in mModelState, and bindViewModelState
 * passes it to the room; because room creation calls bindViewModelState too, a state reached
 * before the room exists is applied once it is built.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import com.tencent.jaltalor.RoomDataManager;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.transition.Transition;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.ObjectDecorators;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecoratoredAct;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.danmaku.DanmakuControlConfig;
import com.tencent.jaltalor.data.model.live.NetAccelerationReqInfo;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.recomm.DanmakuBlackSettingRspData;
import com.tencent.jaltalor.data.repository.DanmakuControlConfigRepositoryImpl;
import com.tencent.jaltalor.data.sp.ShowLiveToClassicSwitchKt;
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController;
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.QualityMonitor;
import com.tencent.jaltalor.domain.interactor.personal.GetDanmakuControlConfig;
import com.tencent.jaltalor.domain.interactor.video.GetDanmakuBlackSetting;
import com.tencent.jaltalor.domain.interactor.video.GetUnrecognizedDanmuTypeMap;
import com.tencent.jaltalor.helper.rxevent.OpenH5Event;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent;
import com.tencent.jaltalor.helper.rxevent.VideoRoomLifeCycleEvent;
import com.tencent.jaltalor.helper.util.EnterRoomTrace;
import com.tencent.jaltalor.helper.util.ReportPlayerConnectUtil;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowController;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService;
import com.tencent.jaltalor.presentation.floatwindowplayer.IFloatWindowPlayer;
import com.tencent.jaltalor.presentation.floatwindowplayer.VideoFloatWindowPlayer;
import com.tencent.jaltalor.presentation.viewmodels.VideoRoomFactory;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.RoomLayout;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.ShowLiveVideoRoomLayout;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout.VideoRoomBaseLayout;
import com.tencent.jaltalor.presentation.widget.video.IVideoRootLayout;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.mask.TransitionAdapter;
import com.tencent.jaltalor.presentation.widget.video.player.P2PLivePlayer;
import com.tencent.jaltalor.presentation.widget.video.player.VideoPlayerEventListener;
import com.tencent.jaltalor.state.video.VideoRoomState;
import com.tencent.jaltalor.state.video.component.BaseRoomTabsComponentKt;

import io.reactivex.disposables.CompositeDisposable;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.anko.AnkoContext;

/**
 * Also serves as the gravity sensor handler: handleGravitySensor turns sensor input into state
 * actions while the screen is not paused.
 */
public class VideoRoomViewModel extends RoomViewModel implements IRoomLifeEvent, VideoGravitySensorController.IGravitySensorHandler {
    /**
     * These values match the codes held in mModelState and handled by bindViewModelState: 0
     * created, 1 resume, 2 pause, 3 stop, 4 destroy.
     */
    private static final int STATE_CREATED = 0;
    private static final int STATE_DESTROY = 4;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_RESUME = 1;
    private static final int STATE_STOP = 3;
    private static final String TAG = "VideoRoomViewModel";
    /**
     * Created lazily on the UI thread by startPlayVideo, and never in weex mode, so it can be
     * null; every use checks it first.
     */
    private VideoGravitySensorController mGravitySensorController;

    /**
     * Set to null at the end of onDestroy; getIntent, handleBackEvent, openH5 and the posted
     * runnables test it so they do nothing after teardown.
     */
    protected FragmentActivity mContext;
    /**
     * Stays null when a seamless jump is in progress but the floating player is not a
     * VideoFloatWindowPlayer, so callers guard it before use.
     */
    private VideoController mVideoController;
    private VideoPlayerEventListener mPlayEventListener;
    /**
     * Built in the base constructor whenever isNormalPlay is true, and every public constructor
     * passes true, so it exists before createRoomBaseLayout binds a layout to it.
     */
    private VideoPlayHandler mVideoPlayHandler;
    protected BaseVideoRoom mVideoRoom;
    protected VideoRoomContext mRoomContext;
    /**
     * Created on the first call to getRoomDataManager from the room context current at that
     * moment.
     */
    private RoomDataManager mRoomDataManager;

    /**
     * Assigned only by bindRootLayout, and only when it gets a non-null container.
     */
    @Nullable
    public VideoPanelDispatcher panelDispatcher;

    public QualityMonitor monitor;
    /**
     * Holds a handed-over live player only when the constructor's API-level, playing and
     * videoPattern checks all pass; otherwise it stays null, and so does videoInfo.
     */
    public P2PLivePlayer cloudLivePlayer;
    public VideoInfo videoInfo;
    public VideoRoomBaseLayout roomBaseLayout;

    /**
     * 1 means portrait and 0 means landscape; onConfigurationChanged sets it, and it starts as
     * portrait.
     */
    private int mScreenOrientation = 1;

    /**
     * Gathers every Rx subscription the room opens. The base constructor registers it with
     * SubscriptionEvictor, onDestroy clears it, and updatePlayerConnectInfo lends it to
     * ReportPlayerConnectUtil.
     */
    public CompositeDisposable roomSubscriptions = new CompositeDisposable();

    // Device models that must not get the status bar padding
    private List<String> blackpaddingList = new ArrayList<>();
    /**
     * While true, handleGravitySensor ignores sensor input.
     */
    private boolean mIsPaused = false;
    /**
     * A bus owned by this instance, separate from RxBus.getInstance(): openH5 posts its
     * PlayingEntranceWeexEvent here, while OpenH5Event is read from the shared bus.
     */
    private RxBus rxBus = new RxBus();
    /**
     * Starts at 0 (created), which bindViewModelState ignores, so creating the room before any
     * lifecycle callback has no lifecycle effect.
     */
    private int mModelState = 0;
    /**
     * Passed to the room's onDestroy when the destroy state is bound; onDestroy sets it before
     * binding.
     */
    private boolean mStopPlayer = true;
    /**
     * Guards initVideoRoom so the room, the fetches and the OpenH5Event subscription are created
     * only once.
     */
    private boolean mIsVideoRoomInit = false;
    public boolean closeForOpenNewRoom = false;
    public View rootView;

    /**
     * Builds the context and layout from an activity intent but does not create the room, so
     * initVideoRoom must be called later, for example from setTransitionListener.
     */
    public VideoRoomViewModel(FragmentActivity activity, Intent intent) {
        this(activity);
        GLog.i(TAG, "create videoRoomViewModel start");
        this.mRoomContext = createRoomContext(intent);
        // A reused or new controller's config takes priority over the intent for orientation and
        // room style.
        if (this.mVideoController != null && this.mVideoController.getConfig() != null) {
            this.mRoomContext.videoOrientation = this.mVideoController.getConfig().getVideoOrientation();
            this.mRoomContext.roomStyle = this.mVideoController.getConfig().getRoomStyle();
        }
        // Example: roomStyle 2 with a landscape video and the classic switch on becomes 1, so
        // createRoomBaseLayout picks VideoRoomBaseLayout instead of ShowLiveVideoRoomLayout.
        if (this.mRoomContext.roomStyle == 2 && !this.mRoomContext.isVideoPortrait && ShowLiveToClassicSwitchKt.checkIsShowLiveUseClassic()) {
            this.mRoomContext.roomStyle = 1;
        }
        // Must run after roomStyle is final, because the layout class is chosen from it.
        createRoomBaseLayout();
        if (this.mRoomContext.isLikeShowStyle()) {
            BaseRoomTabsComponentKt.setRealFullScreen(true, activity, true);
        }
    }

    /**
     * Hook that lets subclasses build the room context from the intent in a different way.
     */
    protected VideoRoomContext createRoomContext(Intent intent) {
        return VideoRoomContext.createVideoRoomContext(intent);
    }

    /**
     * Builds neither a layout nor a room: roomBaseLayout and rootView stay null until
     * createRoomBaseLayout runs, and initVideoRoom must be called separately.
     */
    public VideoRoomViewModel(FragmentActivity context, VideoRoomContext videoRoomContext) {
        this(context);
        this.mContext = context;
        this.mRoomContext = videoRoomContext;
    }

    /**
     * Builds the layout and the room at once; the boolean is not read, so this acts like calling
     * createRoomBaseLayout and then initVideoRoom yourself.
     */
    public VideoRoomViewModel(FragmentActivity context, VideoRoomContext videoRoomContext, boolean initImmediately) {
        this(context);
        this.mRoomContext = videoRoomContext;
        createRoomBaseLayout();
        initVideoRoom();
    }

    /**
     * Builds a room from a VideoInfo and may take over a live player that is already playing, then
     * builds a new layout and initializes at once.
     */
    public VideoRoomViewModel(FragmentActivity context, P2PLivePlayer p2PLivePlayer, VideoInfo videoInfo) {
        this(context);
        this.mRoomContext = VideoRoomContext.createVideoRoomContext(videoInfo, getIntent(), true);
        // The player is kept only on API 23 or later, when it is non-null and playing and
        // videoPattern is 1; otherwise the fallback is only logged.
        if (Build.VERSION.SDK_INT >= 23 && p2PLivePlayer != null && p2PLivePlayer.isPlaying() && videoInfo.videoPattern == 1) {
            GLog.i(TAG, "create videoRoomViewModel and livePlayer is playing");
            this.cloudLivePlayer = p2PLivePlayer;
            this.videoInfo = videoInfo;
        } else {
            GLog.e(TAG, "create videoRoomViewModel can't use livePlayer surface");
        }
        createRoomBaseLayout();
        initVideoRoom();
    }

    /**
     * Opens a new room in place of an existing view model, reusing that view model's layout
     * instead of building a new one.
     */
    public VideoRoomViewModel(FragmentActivity fragmentActivity, P2PLivePlayer p2PLivePlayer, VideoInfo videoInfo, @NotNull VideoRoomViewModel videoRoomViewModel) {
        this(fragmentActivity, true);
        this.mRoomContext = VideoRoomContext.createVideoRoomContext(videoInfo, getIntent(), true);
        // Passes the new context and the activity's intent to VideoRoomContext.updateRoomIntent,
        // so later getIntent readers see this room.
        VideoRoomContext.updateRoomIntent(getIntent(), this.mRoomContext);
        VideoRoomBaseLayout roomBaseLayout = videoRoomViewModel.roomBaseLayout;
        // Forces style 2 when the previous room was a show-live room, so the factory builds a room
        // that fits the reused ShowLive layout.
        if (videoRoomViewModel.getVideoRoom() instanceof ShowLiveVideoRoom) {
            this.mRoomContext.roomStyle = 2;
        }
        if (Build.VERSION.SDK_INT >= 23 && p2PLivePlayer != null && p2PLivePlayer.isPlaying() && videoInfo.videoPattern == 1) {
            GLog.i(TAG, "create videoRoomViewModel and livePlayer is playing");
            this.cloudLivePlayer = p2PLivePlayer;
            this.videoInfo = videoInfo;
        } else {
            GLog.e(TAG, "create videoRoomViewModel can't use livePlayer surface");
        }
        this.roomBaseLayout = roomBaseLayout;
        // The reused layout is reset and bound to this view model's play handler; a ShowLive
        // layout is also pointed at this view model with setRoomViewModel.
        roomBaseLayout.reset();
        this.mVideoPlayHandler.bindLayout(this.roomBaseLayout.videoLayout);
        if (this.roomBaseLayout instanceof ShowLiveVideoRoomLayout) {
            this.roomBaseLayout.setRoomViewModel(this);
        }
        this.rootView = roomBaseLayout.rootView;
        // Initialization happens here only after the layout, play handler and rootView are in
        // place.
        initVideoRoom();
    }

    /**
     * Shared entry for constructors that always play normally.
     */
    private VideoRoomViewModel(FragmentActivity context) {
        this(context, true);
    }

    /**
     * Base setup that every constructor runs first: padding exclusions, controller choice, play
     * handler and eviction registration.
     */
    private VideoRoomViewModel(FragmentActivity context, boolean isNormalPlay) {
        this.mContext = context;
        // Device models listed here never get status-bar padding in getContentView.
        this.blackpaddingList.add("GT-I9500");
        this.blackpaddingList.add("SM-N9008V");
        // During a seamless jump, the floating player's controller is reused so playback
        // continues; otherwise the seamless flag is cleared and a fresh controller is created.
        if (FloatWindowPlayerService.checkSeamlessJump()) {
            IFloatWindowPlayer videoPlayer = FloatWindowPlayerService.getVideoPlayer();
            if (videoPlayer instanceof VideoFloatWindowPlayer) {
                this.mVideoController = ((VideoFloatWindowPlayer) videoPlayer).getVideoPlayer();
            }
        } else if (isNormalPlay) {
            FloatWindowPlayerService.isSeamlessJump = false;
            this.mVideoController = new VideoController("video-room-view-model");
        }
        if (isNormalPlay) {
            this.mVideoPlayHandler = new VideoPlayHandler(this);
        }
        // Registration happens before any subscription is added, so everything added later is
        // covered by the evictor.
        SubscriptionEvictor.getInstance().register2Evictor(this.roomSubscriptions);
    }

    /**
     * Requires mRoomContext and mVideoPlayHandler to be set. roomStyle 2 selects
     * ShowLiveVideoRoomLayout and any other value selects VideoRoomBaseLayout; the views are built
     * with a non-attached AnkoContext.
     */
    protected void createRoomBaseLayout() {
        AnkoContext<Context> ankoContext = AnkoContext.Companion.create(this.mContext, false);
        if (this.mRoomContext.roomStyle == 2) {
            this.roomBaseLayout = new ShowLiveVideoRoomLayout(this);
        } else {
            this.roomBaseLayout = new VideoRoomBaseLayout(this);
        }
        this.roomBaseLayout.createView(ankoContext);
        this.mVideoPlayHandler.bindLayout(this.roomBaseLayout.videoLayout);
        this.rootView = this.roomBaseLayout.rootView;
    }

    /**
     * Forwards the monitor to the controller when there is one, and tags it with the room's anchor
     * id once a context exists.
     */
    public void setPlayerQualityMonitor(@NotNull QualityMonitor qualityMonitor) {
        this.monitor = qualityMonitor;
        if (this.mVideoController != null) {
            this.mVideoController.setPlayerQualityMonitor(qualityMonitor);
        }
        if (this.mRoomContext != null) {
            qualityMonitor.putInt("anchor_id", this.mRoomContext.anchorId);
        }
    }

    public RxBus getRxBus() {
        return this.rxBus;
    }

    /**
     * Does nothing until the room has been created.
     */
    public void changeState(int state) {
        if (getVideoRoom() != null) {
            getVideoRoom().changeState(state);
        }
    }

    /**
     * Order matters: the async danmaku fetches start first, then the room is created (which
     * applies any pending lifecycle state), then the H5 URL from the context is opened, and only
     * then does the room listen for more OpenH5Event posts.
     */
    public void initVideoRoom() {
        if (!this.mIsVideoRoomInit) {
            this.mIsVideoRoomInit = true;
            getUnrecognizedDanmuTypeMap();
            getDanmakuBlackSetting();
            getDanmakuControlConfig();
            GLog.i(TAG, "roomStyle=" + this.mRoomContext.roomStyle + ", bufferTimeThreshold=" + this.mRoomContext.bufferTimeThreshold + ", bufferCountThreshold=" + this.mRoomContext.bufferCountThreshold + ", minFPS=" + this.mRoomContext.minFps);
            createVideoRoom();
            openH5();
            // Events carrying another room's anchor id are ignored, so several rooms can share the
            // global bus.
            this.roomSubscriptions.add(RxBus.getInstance().toObservable(OpenH5Event.class).subscribe((OpenH5Event event) -> {
                if (event.anchorId == this.mRoomContext.anchorId) {
                    openH5(event.url);
                }
            }, (Throwable throwable) -> {
                GLog.e(TAG, "fetch onpen h5 event error:" + throwable.toString());
            }));
        }
    }

    /**
     * Opens the H5 URL carried by the context, if it is not empty.
     */
    private void openH5() {
        if (!TextUtils.isEmpty(this.mRoomContext.h5Url)) {
            openH5(this.mRoomContext.h5Url);
        }
    }

    @NotNull
    public VideoController getVideoController() {
        return this.mVideoController;
    }

    /**
     * Delegates to the play handler, which every public constructor creates.
     */
    public boolean handlePrePlay() {
        return this.mVideoPlayHandler.handlePrePlay();
    }

    /**
     * Success is only logged. On failure the local config is read under the key
     * barrage_control_android instead.
     */
    private void getDanmakuControlConfig() {
        this.roomSubscriptions.add(GetDanmakuControlConfig.getInstance().execute().subscribe((DanmakuControlConfig config) -> {
            GLog.i(TAG, "get DanmakuControlConfig success");
        }, (Throwable throwable) -> {
            DanmakuControlConfigRepositoryImpl.getInstance().getLocalConfig("barrage_control_android");
            GLog.e(TAG, "get DanmakuControlConfig fail and get local, error: " + throwable.getMessage());
        }));
    }

    /**
     * On success, logs the map and stores it in the room context; on error, the context field
     * keeps its previous value.
     */
    private void getUnrecognizedDanmuTypeMap() {
        this.roomSubscriptions.add(new GetUnrecognizedDanmuTypeMap().execute().subscribe((SparseIntArray typeMap) -> {
            // Example: a map {3→1, 5→2} is logged as "UnrecognizedDanmuTypeMap = {ori_type:3,
            // dst_type:1},{ori_type:5, dst_type:2}"; an empty map leaves only the prefix.
            StringBuilder sb = new StringBuilder("UnrecognizedDanmuTypeMap = ");
            for (int i = 0; i < typeMap.size(); i++) {
                sb.append("{");
                sb.append("ori_type:");
                sb.append(typeMap.keyAt(i));
                sb.append(", dst_type:");
                sb.append(typeMap.valueAt(i));
                sb.append("}");
                // Adds a comma between entries but not after the last one.
                if (i < typeMap.size() - 1) {
                    sb.append(",");
                }
            }
            GLog.i(TAG, "getUnrecognizedDanmuTypeMap success, " + sb.toString());
            this.mRoomContext.unrecognizedDanmuTypeMap = typeMap;
        }, (Throwable throwable) -> {
            GLog.i(TAG, "getUnrecognizedDanmuTypeMap error, throwable=" + throwable.toString());
        }));
    }

    /**
     * Both the result and the error are only logged here.
     */
    private void getDanmakuBlackSetting() {
        this.roomSubscriptions.add(new GetDanmakuBlackSetting().execute().subscribe((DanmakuBlackSettingRspData data) -> {
            GLog.i(TAG, "getDanmakuBlackSetting success, " + data.toString());
        }, (Throwable throwable) -> {
            GLog.i(TAG, "getDanmakuBlackSetting error, throwable=" + throwable.toString());
        }));
    }

    /**
     * The room gets a reference to this view model through initParam before its own creation step,
     * and bindViewModelState runs last so that a resume or pause that arrived earlier reaches the
     * new room.
     */
    private void createVideoRoom() {
        this.mVideoRoom = onCreateVideoRoom(this.mRoomContext);
        this.mVideoRoom.initParam(this);
        GLog.i(TAG, "createVideoRoom: " + this.mVideoRoom);
        this.mVideoRoom.onCreateVideoRoom();
        bindViewModelState();
        EnterRoomTrace.traceEnd("enter_open", "create_room");
    }

    /**
     * The factory picks a room type and a decorator builder from the weex flag, style and video
     * type, and the builder is bound to the room before it is returned. Subclasses can override
     * this to supply their own room.
     */
    protected BaseVideoRoom onCreateVideoRoom(VideoRoomContext videoRoomContext) {
        boolean isWeexMode = videoRoomContext.isWeexMode;
        int videoType = videoRoomContext.videoType;
        int roomStyle = videoRoomContext.roomStyle;
        Pair<BaseVideoRoom, RoomDecoratoredAct.Builder> factory = VideoRoomFactory.Companion.factory(isWeexMode, roomStyle, videoType);
        BaseVideoRoom first = factory.getFirst();
        first.bind(factory.getSecond());
        return first;
    }

    /**
     * Applies the stored lifecycle code to the room; each case checks for nulls and logs a warning
     * instead of throwing.
     */
    private void bindViewModelState() {
        GLog.i(TAG, "bind state:" + this.mModelState);
        switch (this.mModelState) {
            // On resume the decorators resume, and ON_RESUME is posted on the global bus even when
            // the room is missing.
            case 1:
                if (this.mVideoRoom == null || this.mVideoRoom.getDecorators() == null) {
                    GLog.w(TAG, "bind state resumeP2P failed, videoRoom null");
                } else {
                    this.mVideoRoom.getDecorators().onResume();
                }
                RxBus.getInstance().post(new VideoRoomLifeCycleEvent(VideoRoomLifeCycleEvent.EventType.ON_RESUME));
                return;
            case 2:
                if (this.mVideoRoom == null || this.mVideoRoom.getDecorators() == null) {
                    GLog.w(TAG, "bind state pause failed, videoRoom null");
                    return;
                } else {
                    this.mVideoRoom.getDecorators().onPause();
                    return;
                }
            // Stop needs the decorators to exist but calls the room's own onStop.
            case 3:
                if (this.mVideoRoom == null || this.mVideoRoom.getDecorators() == null) {
                    GLog.w(TAG, "bind state stop failed, videoRoom null");
                    return;
                } else {
                    this.mVideoRoom.onStop();
                    return;
                }
            // Destroy only needs the room, and passes along whether the player should stop.
            case 4:
                if (this.mVideoRoom == null) {
                    GLog.w(TAG, "bind state destroy failed, videoRoom null");
                    return;
                } else {
                    this.mVideoRoom.onDestroy(this.mStopPlayer);
                    return;
                }
            // Code 0 (created) and any unknown value do nothing.
            default:
                return;
        }
    }

    public void startPlayVideo() {
        startPlayVideo(0);
    }

    /**
     * Prepares playback through the decorators, then posts the sensor setup to the UI thread. The
     * sensor controller is created only once, only outside weex mode, and only when the room has a
     * video model.
     */
    public void startPlayVideo(int i) {
        if (!(this.mVideoRoom == null || this.mVideoRoom.getDecorators() == null)) {
            this.mVideoRoom.getDecorators().prepareToPlayVideo(i);
        }
        ThreadManager.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (VideoRoomViewModel.this.mContext != null && VideoRoomViewModel.this.mRoomContext != null && VideoRoomViewModel.this.mVideoRoom != null && VideoRoomViewModel.this.mVideoRoom.mVideoModel != null) {
                    if (VideoRoomViewModel.this.mGravitySensorController == null && !VideoRoomViewModel.this.mRoomContext.isWeexMode) {
                        VideoRoomViewModel.this.mGravitySensorController = new VideoGravitySensorController(VideoRoomViewModel.this.mContext);
                        VideoRoomViewModel.this.mGravitySensorController.setGravitySensorHandler(VideoRoomViewModel.this.mVideoRoom.mVideoModel);
                        // A default full-screen room or a style 2 room freezes the sensor instead
                        // of starting it, so rotation does not follow the device.
                        if (VideoRoomViewModel.this.mRoomContext.defaultFullScreen || VideoRoomViewModel.this.mRoomContext.roomStyle == 2) {
                            VideoRoomViewModel.this.mGravitySensorController.freezeSensor();
                        } else {
                            VideoRoomViewModel.this.mGravitySensorController.start();
                        }
                    }
                }
            }
        });
    }

    /**
     * Refreshes the room first and then tells the decorators about it.
     */
    public void refreshVideoRoom() {
        if (this.mVideoRoom != null) {
            this.mVideoRoom.refresh();
            if (this.mVideoRoom.getDecorators() != null) {
                this.mVideoRoom.getDecorators().onVideoRoomRefresh();
            }
        }
    }

    /**
     * After destroy, this returns a new empty Intent instead of null, so callers such as the
     * VideoInfo constructors always get an intent.
     */
    public Intent getIntent() {
        if (this.mContext == null) {
            return new Intent();
        }
        return this.mContext.getIntent();
    }

    /**
     * Returns false when the activity has gone or no room state exists, so the caller falls back
     * to its default back handling.
     */
    public boolean handleBackEvent() {
        if (this.mContext != null && getState() != null) {
            return getState().handleBackAction();
        }
        GLog.w(TAG, "handleBackEvent wrong, activity is destroy");
        return false;
    }

    @Nullable
    public VideoRoomState getState() {
        if (this.mVideoRoom != null) {
            return this.mVideoRoom.getState();
        }
        return null;
    }

    public void setVideoPlayerEventListener(VideoPlayerEventListener videoPlayerEventListener) {
        this.mPlayEventListener = videoPlayerEventListener;
        if (this.mVideoController != null) {
            this.mVideoController.setVideoPlayerEventListener(videoPlayerEventListener);
        }
    }

    public VideoPlayerEventListener getVideoPlayerEventListener() {
        return this.mPlayEventListener;
    }

    @Nullable
    public FragmentActivity getContext() {
        return this.mContext;
    }

    public VideoGravitySensorController getGravitySensorController() {
        return this.mGravitySensorController;
    }

    @NotNull
    public VideoPlayHandler getPlayHandler() {
        return this.mVideoPlayHandler;
    }

    @Nullable
    public BaseVideoRoom getVideoRoom() {
        return this.mVideoRoom;
    }

    @NotNull
    public VideoRoomContext getVideoRoomContext() {
        return this.mRoomContext;
    }

    public VideoRoomContext getRoomContext() {
        return this.mRoomContext;
    }

    public RoomDataManager getRoomDataManager() {
        if (mRoomDataManager == null) {
            mRoomDataManager = new RoomDataManager(mRoomContext);
        }
        return mRoomDataManager;
    }

    public ObjectDecorators getRoomDecorators() {
        if (this.mVideoRoom != null) {
            return this.mVideoRoom.getDecorators();
        }
        return null;
    }

    /**
     * The argument is not used, and the result comes from videoRoomState alone: 2 gives 1, 1 gives
     * 0, 0 gives 2, and any other value gives -1.
     */
    public int getVideoScreenType(int i) {
        if (this.mRoomContext.videoRoomState == 2) {
            return 1;
        }
        if (this.mRoomContext.videoRoomState == 1) {
            return 0;
        }
        return this.mRoomContext.videoRoomState == 0 ? 2 : -1;
    }

    public int getScreenOrientation() {
        return this.mScreenOrientation;
    }

    @Override
    public void onStart() {
    }

    @Override
    public View getContentView() {
        // Top padding equal to the status-bar height is added only when the device model is not
        // excluded, weex mode is off, the layout asks for padding, the API is 21 or later and the
        // app is not in a magic window. The padding goes on rootView, while the returned view
        // comes from getRoomRootView.
        if (!this.blackpaddingList.contains(DeviceInfoUtil.getDeviceModel()) && !this.mRoomContext.isWeexMode && this.roomBaseLayout.needPadding() && Build.VERSION.SDK_INT >= 21 && !DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
            this.roomBaseLayout.rootView.setPadding(0, ImmersiveUtils.getStatusBarHeight(this.mContext), 0, 0);
        }
        return this.roomBaseLayout.getRoomRootView();
    }

    /**
     * Expects the room to exist: getRoomDecorators returns null before room creation and is
     * dereferenced directly here and in getCommonControllerView.
     */
    public CommonControllerViewModel getCommonControllerViewModel() {
        IVideoControllerView controllerView = getRoomDecorators().getControllerView();
        if (controllerView != null) {
            return controllerView.getControllerViewModel();
        }
        return null;
    }

    public IVideoControllerView getCommonControllerView() {
        return getRoomDecorators().getControllerView();
    }

    /**
     * Stores the resume code before binding so the room gets it now, or later when it is created;
     * it then reactivates the sensor and hides the navigation bar.
     */
    @Override
    public void onResume() {
        GLog.i(TAG, "onResume");
        this.mIsPaused = false;
        this.mModelState = 1;
        bindViewModelState();
        if (this.mGravitySensorController != null) {
            this.mGravitySensorController.tryActive();
        }
        if (getState() != null) {
            getState().tryHideNavigationBar();
        }
    }

    /**
     * Pausing also makes handleGravitySensor ignore input, and it disables the sensor until the
     * next resume.
     */
    @Override
    public void onPause() {
        GLog.i(TAG, "onPause");
        this.mIsPaused = true;
        this.mModelState = 2;
        bindViewModelState();
        if (this.mGravitySensorController != null) {
            this.mGravitySensorController.temporaryDisable();
        }
    }

    @Override
    public void onStop() {
        GLog.i(TAG, "onStop");
        this.mModelState = 3;
        bindViewModelState();
    }

    /**
     * Teardown order: cancel subscriptions, destroy the controller, apply the destroy state to the
     * room with the given stopPlayer flag, stop the sensor, and optionally destroy the layout;
     * only then are the context and the report state cleared.
     */
    @Override
    public void onDestroy(boolean stopPlayer, boolean destroyLayout) {
        this.mModelState = 4;
        this.mStopPlayer = stopPlayer;
        GLog.i(TAG, "onDestroy and stopPlayer=" + stopPlayer);
        try {
            // A ConcurrentModificationException from clearing is logged and swallowed, so the rest
            // of the teardown still runs.
            this.roomSubscriptions.clear();
        } catch (ConcurrentModificationException e) {
            GLog.e(TAG, "onDestroy: --> roomSubscriptions.clear() failed");
        }
        if (this.mVideoController != null) {
            this.mVideoController.onDestroy(stopPlayer);
        }
        bindViewModelState();
        if (this.mGravitySensorController != null) {
            this.mGravitySensorController.destroy();
        }
        if (destroyLayout) {
            this.roomBaseLayout.destroy();
        }
        // Once this is null, pending runnables from startPlayVideo and the transition listener
        // skip their work.
        this.mContext = null;
        ReportPlayerConnectUtil.setVideoBitrate(0);
        ReportPlayerConnectUtil.setCompositeDisposable(null);
    }

    /**
     * Lends the room's subscription container to the report utility so its report is tied to this
     * room; onDestroy sets it back to null.
     */
    public void updatePlayerConnectInfo(NetAccelerationReqInfo netAccelerationReqInfo) {
        ReportPlayerConnectUtil.setCompositeDisposable(this.roomSubscriptions);
        ReportPlayerConnectUtil.reportPlayerConnectInfo(netAccelerationReqInfo, 0L);
    }

    @Override
    public void finish() {
        if (this.mVideoRoom != null && this.mVideoRoom.getDecorators() != null) {
            this.mVideoRoom.getDecorators().finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returns false when there is no room or no decorators, so the activity handles the key
        // itself.
        return this.mVideoRoom != null && this.mVideoRoom.getDecorators() != null && this.mVideoRoom.getDecorators().onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (this.mVideoRoom != null) {
            // Configuration landscape (2) maps to 0 and every other orientation maps to 1; it is
            // passed to the room and then to the sensor controller.
            this.mScreenOrientation = configuration.orientation == 2 ? 0 : 1;
            this.mVideoRoom.onSwitchOrientation(this.mScreenOrientation, false, true);
            if (this.mGravitySensorController != null) {
                this.mGravitySensorController.onSwitchOrientation();
            }
        }
    }

    /**
     * Always false here; subclasses can override it.
     */
    public boolean isVoiceScene() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (this.mVideoRoom != null && this.mVideoRoom.getDecorators() != null) {
            this.mVideoRoom.getDecorators().onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void stopPlayer() {
        if (this.mVideoRoom != null && this.mVideoRoom.getDecorators() != null) {
            this.mVideoRoom.getDecorators().stopVideoPlayer();
        }
    }

    /**
     * Turns a URL into a delayed PlayingEntranceWeexEvent on this instance's bus. Empty URLs, or a
     * call after destroy, do nothing.
     */
    private void openH5(String url) {
        if (!TextUtils.isEmpty(url) && this.mContext != null) {
            try {
                // If decoding fails, the raw URL is used unchanged.
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            int pageType = 1;
            int weexEntranceType = 2;
            if (url.startsWith("qgameapi://browser")) {
                Uri uri = Uri.parse(url);
                if (!TextUtils.isEmpty(uri.getQueryParameter("weex"))) {
                    String weexUrl = uri.getQueryParameter("weex");
                    intent.putExtra("js_bundle", weexUrl);
                    intent.putExtra("url", uri.getQueryParameter("url"));
                    url = weexUrl;
                    pageType = 2;
                } else {
                    url = uri.getQueryParameter("url");
                    intent.putExtra("url", url);
                }
            } else {
                intent.putExtra("url", url);
            }
            // Only URLs that start with http produce an event; a browser link with no url
            // parameter leaves url null and is skipped.
            if (url != null && (url.startsWith("http") || url.startsWith("https"))) {
                // A path ending in "js" is treated as a weex bundle
                try {
                    if (new URI(url).getPath().toLowerCase().endsWith("js")) {
                        pageType = 2;
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // pageType 2 gives entrance type 2, and any other pageType gives 6.
                PlayingEntranceWeexEvent playingEntranceWeexEvent = new PlayingEntranceWeexEvent(pageType != 2 ? 6 : weexEntranceType);
                playingEntranceWeexEvent.url = url;
                // The event is posted 200 ms later on the UI thread.
                ThreadManager.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        VideoRoomViewModel.this.rxBus.post(playingEntranceWeexEvent);
                    }
                }, 200L);
            }
        }
    }

    /**
     * On API 21 and later, the enter transition is postponed and the room is initialized when the
     * transition ends; on earlier versions it is initialized at once if the activity is still
     * alive.
     */
    public void setTransitionListener(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.postponeEnterTransition();
            Transition enterTransition = activity.getWindow().getEnterTransition();
            if (enterTransition != null) {
                enterTransition.addListener(new TransitionAdapter() {
                    @Override
                    @TargetApi(19)
                    public void onTransitionStart(@org.jetbrains.annotations.Nullable Transition transition) {
                        super.onTransitionStart(transition);
                        GLog.i(VideoRoomViewModel.TAG, "EnterTransition onTransitionStart");
                        // When the transition starts, it is marked as not finished and the
                        // floating window player is stopped.
                        FloatWindowController.INSTANCE.setEnterTransitionEnd(false);
                        FloatWindowPlayerService.stop(false, false);
                    }

                    @Override
                    @TargetApi(19)
                    public void onTransitionEnd(@org.jetbrains.annotations.Nullable Transition transition) {
                        super.onTransitionEnd(transition);
                        GLog.i(VideoRoomViewModel.TAG, "EnterTransition onTransitionEnd");
                        // When it ends, the cover image is detached from the transition and this
                        // listener removes itself, so it runs once; then the room is initialized
                        // if the activity still exists.
                        FloatWindowController.INSTANCE.setEnterTransitionEnd(true);
                        View findViewById = VideoRoomViewModel.this.roomBaseLayout.rootView.findViewById(R.id.transition_cover_view);
                        if (findViewById != null && (findViewById instanceof AppCompatImageView) && transition != null) {
                            transition.removeTarget(findViewById);
                            transition.removeListener(this);
                        }
                        if (VideoRoomViewModel.this.mContext != null) {
                            VideoRoomViewModel.this.initVideoRoom();
                        }
                    }
                });
            }
        } else if (this.mContext != null) {
            initVideoRoom();
        }
    }

    /**
     * A null container is ignored. Otherwise it is bound to the video container when that
     * container supports it, and a dispatcher is created for it.
     */
    public void bindRootLayout(VideoPanelContainer videoPanelContainer) {
        if (videoPanelContainer != null) {
            if (this.roomBaseLayout.videoContainer instanceof IVideoRootLayout) {
                ((IVideoRootLayout) this.roomBaseLayout.videoContainer).bindPanelContainer(videoPanelContainer);
            }
            this.panelDispatcher = new VideoPanelDispatcher(videoPanelContainer);
        }
    }

    /**
     * Returns false while paused or before a room state exists; otherwise the room state decides
     * whether it handles the sensor value.
     */
    @Override
    public boolean handleGravitySensor(int i) {
        return getState() != null && !this.mIsPaused && getState().handleAccelerAction(i);
    }

    /**
     * Follows the room context's show-style check.
     */
    public boolean isShowScene() {
        return this.mRoomContext.isLikeShowStyle();
    }

    /**
     * Can be null for rooms built with the context-only constructor until createRoomBaseLayout
     * runs.
     */
    @Override
    @NotNull
    public RoomLayout roomLayout() {
        return this.roomBaseLayout;
    }
}
