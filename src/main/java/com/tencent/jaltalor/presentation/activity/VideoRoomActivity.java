/*
 * Hosts a video room screen: it builds a VideoRoomViewModel from the launching Intent, installs
 * the model's content view, and forwards lifecycle, key, configuration and activity-result calls
 * to whichever model is current. When the Intent lacks usable jump info, the activity first
 * fetches it for the anchorId. It then runs initialization in place and replays stop, start and
 * resume by hand. Pre-play rooms defer full room setup until the player reports prepared or a
 * configured delay runs out, whichever comes first. Static helpers scan the application's
 * running-activity list to reuse, stop or finish other video rooms before a new one opens, and a
 * back press may hand playback to the floating-window player service.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.ai.bodysegment.MaskDanmakuManager;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.live.LiveJumpInfoReq;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.FirstFrameRenderQualityMonitorKt;
import com.tencent.jaltalor.decorators.videoroom.trace.monitor.QualityMonitor;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.domain.interactor.roomjump.GetRoomJumpInfo;
import com.tencent.jaltalor.domain.interactor.video.GetVideoProgramInfo;
import com.tencent.jaltalor.helper.push.LiveReminderConsumer;
import com.tencent.jaltalor.helper.rxevent.PlayingEntranceWeexEvent;
import com.tencent.jaltalor.helper.rxevent.RedPacketVisibleEvent;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.helper.util.EnterRoomTrace;
import com.tencent.jaltalor.helper.util.ReportUtil;
import com.tencent.jaltalor.helper.voice.VoiceManager;
import com.tencent.jaltalor.kotlin.extensions.ViewExtenstionsKt;
import com.tencent.jaltalor.notification.LiveNotificationData;
import com.tencent.jaltalor.notification.LiveNotificationManager;
import com.tencent.jaltalor.notification.event.LiveNotifyClickEvent;
import com.tencent.jaltalor.presentation.activity.fling.TopGestureLayout;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowController;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService;
import com.tencent.jaltalor.presentation.floatwindowplayer.IFloatWindowPlayer;
import com.tencent.jaltalor.presentation.viewmodels.RoomVideoModelFactory;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoPlayCallback;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.DemandVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.video.controller.AnchorAttentionLayout;
import com.tencent.jaltalor.weeximpl.component.IRedPacketInitialization;
import com.tencent.jaltalor.weeximpl.component.IRxBusFetcher;
import com.tencent.vas.component.webview.ui.SystemBarCompact;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

@SuppressLint("ActivityRouterAnnotationDetector")
public class VideoRoomActivity extends BaseActivity implements BaseDialog.DialogFullscreenAdaptListener, IRedPacketInitialization, IRxBusFetcher {
    private static final String TAG = "VideoRoomActivity";
    /**
     * Current room model. It is null from onCreate until initActivity runs, which can wait on the
     * jump-info request, so most callers check it first. switchVideoRoom replaces it after
     * destroying the old one.
     */
    private VideoRoomViewModel mVideoModel;
    /**
     * Reported through getAnnounceID. initAnnounceId derives it from video_type, and it stays 0
     * for types that method does not map.
     */
    private int mAnnounceId = 0;
    /**
     * Set false in onResume and true in onStop and onDestroy, so it reads true while the activity
     * is stopped or destroyed.
     */
    public boolean mFragmentStateSaved = false;
    /**
     * Holds every Rx subscription made here: app state, notification clicks, the jump-info request
     * and room switches. All of them are disposed by clear() in onDestroy.
     */
    private CompositeDisposable CompositeDisposable = new CompositeDisposable();
    /**
     * Wall-clock time at the end of initActivity; getDisTime measures from it.
     */
    private long mEnterTime;

    /**
     * Handed to the overlay-permission prompt. It holds the activity only through a WeakReference
     * and re-runs doBackEvent only if the activity is still referenced when the prompt calls back.
     */
    private static class BackEventCallback implements Function0 {
        private WeakReference<VideoRoomActivity> activityRef;

        BackEventCallback(VideoRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public Object invoke() {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().doBackEvent();
            }
            return null;
        }
    }

    /**
     * Fallback posted by initActivity for pre-play rooms: if the player has not reported prepared
     * within the configured delay, this runs initVideoRoom anyway. It detaches videoPlayCallback
     * first, so a later onVideoPrepared cannot run initVideoRoom a second time.
     */
    private Runnable mInitVideoRoomRunnable = new Runnable() {
        @Override
        public void run() {
            GLog.i(TAG, "init video room on runnable");
            if (mVideoModel != null) {
                mVideoModel.getVideoController().removePlayerCallback(videoPlayCallback);
                mVideoModel.initVideoRoom();
            }
        }
    };

    /**
     * Posted with the same delay as mInitVideoRoomRunnable. It starts the buffering indicator only
     * if the player is still unprepared at that moment, so a player that prepares before the delay
     * never shows it.
     */
    private Runnable mInitBufferRunnable = new Runnable() {
        @Override
        public void run() {
            GLog.i(TAG, "delay buffer flow ");
            if (mVideoModel != null && !mVideoModel.getVideoController().isPrepared()) {
                mVideoModel.roomBaseLayout.videoBufferingView.start(1);
            }
        }
    };

    /**
     * Registered on the player in initActivity. Whichever fires first, onVideoPrepared or
     * mInitVideoRoomRunnable, runs initVideoRoom and cancels the other path: this callback removes
     * both delayed runnables, and the runnable removes this callback.
     */
    private BaseVideoPlayCallback videoPlayCallback = new BaseVideoPlayCallback() {
        @Override
        public void onVideoPrepared() {
            GLog.i(TAG, "init video room on video prepare");
            ThreadManager.getUIHandler().removeCallbacks(mInitVideoRoomRunnable);
            ThreadManager.getUIHandler().removeCallbacks(mInitBufferRunnable);
            if (mVideoModel != null) {
                if (mVideoModel.roomBaseLayout != null) {
                    // Once frames are ready, the buffering view stops and the blurred cover
                    // placeholder is faded out.
                    mVideoModel.roomBaseLayout.videoBufferingView.stop();
                    View videoCoverBlur = mVideoModel.roomBaseLayout.getVideoCoverBlur();
                    if (videoCoverBlur != null) {
                        ViewExtenstionsKt.hideWithAnim(videoCoverBlur, 50);
                    }
                }
                mVideoModel.initVideoRoom();
            }
        }

        @Override
        public void onVideoSizeChanged(int videoWidth, int videoHeight) {
            // Only rooms that MaskDanmakuManager supports for this game id and show-live switch
            // receive the rectangle. Both the video size and the default display size are passed,
            // e.g. 1920x1080 video on a 2400x1080 display passes 1920, 1080, 2400, 1080.
            if (MaskDanmakuManager.INSTANCE.isSupportMaskDanmaku(mVideoModel.getVideoRoomContext().getGameId(), mVideoModel.getVideoRoomContext().isSwitchFromShowLive)) {
                GLog.i("MaskDanmakuManager", "setvideoWidth: " + videoWidth + " height: " + videoHeight);
                Point point = new Point();
                getWindowManager().getDefaultDisplay().getSize(point);
                MaskDanmakuManager.INSTANCE.setVideoRect(videoWidth, videoHeight, point.x, point.y);
            }
        }
    };

    /**
     * First-frame render monitor built from the click time. It is shared with the model through
     * setPlayerQualityMonitor and closed in onDestroy.
     */
    private QualityMonitor monitor;
    /**
     * Elapsed-realtime mark taken in onCreate; the cost logs in initActivity and in the jump-info
     * reply measure from it.
     */
    long startTime;
    /**
     * Launch source extra, defaulting to 0. needFloatWindow and
     * FloatWindowPlayerService.isStopPlayer consult it in back handling, onStop and onDestroy.
     */
    private int source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GLog.i(TAG, hashCode() + ",VideoRoomActivity create start, anchorId = " + getIntent().getLongExtra("anchorId", 0));
        // Defaults to now when the launcher passed no click_time, so the monitor then measures
        // from onCreate itself.
        long clickTime = SystemClock.elapsedRealtime();
        Intent intent = getIntent();
        if (intent != null) {
            clickTime = intent.getLongExtra("click_time", clickTime);
        } else {
            // With no Intent, an empty one is used. It has no jump_info, so
            // checkNecessaryParameter returns false and the async request runs with anchorId 0.
            intent = new Intent();
        }
        monitor = FirstFrameRenderQualityMonitorKt.firstFrameRenderQualityMonitor(clickTime);
        monitor.onCreate();
        startTime = SystemClock.elapsedRealtime();
        // These three run before super.onCreate, so the trace, the translucent-status flag and the
        // announce id are already in place during the superclass's onCreate.
        initEnterRoomReport();
        setImmersiveStatus();
        initAnnounceId();
        super.onCreate(savedInstanceState);
        monitor.markRecorder("oncreate");
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);

        // Without usable jump info, the activity starts with no model and no content view;
        // asyncRequestNecessaryParameter later calls initActivity itself. Otherwise the room is
        // built right away.
        if (!checkNecessaryParameter(intent)) {
            asyncRequestNecessaryParameter(intent);
        } else {
            initActivity(intent, false);
        }

        // Read after initActivity, which does not use it.
        source = getIntent().getIntExtra("source", 0);
        //监听前后台切换
        registerAppState();
        //监听提醒点击
        registerNotificationClick();
    }

    /**
     * Resets the enter-room trace and records an enter_open span that starts at the launcher's
     * click_time (0 when absent) and ends immediately.
     */
    private void initEnterRoomReport() {
        EnterRoomTrace.reset();
        long clickTime = getIntent().getLongExtra("click_time", 0);
        EnterRoomTrace.traceStart("enter_open", clickTime);
        EnterRoomTrace.traceEnd("enter_open");
    }

    /**
     * Listens on the global RxBus for foreground/background switches. Only the activity currently
     * on top acts, so stacked video rooms do not each post a notification. State 1, logged as
     * background, shows a live notification built from the room context; state 0 cancels it.
     */
    private void registerAppState() {
        GLog.i(TAG, "videoRoom registerAppState");
        Context context = this;
        CompositeDisposable.add(RxBus.getInstance().toObservable(SwitchFrontAndBackEvent.class).subscribe(
                (Consumer<SwitchFrontAndBackEvent>) switchFrontAndBackEvent -> {
                    if (BaseApplication.getBaseApplication().getTopActivity() != context) {
                        GLog.i(TAG, "SwitchFrontAndBackEvent return");
                        return;
                    }
                    GLog.i(TAG, "SwitchFrontAndBackEvent state=" + (switchFrontAndBackEvent.state == 1 ? "background" : "foreground") + ",threadName=" + Thread.currentThread().getName());
                    // A background switch before the model exists posts nothing, and states other
                    // than 0 and 1 are ignored.
                    if (switchFrontAndBackEvent.state == 1 && mVideoModel != null) {
                        long anchorId = mVideoModel.getVideoRoomContext().anchorId;
                        // Rooms with roomStyle 100 use voiceTitle and others use videoTitle. An
                        // empty title falls back to the voice_live string resource.
                        String videoTitle = mVideoModel.getVideoRoomContext().roomStyle == 100 ? mVideoModel.getVideoRoomContext().voiceTitle : mVideoModel.getVideoRoomContext().videoTitle;
                        if (videoTitle.isEmpty()) {
                            videoTitle = BaseApplication.getString(R.string.voice_live);
                        }
                        String anchorName = mVideoModel.getVideoRoomContext().anchorName;
                        String coverUrl = mVideoModel.getVideoRoomContext().coverUrl;
                        int roomStyle = mVideoModel.getVideoRoomContext().roomStyle;
                        SharedPreferences sp = BaseApplication.getApplicationContext().getSharedPreferences("jaltalor_video_common", Context.MODE_PRIVATE);
                        // background_play defaults to true when never stored and is passed into
                        // the notification data as 1 or 0.
                        boolean isOpenBackgroundPlay = sp.getBoolean("background_play", true);
                        LiveNotificationManager.INSTANCE.showLiveNotification(new LiveNotificationData(videoTitle, anchorId, anchorName, coverUrl, roomStyle, isOpenBackgroundPlay ? 1 : 0), 0);
                    } else if (switchFrontAndBackEvent.state == 0) {
                        LiveNotificationManager.INSTANCE.cancelLiveNotification();
                    }
                }, (Consumer<Throwable>)e -> GLog.e(TAG, "SwitchFrontAndBackEvent error " + e)));
    }

    /**
     * Handles taps on the live notification, again only in the top activity. LIVE_START resumes
     * and LIVE_STOP pauses, through VoiceManager for roomStyle 100 and through the video
     * controller otherwise. LIVE_CLOSE and LIVE_CLEAR end the activity through realFinish.
     */
    private void registerNotificationClick() {
        Context context = this;
        GLog.i(TAG, "videoRoom registerNotificationClick");
        CompositeDisposable.add(RxBus.getInstance().toObservable(LiveNotifyClickEvent.class).subscribe(
                (Consumer<LiveNotifyClickEvent>)liveNotifyClickEvent -> {
                    if (BaseApplication.getBaseApplication().getTopActivity() != context) {
                        GLog.i(TAG, "LiveNotifyClickEvent return");
                        return;
                    }

                    LiveNotificationManager.JumpType type = liveNotifyClickEvent.getType();
                    if (type == LiveNotificationManager.JumpType.LIVE_START) {
                        GLog.i(TAG, "videoRoom LiveNotifyClickEvent resume");
                        if (mVideoModel.getVideoController().getRoomStyle() == 100) {
                            VoiceManager.INSTANCE.onResume();
                        } else {
                            mVideoModel.getVideoController().resume();
                        }
                    } else if (type == LiveNotificationManager.JumpType.LIVE_STOP) {
                        GLog.i(TAG, "videoRoom LiveNotifyClickEvent pause");
                        if (mVideoModel.getVideoController().getRoomStyle() == 100) {
                            VoiceManager.INSTANCE.onPause();
                        } else {
                            mVideoModel.getVideoController().pause();
                        }
                    } else if (type == LiveNotificationManager.JumpType.LIVE_CLOSE || type == LiveNotificationManager.JumpType.LIVE_CLEAR) {
                        GLog.i(TAG, "videoRoom LiveNotifyClickEvent cancel");
                        realFinish();
                    }
                }, (Consumer<Throwable>)e -> GLog.e(TAG, "LiveNotificationEvent error " + e)));
    }

    /**
     * Fetches room jump info for the single anchorId on a light-task thread and handles the reply
     * on the main thread. On success with or without a matching entry, and also on error, the
     * activity is reloaded, so the room always initializes; a missing entry just leaves jump_info
     * off the Intent.
     */
    private void asyncRequestNecessaryParameter(final Intent intent) {
        final Activity activity = this;
        SubscriptionEvictor.getInstance().register2Evictor(CompositeDisposable);
        final long anchorId = intent.getLongExtra("anchorId", 0);
        List<Long> anchorIds = new ArrayList<>();
        anchorIds.add(anchorId);
        GetRoomJumpInfo getRoomJumpInfo = new GetRoomJumpInfo(new LiveJumpInfoReq(anchorIds));
        CompositeDisposable.add(getRoomJumpInfo.execute().subscribeOn(RxSchedulers.lightTask()). observeOn(AndroidSchedulers.mainThread()).
                subscribe((Consumer<Map<Long, RoomJumpInfo>>) roomJumpInfoMap -> {
                    long clickTime = SystemClock.elapsedRealtime();
                    GLog.i(TAG, "request necessary parameter cost = " + (clickTime - startTime) + "ms");
                    // The reply map is keyed by anchor id. An empty map, or one without this
                    // anchor, leaves the Intent unchanged.
                    if (!Checker.isEmpty(roomJumpInfoMap) && roomJumpInfoMap.get(anchorId) != null) {
                        RoomJumpInfo roomJumpInfo = roomJumpInfoMap.get(anchorId);
                        GLog.i(TAG, "anchordId: " + anchorId + ", roomJumpInfo: " + roomJumpInfo);
                        intent.putExtra("jump_info", roomJumpInfo);
                    }
                    reloadActivity(activity, intent);
                }, (Consumer<Throwable>)throwable -> {
                    GLog.e(TAG, "get necessaryParameter error: " +  throwable.getMessage());
                    reloadActivity(activity, intent);
                }));
    }

    /**
     * Marks the Intent so any later check skips validation, builds the room with isReload true,
     * then calls onStop, onStart and onResume by hand. The real callbacks ran while mVideoModel
     * was null and forwarded nothing, so this replay lets the new model receive its onStop and
     * onResume.
     */
    private void reloadActivity(Activity activity, Intent intent) {
        GLog.e(TAG, hashCode() + "---reloadActivity---");
        intent.putExtra("need_check_necessary_parameter", false);
        initActivity(intent, true);
        onStop();
        onStart();
        onResume();
    }

    /**
     * Creates the model from the Intent, links the quality monitor and player callback, and
     * installs the model's content view. For pre-play rooms, where handlePrePlay returns true,
     * full init waits for onVideoPrepared or the delay. Otherwise the callback is removed at once,
     * and the room either takes over from the floating window on a seamless jump or initializes
     * directly.
     */
    private void initActivity(Intent intent, boolean isReload) {
        mVideoModel = RoomVideoModelFactory.Companion.factory(this, intent);
        mVideoModel.setPlayerQualityMonitor(monitor);
        mVideoModel.getVideoController().addPlayerCallback(videoPlayCallback);
        View contentView = mVideoModel.getContentView();
        setContentView(contentView);
        // roomStyle 2 always disables the fling handler; roomStyle 100 disables it only on the
        // reload path.
        if (mVideoModel.getVideoRoomContext().roomStyle == 2) {
            disableFlingHandler();
        }
        if (isReload && mVideoModel.getVideoRoomContext().roomStyle == 100) {
            disableFlingHandler();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // systemBarComp exists only if setImmersiveStatus created it, so this step is skipped
        // without immersive support.
        if (systemBarComp != null) {
            systemBarComp.init();
        }
        if (mVideoModel.handlePrePlay()) {
            // The delay in milliseconds comes from global config switch 70 and defaults to 1000. A
            // non-numeric or null value throws NumberFormatException and keeps 1000; e.g. "1500"
            // posts both runnables 1.5 s out.
            long duration = 1000;
            try {
                duration = Long.parseLong(GetGlobalConfig.getInstance().getSwitchByType(70));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                GLog.e(TAG, "parse valid data duration error:" + e.toString());
            }
            ThreadManager.getUIHandler().postDelayed(mInitVideoRoomRunnable, duration);
            ThreadManager.getUIHandler().postDelayed(mInitBufferRunnable, duration);
        } else {
            // Without this removal, a later prepare event would run initVideoRoom a second time.
            mVideoModel.getVideoController().removePlayerCallback(videoPlayCallback);
            if (FloatWindowPlayerService.isSeamlessJump) {
                FloatWindowController.INSTANCE.startToVideoRoom(mVideoModel);
            } else {
                mVideoModel.initVideoRoom();
            }
        }
        mEnterTime = System.currentTimeMillis();

        long enterTime = SystemClock.elapsedRealtime();
        GLog.i(TAG, "VideoRoomActivity create cost = " + (enterTime - startTime) + "ms");

        mVideoModel.setTransitionListener(this);
    }

    /**
     * Returns false only when the launch must fetch jump info. Validation is skipped when
     * need_check_necessary_parameter is false (as reloadActivity sets it), and video_type 3 always
     * passes. A missing jump_info fails, and a RoomJumpInfo with roomStyle 0 fails after reporting
     * a no_room_jump_info event. An extra of another type is logged but still passes.
     */
    private boolean checkNecessaryParameter(Intent intent) {
        boolean needCheckNecessaryParameter = intent.getBooleanExtra("need_check_necessary_parameter", true);
        if (!needCheckNecessaryParameter) {
            GLog.i(TAG, "needn't check necessary parameter.");
            return true;
        }
        int videoType = intent.getIntExtra("video_type", 1);
        if (videoType == 3) {
            return true;
        }
        long anchorId = intent.getLongExtra("anchorId", 0);
        Object object = intent.getParcelableExtra("jump_info");
        if (object == null) {
            GLog.e(TAG, "jumpInfo is null!");
            return false;
        }
        if (object instanceof RoomJumpInfo) {
            RoomJumpInfo tmpRoomJumpInfo = (RoomJumpInfo) object;
            if (tmpRoomJumpInfo.getRoomStyle() == 0) {
                GLog.e(TAG, "do not assign parameter[roomStyle]!");

                // The report carries anchorId and video_type, plus refer when it is non-empty;
                // e.g. anchorId 0 with default type 1 and no refer gives two entries.
                Properties properties = new Properties();
                properties.put("anchorId", anchorId);
                properties.put("video_type", videoType);
                String refer = intent.getStringExtra("refer");
                if (!Checker.isEmpty(refer)) {
                    properties.put("refer", refer);
                }
                ReportUtil.mtaEvent("no_room_jump_info", properties);
                GLog.i(TAG, "no room jump info scene, properties: " + properties);
                return false;
            }
        } else {
            GLog.e(TAG, "maybe the data type of jumpInfo is wrong!");
        }
        return true;
    }

    /**
     * A new Intent to the running instance cancels the old model's pending deferred init, then
     * builds, initializes and swaps in a fresh model. setIntent is not called, so getIntent and
     * source keep the first launch's values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        removeInitVideoAction();
        VideoRoomViewModel newVideoModel = RoomVideoModelFactory.Companion.factory(this, intent);
        newVideoModel.initVideoRoom();
        switchVideoRoom(newVideoModel);
    }

    public void switchVideoRoom(long anchorId) {
        switchVideoRoom(anchorId, false);
    }

    /**
     * Ignores ids of 0 or less. It loads program info for the anchor and, on success, builds a new
     * model, passing the current one in when keepCurrentView is set, and swaps it in. On failure
     * the current room shows its request-error state, decorators are told the lookup failed, and
     * the current model stays.
     */
    public void switchVideoRoom(long anchorId, boolean keepCurrentView) {
        GLog.i(TAG, "switchVideoRoom anchorId=" + anchorId);
        if (anchorId <= 0) return;

        VideoRepositoryImpl videoRepository = VideoRepositoryImpl.getInstance();
        GetVideoProgramInfo getVideoProgramInfo = new GetVideoProgramInfo(videoRepository, anchorId);
        androidx.fragment.app.FragmentActivity activity = this;
        CompositeDisposable.add(getVideoProgramInfo.execute()
                .subscribe((Consumer<VideoInfo>) videoInfo -> {
                    GLog.i(TAG, "switchVideoRoom videoInfo:" + videoInfo);
                    // Cancels deferred init for the outgoing model before it is replaced.
                    removeInitVideoAction();
                    VideoRoomViewModel roomModel;
                    if (keepCurrentView) {
                        roomModel = new VideoRoomViewModel(activity, null, videoInfo, mVideoModel);
                    } else {
                        roomModel = new VideoRoomViewModel(activity, null, videoInfo);
                    }
                    switchVideoRoom(roomModel, keepCurrentView);
                }, (Consumer<Throwable>)throwable -> {
                    GLog.e(TAG, "switchVideoRoom error: " + throwable.toString());
                    if (mVideoModel != null && mVideoModel.roomBaseLayout != null) {
                        mVideoModel.roomBaseLayout.handleRequestError();
                    }
                    if (mVideoModel != null && mVideoModel.getVideoRoom() != null) {
                        mVideoModel.getVideoRoom().getDecorators().onGetVideoInfoFail();
                    }
                }));
    }

    /**
     * Cancels both deferred init paths: it detaches the prepare callback from the current model
     * and drops any queued runnables. A repeated call has no further effect.
     */
    private void removeInitVideoAction() {
        GLog.i(TAG, "remove init video action");
        if (mVideoModel != null) {
            mVideoModel.getVideoController().removePlayerCallback(videoPlayCallback);
        }
        ThreadManager.getUIHandler().removeCallbacks(mInitVideoRoomRunnable);
        ThreadManager.getUIHandler().removeCallbacks(mInitBufferRunnable);
    }

    public void switchVideoRoom(VideoRoomViewModel videoModel) {
        switchVideoRoom(videoModel, false);
    }

    /**
     * Destroys the old model before installing the new one. realDestroy is true only when the
     * incoming model has no cloudLivePlayer, so an incoming model that carries a player keeps the
     * old player alive. Floating-window playback is stopped, and the new model is resumed at the
     * end.
     */
    public void switchVideoRoom(VideoRoomViewModel videoModel, boolean keepCurrentView) {
        if (mVideoModel != null) {
            boolean realDestroy = videoModel.cloudLivePlayer == null;
            mVideoModel.onDestroy(realDestroy, false);
        }
        // 关闭画中画的画面
       FloatWindowPlayerService.stop(true, true);

        mVideoModel = videoModel;
        if (!keepCurrentView) {
            // 清掉原有的 statusBar, 重新设置
            if (systemBarComp != null) {
                systemBarComp.removeStatusBar(this);
            }
            // Clearing it lets setImmersiveStatus create a fresh SystemBarCompact for the new
            // content view instead of reusing the old one.
            systemBarComp = null;
            setImmersiveStatus();
            View contentView = videoModel.getContentView();
            setContentView(contentView);
            if (systemBarComp != null) {
                systemBarComp.init();
            }
            // Outside portrait orientation the status bar is hidden right away.
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setStatusBarVisible(false);
            }
        }
        if (mVideoModel != null) {
            mVideoModel.onResume();
            if (mVideoModel.getGravitySensorController() != null) {
                mVideoModel.getGravitySensorController().addLockLayout();
            }
        }
    }

    /**
     * Milliseconds since initActivity finished. Before that, mEnterTime is 0, so the result equals
     * the current epoch time.
     */
    public long getDisTime() {
        return System.currentTimeMillis() - mEnterTime;
    }

    /**
     * True once that elapsed time reaches AnchorAttentionLayout.ATTENTION_ANIM_FIRST_DELAY.
     */
    public boolean isInAnim() {
        return getDisTime() >= AnchorAttentionLayout.ATTENTION_ANIM_FIRST_DELAY;
    }

    /**
     * Acts only when immersive support reports 1 and the app is not in a magic window. It then
     * makes the status bar translucent and creates the SystemBarCompact once, tinted with
     * status_bar_bg_color; an existing helper is kept.
     */
    public void setImmersiveStatus() {
        if ( ImmersiveUtils.isSupporImmersive() == 1 && !DeviceInfoUtil.isInMagicWindow(getApplicationContext())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarColor = getResources().getColor(R.color.status_bar_bg_color);
            if (systemBarComp == null) {
                systemBarComp = new SystemBarCompact(this, true, statusBarColor);
            }
        }
    }

    /**
     * Status bar helper. It is null without immersive support, and switchVideoRoom resets it
     * before recreating it.
     */
    private SystemBarCompact systemBarComp;

    /**
     * Installed on mFlingHandler's top layout in onStart. It intercepts touches unless the device
     * is currently in landscape.
     */
    TopGestureLayout.InterceptTouchEventListener mInterceptTouchEventListener = new TopGestureLayout.InterceptTouchEventListener() {
        @Override
        public boolean OnInterceptTouchEvent(MotionEvent event) {
            return DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getBaseApplication().getApplication()) != Configuration.ORIENTATION_LANDSCAPE;
        }
    };

    @Override
    public int getAnnounceID() {
        return mAnnounceId;
    }

    /**
     * Maps video_type to an announce id: 1 gives 11, 2 gives 21, 3 gives 12 and 7 gives 23. Any
     * other value, including a missing extra read as 0, leaves mAnnounceId at 0.
     */
    private void initAnnounceId() {
        int videoType = getIntent().getIntExtra("video_type", 0);
        switch (videoType) {
            case 1:
                mAnnounceId = 11;
                break;
            case 2:
                mAnnounceId = 21;
                break;
            case 3:
                mAnnounceId = 12;
                break;
            case 7:
                mAnnounceId = 23;
                break;
            default:
        }
    }

    /**
     * The empty body skips the superclass call, so nothing is written into outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Does nothing unless immersive support reports 1, the helper exists and no magic window is
     * active.
     */
    public void setStatusBarVisible(boolean visible) {
        if ( ImmersiveUtils.isSupporImmersive() == 1 && systemBarComp != null && !DeviceInfoUtil.isInMagicWindow(getApplicationContext())) {
            systemBarComp.setStatusBarVisible(visible, 0);
        }
    }

    /**
     * The model handles the new configuration before the superclass does.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mVideoModel != null) {
            mVideoModel.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Ignored without window focus. Back is forwarded to the model only for ACTION_DOWN, while
     * other keys are always forwarded. isConsumed starts true, so with no model, or on a back
     * ACTION_UP, the method returns false and super is never reached. An unconsumed back then
     * tries handleBackEvent, and only an event still unconsumed goes to super.onKeyDown.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!hasWindowFocus()) {
            return false;
        }
		boolean isConsumed = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (mVideoModel != null) {
                    isConsumed = mVideoModel.onKeyDown(keyCode, event);
                }
            }
        } else {
            if (mVideoModel != null) {
                isConsumed = mVideoModel.onKeyDown(keyCode, event);
            }
        }
        if (!isConsumed && keyCode == KeyEvent.KEYCODE_BACK && mVideoModel != null) {
            isConsumed = mVideoModel.handleBackEvent();
        }

        return !isConsumed && super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the superclass back handling unless checkFloatWindow takes over to ask for overlay
     * permission.
     */
    @Override
    public void doBackEvent() {
        if (!checkFloatWindow()) {
            super.doBackEvent();
        }
    }

    /**
     * 检查悬浮窗的事件的流程，在回退事件基础上又多了一层流程
     * checkFloatWindow true的话，原始流程也不会继续执行
     */
    private boolean checkFloatWindow() {
        GLog.i(TAG, "checkFloatWindow");

        if (mVideoModel == null) {
            return false;
        }
        // A permission prompt returns true and ends this back flow; BackEventCallback re-runs
        // doBackEvent afterwards. When playback can move to the floating window and the source
        // allows it, the player starts there, but false is still returned, so normal back handling
        // continues.
        if (FloatWindowPlayerService.canPromptPermission(mVideoModel)) {
            FloatWindowPlayerService.promptPermission(this, new BackEventCallback(this));
            return true;
        }

        if(FloatWindowPlayerService.canPlay(mVideoModel) && needFloatWindow(source)) {
            FloatWindowPlayerService.start(mVideoModel);
        }
        return false;
    }

    /**
     * Every source value except 73 may move to the floating window.
     */
    private boolean needFloatWindow(int source) {
        return source != 73;
    }

    /**
     * Lets the model finish its own work before the activity finishes.
     */
    @Override
    public void finish() {
        if (mVideoModel != null) {
            mVideoModel.finish();
        }
        super.finish();
    }

    /**
     * Installs the landscape-aware intercept listener on every start, including the manual call
     * from reloadActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();

        mFlingHandler.topLayout.setInterceptTouchEventListener(mInterceptTouchEventListener);
    }

    /**
     * mFragmentStateSaved is cleared before super.onResume. After the model resumes, a set
     * agreeGrantPermission flag re-runs doBackEvent.
     */
    @Override
    protected void onResume() {
        mFragmentStateSaved = false;
        super.onResume();
        if (mVideoModel != null) {
            mVideoModel.onResume();
        }
        if (FloatWindowPlayerService.agreeGrantPermission) {
            GLog.i(TAG, "doBackEvent after agreeGrantPermission");
            doBackEvent();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoModel != null) {
            mVideoModel.onPause();
        }
    }
    /**
     * When permission was just granted and the source allows a floating window, the flag is reset
     * here so it acts only once. The player then moves to the floating window if canPlay allows.
     * All of this runs before super.onStop and the model's onStop.
     */
    @Override
    protected void onStop() {
        mFragmentStateSaved = true;
        if (FloatWindowPlayerService.agreeGrantPermission && needFloatWindow(source)) {
            FloatWindowPlayerService.agreeGrantPermission = false; //重置标志位
            GLog.i("FloatWindowPlayerService", "agreeGrantPermission back");
            if (FloatWindowPlayerService.canPlay(mVideoModel)) {
                FloatWindowPlayerService.start(mVideoModel);
            }
        }
        super.onStop();
        if (mVideoModel != null) {
            mVideoModel.onStop();
        }
    }

    /**
     * Cancels deferred init first, so no queued runnable reaches a destroyed model. For rooms that
     * opened in default full screen, the current app orientation is passed to
     * LiveReminderConsumer.
     */
    @Override
    protected void onDestroy() {
        removeInitVideoAction();

        if (mVideoModel != null) {
            if (mVideoModel.getVideoRoomContext().defaultFullScreen) {
                Configuration config = BaseApplication.getApplicationContext().getResources().getConfiguration();  //重新获取config
                LiveReminderConsumer.getInstance().switchScreenOrientation(config.orientation);
            }
        }

        mFragmentStateSaved = true;
        if (mVideoModel != null) {
            GLog.i(TAG, "onDestroy FloatWindow isRunning = " + FloatWindowPlayerService.isRunning + "，isStopPlayer : "
                    + FloatWindowPlayerService.isStopPlayer(source) + "，source : " + source);
            //这里判断是否加入了画中画，如果没有话，就停掉播放
            mVideoModel.onDestroy(FloatWindowPlayerService.isStopPlayer(source)|| mVideoModel.closeForOpenNewRoom, true);
        }
        super.onDestroy();
        // After the superclass teardown, running transitions on this window are dropped, the
        // monitor is closed and every Rx subscription is disposed.
        removeActivityFromTransitionManager(this);
        monitor.onDestroy();
        CompositeDisposable.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mVideoModel != null) {
            mVideoModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }

    /**
     * Starts the Intent unless a running video room already shows the same room. A type-1 launch
     * without anchorId, or a type-3 launch with an empty vid, returns false without starting
     * anything. In list order, video rooms before the match have their player stopped, the match
     * may switch tabs, and every activity after it is finished. Returns true only when a new
     * activity was started.
     */
    public static boolean startStickVideoRoomActivity(Context context, Intent intent) {
        int videoType = intent.getIntExtra("video_type", 1);
        if (videoType == 1) {
            long newAnchorId = intent.getLongExtra("anchorId", -1);
            if (newAnchorId == -1) {
                return false;
            }
        } else if (videoType == 3) {
            String newVodId = intent.getStringExtra("vid");
            if (Checker.isEmpty(newVodId)) {
                return false;
            }
        }
        List<Activity> activities = BaseApplication.getBaseApplication().runningActivity;
        boolean result = false;
        for (int i = 0; i < activities.size(); ++i) {
            Activity activity = activities.get(i);
            // Once the match is found, everything later in the list is closed, through realFinish
            // for BaseActivity subclasses and finish otherwise.
            if (result) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity)activity).realFinish();
                } else {
                    activity.finish();
                }
            } else {
                if (activity instanceof VideoRoomActivity && ((VideoRoomActivity) activity).mVideoModel != null) {
                    VideoRoomActivity videoActivity = (VideoRoomActivity)activity;
                    VideoRoomContext videoRoomContext = videoActivity.mVideoModel.getVideoRoomContext();
                    if (CheckRoomTheSame(videoRoomContext, intent)) {
                        // In a type-1 room, a tabid of 0 or more selects that tab; the default -1
                        // means no tab was requested.
                        if (videoRoomContext.videoType == 1 &&
                                intent.getIntExtra("tabid", -1) >= 0 && videoActivity.mVideoModel.getRoomDecorators() != null) {
                            videoActivity.mVideoModel.getRoomDecorators().setCurrentTab(intent.getIntExtra("tabid", -1));
                        }
                        result = true;
                    } else {
                        videoActivity.stopVideoPlayer();
                    }
                }
            }
        }
        if (!result) {
            context.startActivity(intent);
        }
        return !result;
    }

    /**
     * Scans the running activities in list order before a room opens. The first video room showing
     * the same room is finished along with everything after it. The first one of the same type but
     * a different room stops playing and stays, while everything after it is finished. A room of
     * another type stops playing. Finally, the floating player gets a chance to close for this
     * Intent.
     */
    public static void beforeStartActivity(Context context, Intent intent) {
        List<Activity> activities = BaseApplication.getBaseApplication().runningActivity;
        if (!Checker.isEmpty(activities)) {
            boolean checkSame = false;
            for (int i = 0; i < activities.size(); ++i) {
                Activity activity = activities.get(i);
                if (checkSame) {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity)activity).realFinish();
                    } else {
                        activity.finish();
                    }
                } else {
                    if (activity instanceof VideoRoomActivity) {
                        VideoRoomActivity videoActivity = ((VideoRoomActivity) activity);
                        if (videoActivity.mVideoModel != null) {
                            VideoRoomContext videoRoomContext = videoActivity.mVideoModel.getVideoRoomContext();
                            if (CheckRoomTheSame(videoRoomContext, intent)) {
                                // 如果发现目标跳转同样的 VideoRoom，则结束它及其后的 Activity
                                ((BaseActivity)activity).realFinish();
                                checkSame = true;
                            } else {
                                if (CheckRoomTypeTheSame(videoRoomContext, intent)) {
                                    checkSame = true;
                                } else {
                                    // 跳转点播时，若栈顶是同类型的直播间则结束它
                                    int videoType = intent.getIntExtra("video_type", 1);
                                    // When the target is video type 3 and the last listed activity
                                    // is a video room of that same type, that last activity is
                                    // finished.
                                    if (videoType == 3 && activities.size() > 0 && (activities.get(activities.size() - 1) instanceof VideoRoomActivity)) {
                                        VideoRoomViewModel endModel = ((VideoRoomActivity)activities.get(activities.size() - 1)).mVideoModel;
                                        if (endModel != null && endModel.getVideoRoomContext().videoType == videoType) {
                                            ((BaseActivity) activities.get(activities.size() - 1)).realFinish();
                                        }
                                    }
                                }
                                videoActivity.stopVideoPlayer();
                            }
                        }
                    }
                }
            }
        }

        IFloatWindowPlayer videoPlayer = FloatWindowPlayerService.getVideoPlayer();
        if (videoPlayer != null) {
            videoPlayer.tryCloseWhenOpenRoom(intent);
        }
    }

    /**
     * Stops the player of every running VideoRoomActivity without finishing any of them.
     */
    public static void stopBackgroundPlay() {
        List<Activity> activities = BaseApplication.getBaseApplication().runningActivity;
        for (int i = 0; i < activities.size(); ++i) {
            Activity activity = activities.get(i);
            if (activity instanceof VideoRoomActivity) {
                VideoRoomActivity videoActivity = ((VideoRoomActivity) activity);
                videoActivity.stopVideoPlayer();
            }
        }
    }

    /**
     * True when the Intent's video_type, defaulting to 1, equals the room's type.
     */
    private static boolean CheckRoomTypeTheSame(VideoRoomContext videoRoomContext, Intent intent) {
        int videoType = intent.getIntExtra("video_type", 1);
        if (videoRoomContext.videoType != videoType) {
            return false;
        }
        return true;
    }

    /**
     * The type must match first. Type 1 then compares anchorId, where a missing extra reads -1,
     * and type 3 compares vid with TextUtils.equals, so two nulls match. Any other type never
     * counts as the same room; e.g. two type-2 rooms return false.
     */
    private static boolean CheckRoomTheSame(VideoRoomContext videoRoomContext, Intent intent) {
        int videoType = intent.getIntExtra("video_type", 1);
        if (videoRoomContext.videoType != videoType) {
            return false;
        }
        if (videoType == 1) {
            long newAnchorId = intent.getLongExtra("anchorId", -1);
            if (newAnchorId != videoRoomContext.anchorId) {
                return false;
            }
        } else if (videoType == 3) {
            String oldVodId = videoRoomContext.vodId;
            String newVodId = intent.getStringExtra("vid");
            if (!TextUtils.equals(newVodId, oldVodId)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    public void stopVideoPlayer() {
        if (mVideoModel != null) {
            mVideoModel.stopPlayer();
        }
    }

    /**
     * Instead of opening a browser, posts a PlayingEntranceWeexEvent on the room's own RxBus: type
     * 2 for live and 6 otherwise, with animateType 1 and needLogin false. Returns true when
     * posted, and false without a model or with a null or empty URL.
     */
    public boolean interceptBrowserOpen(String url, boolean live) {
        if (mVideoModel != null && !TextUtils.isEmpty(url)) {
            int type = 6;
            if (live) {
                type = 2;
            }
            PlayingEntranceWeexEvent weexEvent = new PlayingEntranceWeexEvent(type);
            weexEvent.url = url;
            weexEvent.animateType = 1;
            weexEvent.needLogin = false;
            mVideoModel.getRxBus().post(weexEvent);
            return true;
        }
        return false;
    }

    public VideoRoomViewModel getVideoModel() {
        return this.mVideoModel;
    }

    /**
     * For BaseDialog: true only when a model and room exist and the room's current state asks for
     * full screen.
     */
    @Override
    public boolean needFullScreen() {
        return mVideoModel != null && mVideoModel.getVideoRoom() != null && mVideoModel.getVideoRoom().getState().needFullScreen();
    }

    /**
     * After a dialog detaches, posts a task to the UI handler that re-hides the navigation bar.
     * The model and room are checked again when the task runs because switchVideoRoom may replace
     * them in between, and DemandVideoRoom rooms are skipped.
     */
    @Override
    public void onDialogDetached() {
        if (mVideoModel != null && mVideoModel.getVideoRoom() != null) {
            BaseApplication.sUiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mVideoModel != null && mVideoModel.getVideoRoom() != null && !(mVideoModel.getVideoRoom() instanceof DemandVideoRoom)) {
                        mVideoModel.getVideoRoom().getState().tryHideNavigationBar();
                    }
                }
            });
        }
    }

    // 通过反射移除 TransitionManager 中当前 DecorView 正在运行的过渡
    private void removeActivityFromTransitionManager(Activity activity) {
        // The reflection below reads the platform field sRunningTransitions; below Lollipop
        // nothing is done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // Any reflection failure, such as a renamed field, a different type or blocked access, is
        // swallowed and leaves transitions untouched.
        try {
            Field field = TransitionManager.class.getDeclaredField("sRunningTransitions");
            field.setAccessible(true);
            ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> runningTransitions =
                    (ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>) field.get(TransitionManager.class);
            if (runningTransitions.get() == null || runningTransitions.get().get() == null) {
                return;
            }
            ArrayMap transitions = runningTransitions.get().get();
            View decorView = activity.getWindow().getDecorView();
            if (transitions.containsKey(decorView)) {
                ArrayList<Transition> sceneChangeTransitions = (ArrayList<Transition>) transitions.get(decorView);
                // removeAll with the list itself empties it in place; the decor view's map entry
                // remains with an empty list.
                sceneChangeTransitions.removeAll(sceneChangeTransitions);
            }
        } catch (Throwable reflectException) {

        }
    }

    /**
     * Supplies the current room's RxBus, or null before a model exists.
     */
    @Nullable
    @Override
    public RxBus fetchRxBus() {
        return mVideoModel != null ? mVideoModel.getRxBus() : null;
    }

    /**
     * Delegates to the room decorators; null without a model or decorators.
     */
    @Nullable
    @Override
    public RedPacketVisibleEvent fetchInitialRedPacketVisibleEvent() {
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            return mVideoModel.getRoomDecorators().fetchInitialRedPacketVisibleEvent();
        }
        return null;
    }
}
