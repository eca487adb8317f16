/*
 * Hosts one shared video player that floats over a scrolling list of recommended videos. It moves
 * itself to sit on the playing list item in portrait and fills the screen in landscape. Callers
 * start an item through playItem, whose network check may defer the start to a confirm callback;
 * doPlayItem then stops the old item, points the room config and decorator at the new one and
 * starts it. The player's play and progress callbacks drive play-time accounting, danmaku, the
 * anchor follow button and one recommend request per video id. The muted and danmakuEnabled flags
 * are static and so shared by every instance, and destroy undoes the registrations made in init.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.net.NetworkChangeListener;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.anchor.AnchorFollowInfo;
import com.tencent.jaltalor.data.model.barrage.BarrageData;
import com.tencent.jaltalor.data.model.danmaku.DanmakuItem;
import com.tencent.jaltalor.data.model.history.UserWatchHistory;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.tab.VideoTabItem;
import com.tencent.jaltalor.data.repository.AnchorRepositoryImpl;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.databinding.LayoutFloatVideoBinding;
import com.tencent.jaltalor.decorators.videoroom.PlayConfirm;
import com.tencent.jaltalor.decorators.videoroom.decorator.player.FloatVideoDecorator;
import com.tencent.jaltalor.decorators.videoroom.helper.PlayerSetupHelper;
import com.tencent.jaltalor.decorators.videoroom.listener.VideoPlayListener;
import com.tencent.jaltalor.decorators.videoroom.listener.VideoProgressListener;
import com.tencent.jaltalor.decorators.videoroom.player.VideoPlayer;
import com.tencent.jaltalor.domain.interactor.anchor.FollowAnchor;
import com.tencent.jaltalor.domain.interactor.anchor.GetAnchorFollowState;
import com.tencent.jaltalor.domain.interactor.video.MarkEnterVideoRoom;
import com.tencent.jaltalor.domain.interactor.videotab.SaveWatchHistory;
import com.tencent.jaltalor.domain.interactor.videotab.VideoTabConfig;
import com.tencent.jaltalor.helper.freeflow.FreeFlowHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.util.VideoPlayConfig;
import com.tencent.jaltalor.presentation.floatwindowplayer.FloatWindowPlayerService;
import com.tencent.jaltalor.presentation.viewmodels.video.danmaku.DanmakuViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videotab.RecommVideoViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videotab.VideoItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videotab.VideoReportListener;
import com.tencent.jaltalor.presentation.viewmodels.video.videotab.VideoTabPlayListener;
import com.tencent.jaltalor.presentation.widget.video.VideoCommentDialog;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.clarity.ClarityItem;
import com.tencent.jaltalor.presentation.widget.video.controller.ClarityPanel;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar;
import com.tencent.jaltalor.presentation.widget.video.controller.videoTab.DemandVideoTabBottomBar;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class FloatVideoContainer extends FrameLayout implements View.OnClickListener, VideoPlayListener, VideoProgressListener, RoomTopBar.OnIconItemClickListener, ClarityPanel.OnClarityChangeListener {
    private static final String TAG = "FloatVideoContainer";

    /**
     * Static, so a toggle in one container carries over to every other instance and to later ones;
     * read by onVideoStart and the pause/resume button.
     */
    public static boolean danmakuEnabled = true;
    /**
     * Set from the network type only by the first instance ever initialised, then changed by the
     * mute icon and by VolumeReceiver when the music volume reaches or leaves zero.
     */
    public static boolean muted = false;

    /**
     * Follow button states; setFollowBtnState maps each to a right margin: hidden -78dp, folded
     * -48dp, shown 0.
     */
    private static final int FOLLOW_STATE_HIDDEN = 0;
    private static final int FOLLOW_STATE_FOLDED = 1;
    private static final int FOLLOW_STATE_SHOWN = 2;

    /**
     * Static, so only the very first init in the process derives muted from whether the network is
     * mobile.
     */
    private static boolean firstInit = true;

    /**
     * Music-stream volume, refreshed by VolumeReceiver; playItem forces a silent start while it is
     * 0.
     */
    public int currentVolume;
    /**
     * Threshold used twice in checkReportPlayTrigger: once against the played share of the video
     * and once against the raw position.
     */
    private static final float PLAY_TRIGGER_RATIO = 0.5f;

    private Context context;
    /**
     * 2 is the full-screen landscape mode set through setOrientation; several checks treat any
     * value other than 1 or 2 the same as 2.
     */
    private int orientation = 1;
    /**
     * Height of a 16:9 frame at full screen width, used as the portrait layout height.
     */
    private int portraitHeight;
    private LayoutFloatVideoBinding binding;
    private DemandVideoTabBottomBar tabBottomBar;

    /**
     * Start of the current play segment for duration reports; reportPlayDuration resets it to 0,
     * and 0 means there is nothing to report.
     */
    private long playStartTime = 0;

    /**
     * Together with pauseStartTime and pausedSeconds, this feeds getTotalValidPlayDuration; all
     * three are reset in onVideoStart.
     */
    private long playTimeBase = 0;
    /**
     * Non-zero while a pause or buffering interval is open; accumulatePauseTime folds it into
     * pausedSeconds and clears it.
     */
    private long pauseStartTime = 0;
    private long pausedSeconds = 0;

    /**
     * stopPlay nulls curPlayingItem but keeps lastPlayingItem, so danmaku callbacks, completion
     * and cover-click replay can still reach the most recent video.
     */
    private VideoItemViewModel curPlayingItem;
    private VideoItemViewModel lastPlayingItem;
    private VideoRoomConfig roomViewModel;
    private RecommVideoViewModel recommVideoViewModel;

    private VideoRoomViewModel videoModel;
    private DanmakuViewModel danmakuViewModel;
    private VideoTabPlayListener videoTabPlayListener;
    private FloatVideoDecorator playerDecorator;
    private VideoReportListener videoReportListener;

    private FloatVideoContainer.TryGetRecommendListener tryGetRecommendListener;
    private FloatVideoContainer.HiddenTipsListener hiddenTipsListener;

    /**
     * Video ids that already triggered a recommend request; only keys matter. Nothing in this
     * class removes entries, so each id fires at most once per instance.
     */
    private ArrayMap<String, String> reportedKeys = new ArrayMap<>();
    /**
     * Holds the anchor id whose follow state was last fetched, so checkAnchorFollowState queries
     * each anchor once; stopPlay resets it to 0.
     */
    private long lastReportedVid;

    private ClarityPanel clarityPanel;

    /**
     * Items whose follow button has already been shown once; on a later video from the same item
     * the button appears folded and without animation.
     */
    private Set<VideoTabItem> followedItems = new HashSet<>();
    private VideoPanelContainer panelContainer;

    private AudioManager audioManager;
    private RoomTopBar topBar;

    /**
     * Sum of list scroll deltas since the last recordTranslationStart; onListScroll negates it
     * into moveDelta.
     */
    private int scrollOffset;
    /**
     * Translation baseline: the Y offset of the playing item's play area when the container was
     * last snapped to it, added to moveDelta while the list scrolls.
     */
    private float originalHeight;
    private float moveDelta;

    VolumeReceiver volumeReceiver;

    private VideoCommentDialog commentView;

	/**
	 * Seconds of play before the follow button may appear, and seconds before a shown button
	 * folds; init overrides both from VideoTabConfig.
	 */
	private int showFollowDelay = 10;
	private int foldFollowDelay = 5;
	/**
	 * Starts at 0, the hidden state, and is updated at once by setFollowBtnState, even before its
	 * animation ends.
	 */
	private int followBtnState;


    /**
     * Tracks hardware volume changes so the mute icon and the shared muted flag follow the system
     * music volume.
     */
    private class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the system volume-change broadcast action registered in
            // registerVolumeReceiver.
            if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Logger.i(TAG, "VolumeReceiver receive currVolume is " + currentVolume);
                // Volume 0 marks the shared flag muted. A non-zero volume clears it and also
                // unmutes the playing item; reaching 0 only changes the flag and icon here.
                muted = currentVolume == 0 ? true : false;
                if (currentVolume != 0) {
                    setMute(false);
                }
                // 512 is the mute icon id in the top bar, the same id handled by onIconItemClick;
                // a null view means the icon is not present.
                ImageView view = (ImageView) topBar.getIconView(512);
                if (view != null) {
					view.setImageResource(muted ? R.drawable.video_open_mute : R.drawable.video_close_mute);
                }

            }
        }
    }

    /**
     * Holds every Rx subscription started here (history, room mark, follow queries, fold timers);
     * destroy clears them all at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();


    public interface HiddenTipsListener {
        void onHiddenTipsNeeded(VideoItemViewModel playerViewModel);
    }

    /**
     * playTimes is the current item's play count plus one, computed in onProgress; video is null
     * when no item data is available.
     */
    public interface TryGetRecommendListener {
        void onGetRecommend(@Nullable VideoTabItem video, int playTimes);
    }

    /**
     * Each constructor runs the same init, so inflation, player setup and receiver registration
     * happen however the view is created.
     */
    public FloatVideoContainer(Context context) {
        super(context);
        init(context);
    }

    public FloatVideoContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatVideoContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Drops both item references without stopping playback; stopPlay is the call that actually
     * stops and reports.
     */
    public void clearPlayItems() {
        curPlayingItem = null;
        lastPlayingItem = null;
    }

    /**
     * Order matters: views are inflated before initViews binds them, and the player model from
     * initVideoRoom must exist before initDanmaku wraps it.
     */
    private void init(Context context) {
        this.context = context;
        try {
            // Config slot 0 holds the show delay. A non-numeric or null value makes parseInt throw
            // NumberFormatException, which keeps the default of 10 seconds.
            String showDelay = VideoTabConfig.getInstance().getValue(0);
            showFollowDelay = Integer.parseInt(showDelay);
        } catch (NumberFormatException e) {
            Logger.e(TAG, "show follow btn time convert error NumberFormatException");
        }

        try {
            // Config slot 1 holds the fold delay; as above, a bad value keeps the default of 5
            // seconds.
            String foldDelay = VideoTabConfig.getInstance().getValue(1);
            foldFollowDelay = Integer.parseInt(foldDelay);
        } catch (NumberFormatException e) {
            Logger.e(TAG, "flod follow btn time convert error NumberFormatException");
        }

        Logger.i(TAG, "show follow btn time is " + showFollowDelay);
        Logger.i(TAG, "flod follow btn time is " + foldFollowDelay);

        // Runs only once per process because firstInit is static; later instances inherit whatever
        // muted state is current.
        if (firstInit) {
            muted = NetworkUtil.isMobile(context);
            firstInit = false;
        }

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Initial music volume; playItem relies on it before any volume broadcast has arrived.
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Inflates and attaches the layout to this view, so every binding field refers to children
        // of this container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.layout_float_video, this, true);
        // Uses long arithmetic before narrowing: a 1080-pixel-wide screen gives 1080 * 9 / 16 =
        // 607 pixels.
        portraitHeight = (int) (DeviceInfoUtil.getScreenWidth(this.context) * 9L / 16);

        setBackgroundColor(Color.BLACK);

        initViews();

        initVideoRoom();
        initDanmaku();

        // Registered on the application context; destroy removes the same listener instance.
        NetworkUtil.addListener(BaseApplication.getBaseApplication().getApplication(), networkListener);

        // The receiver stays registered until destroy calls unregisterVolumeReceiver.
        registerVolumeReceiver();
    }

    public void resetBottomBar() {
        binding.videoTabBottomBar.reset();
    }

    private void initViews() {
        // Placeholder model so the binding and bottom bar have something to bind before any real
        // item plays.
        VideoItemViewModel playerViewModel = new VideoItemViewModel();
        binding.setPlayerViewModel(playerViewModel);
        binding.videoTabBottomBar.bind(playerViewModel, null);
        // In portrait, touches are not consumed and so pass through to the list under the
        // container. In any other orientation every touch is consumed, and a finger lift toggles
        // the controller of the playing item.
        binding.videoTouchLayer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                boolean consumed = false;
                if(orientation == 1) {
                } else {
                    consumed = true;
                    if(event.getAction() == MotionEvent.ACTION_UP && curPlayingItem != null){
                        // In landscape a visible controller is hidden outright; in every other
                        // case the controller's visibility is toggled.
                        if(curPlayingItem.controllerVisible.get() && orientation == 2){
                            curPlayingItem.hideController();
                        }else{
                            curPlayingItem.toggleController();
                        }
                    }
                }
                return consumed;
            }
        });

        // All of these buttons share onClick, which switches on the view id.
        binding.videotabAnchorFollow.setOnClickListener(this);

        tabBottomBar = binding.videoTabBottomBar;
        tabBottomBar.binding.controllerGiftView.setOnClickListener(this);
        tabBottomBar.binding.controllerCommentView.setOnClickListener(this);
        tabBottomBar.binding.landPlayStartPauseBtn.setOnClickListener(this);
        tabBottomBar.binding.sendDanmu.setOnClickListener(this);
        topBar = binding.roomTopBar;
        // Top bar icon taps arrive in onIconItemClick with the icon's numeric id.
        topBar.setOnIconItemClickListener(this);
    }


    /**
     * The receiver is registered on the stored context, which must be the same context used to
     * unregister it.
     */
    private void registerVolumeReceiver() {
        volumeReceiver = new VolumeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        context.registerReceiver(volumeReceiver, filter);
    }

    public void setRecommVideoViewModel(RecommVideoViewModel recommVideoViewModel) {
        this.recommVideoViewModel = recommVideoViewModel;
    }

    public void setTryGetRecommendVideo(FloatVideoContainer.TryGetRecommendListener listener) {
        tryGetRecommendListener = listener;
    }

    public void setHiddenCurrentVideoTips(FloatVideoContainer.HiddenTipsListener listener) {
        hiddenTipsListener = listener;
    }


    private void unregisterVolumeReceiver() {
        // Guards against destroy running before registration; the field itself is never cleared
        // here.
        if (volumeReceiver != null) {
            context.unregisterReceiver(volumeReceiver);
        }
    }

    @Override
    public void onClarityChanged(ClarityItem clarity, int clarityPosition) {
        // A null clarity leaves the panel open and changes nothing.
        if (clarity != null) {
            clarityPanel.dismiss();
            if (curPlayingItem != null) {
                // Restarts at the bottom bar's seek position, or 0 when there is no bottom bar,
                // with sound unless muted.
                curPlayingItem.switchClarity(tabBottomBar == null ? 0 : tabBottomBar.getSeekProgress(), clarity, !muted);
                // Shows the first two characters of the clarity name as the top bar label, so the
                // name must be at least two characters long or substring throws.
                setVideoClarity(clarity.name.substring(0, 2));
            }
        }
    }

    @Override
    public void onIconItemClick(int action, View actionView) {
        View view = actionView;
        // Each case handles one top bar icon id: back, danmaku toggle, mute toggle, clarity panel,
        // reload at current clarity, more, report and complain.
        switch (action) {
            case 1:
            	if (videoTabPlayListener != null) {
                    videoTabPlayListener.onBackClick();
                }
                break;
            case 256:
                if (curPlayingItem == null) {
                    break;
                }

                // Flips the shared danmaku flag, swaps the icon, reports a close, and shows a
                // toast for the new state.
                if (danmakuEnabled) {
                    danmakuEnabled = false;
                    danmakuViewModel.hideDanmaku(0);
                    ((ImageView) view).setImageResource(R.drawable.video_close_danmaku);

                    if (videoReportListener != null) {
                        videoReportListener.reportDanmakuClose(curPlayingItem.getVideoItem());
                    }

					ToastUtil.makeText(context, R.string.closed_danmaku, 0).show();
                } else {
                    danmakuEnabled = true;
                    danmakuViewModel.showDanmaku(1);
                    ((ImageView) view).setImageResource(R.drawable.video_open_danmaku);

					ToastUtil.makeText(context, R.string.opened_danmaku, 0).show();
                }
                break;
            case 512:
                if (curPlayingItem != null) {
                    // Only acts while an item is playing, so tapping mute with nothing playing
                    // leaves the shared flag unchanged.
                    muted = !muted;
					((ImageView) view).setImageResource(muted ? R.drawable.video_open_mute : R.drawable.video_close_mute);
                    setMute(!muted);
                }
                break;
            case 1024:
                if (curPlayingItem != null) {
                    // The panel opens only when the player reports a current clarity; the
                    // controller is toggled so it does not sit over the panel.
                    ClarityItem currClarity = videoModel.getPlayer().getCurrentClarity();
                    List<ClarityItem> clarities = videoModel.getPlayer().getClarityList();
                    if (currClarity != null) {
                        clarityPanel.setData(clarities, currClarity);
                        clarityPanel.show();
                        curPlayingItem.toggleController();
                    }
                }
                break;
            case 2048: {
                // Reloads the current clarity from the current seek position. videoModel always
                // exists after init, so it can be read before the item check.
                ClarityItem currClarity = videoModel.getPlayer().getCurrentClarity();
                if (curPlayingItem != null && currClarity != null) {
                    curPlayingItem.switchClarity(tabBottomBar == null ? 0 : tabBottomBar.getSeekProgress(), currClarity, !muted);
                }
                break;
            }
            case 4096:
                if (videoTabPlayListener != null && curPlayingItem != null) {
                    videoTabPlayListener.onMoreClick(curPlayingItem);
                }
                break;
            case 8192:
                if (videoTabPlayListener != null) {
                    // Report and complain pass curPlayingItem even when it is null, leaving that
                    // case to the listener.
                    videoTabPlayListener.onReportClick(curPlayingItem);
                }
                break;
            case 16384:
                if (videoTabPlayListener != null) {
                    videoTabPlayListener.onComplainClick(curPlayingItem);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Seconds since playTimeBase minus closed pauses and any still-open pause, with each part
     * truncated to whole seconds. Example: base at 10,000 ms, now 70,000 ms, pausedSeconds 5, open
     * pause since 60,000 ms gives 60 - 5 - 10 = 45. Returns 0 when playTimeBase is 0.
     */
    public long getTotalValidPlayDuration() {
        long validSeconds = 0;
        if (playTimeBase != 0) {
            long bestTime = SystemClock.elapsedRealtime();
            long durationSeconds = (bestTime - playTimeBase) / 1000 - pausedSeconds;
            long hangingSeconds = 0;
            if (pauseStartTime != 0) {
                hangingSeconds = (bestTime - pauseStartTime) / 1000;
            }
            validSeconds = durationSeconds - hangingSeconds;
        }
        return validSeconds;
    }


    private void initVideoRoom() {
        // The room config is created once and reused for every item; doPlayItem swaps its video
        // item and play info each time.
        roomViewModel = VideoRoomConfig.create();
        roomViewModel.roomStyle = 1;
        roomViewModel.fromType = 3;
        roomViewModel.isFloatPlay = true;
        // The cast requires the container's context to be a FragmentActivity, or a
        // ClassCastException is thrown here.
        videoModel = new VideoRoomViewModel((FragmentActivity) context, roomViewModel);
        // Routes start, buffering, completion, error and progress events from the shared player to
        // this container.
        videoModel.getPlayer().addPlayListener((VideoPlayListener) this);
        videoModel.getPlayer().addProgressListener((VideoProgressListener) this);
        // The decorator is created once; doPlayItem binds it to each new item before installing it
        // on the player.
        playerDecorator = new FloatVideoDecorator(getContext(), videoModel.getPlayer());

        clarityPanel = new ClarityPanel(context, null);
        // Clarity choices come back through onClarityChanged.
        clarityPanel.setListener(this);
    }

    private void initDanmaku() {
        // Needs videoModel, so initVideoRoom must run before it.
        danmakuViewModel = new DanmakuViewModel(videoModel);
        danmakuViewModel.attachView(binding.danmakuView);
        danmakuViewModel.setDanmakuListener(new DanmakuViewModel.DanmakuListener() {
            @Override
            public void onDanmakuShown(DanmakuItem item) {
                // Uses lastPlayingItem rather than curPlayingItem, so danmaku that keep showing
                // after stopPlay are still reported against the last video.
                if (lastPlayingItem != null) {
                    if (videoReportListener != null) {
                        videoReportListener.reportDanmakuShow(lastPlayingItem.getVideoItem());
                    }
                    lastPlayingItem.setDanmakuState(1);
                }
            }

            @Override
            public void onDanmakuEnd() {
                if (lastPlayingItem != null) {

                    if (videoReportListener != null) {
                        videoReportListener.reportDanmakuEnd(lastPlayingItem.getVideoItem());
                    }
                }
            }
        });
    }

    /**
     * Mobile connection, network switch and loss all pause auto play; Wi-Fi resumes a paused item;
     * plain connect and disconnect are ignored.
     */
    private NetworkChangeListener networkListener = new NetworkChangeListener() {

        @Override
        public void onConnected() {
        }

        @Override
        public void onMobileConnected(String networkType) {
            stopAutoPlay();
        }

        @Override
        public void onDisconnected() {
        }

        @Override
        public void onWifiConnected(String networkType) {
            resumeOnWifi();
        }

        @Override
        public void onNetworkSwitched(String networkType) {
            stopAutoPlay();
        }

        @Override
        public void onNetworkLost(String networkType) {
            stopAutoPlay();
        }
    };

    private void resumeOnWifi() {
        // Network callbacks may arrive off the main thread, and resuming touches views, so the
        // work is posted to the UI handler in that case.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    resumePausedPlay();
                }
            });
        } else {
            resumePausedPlay();
        }
    }

    private void resumePausedPlay() {
        // Only an item whose playStatus is 3 is resumed, through the network check with
        // checkBackGround false and a togglePlay callback.
        if (curPlayingItem != null && curPlayingItem.playStatus.get() == 3) {
            tryPlayWithNetworkCheck(new PlayConfirm.Callback() {
                @Override
                public void onConfirm() {
                    curPlayingItem.togglePlay();
                }
            }, curPlayingItem, false);
        }
    }

    private void stopAutoPlay() {
        // Runs only while auto play is not already paused. It also sets autoPlayDisabled, which
        // makes tryPlayWithNetworkCheck refuse background starts on mobile.
        if (recommVideoViewModel != null && !recommVideoViewModel.isAutoPlayPaused()) {
            recommVideoViewModel.pauseAutoPlay();
            recommVideoViewModel.autoPlayDisabled = true;
        }
    }

    /**
     * With reportPlayStart false (final stop or error) it first sends a play report, clears
     * playTimeBase and closes any open pause. It then reports seconds since playStartTime as text,
     * e.g. start 5,000 ms and now 17,500 ms gives "12.5". It clears playStartTime so a repeat call
     * reports nothing until a new segment starts.
     */
    private void reportPlayDuration(VideoTabItem videoItem, boolean reportPlayStart) {
        if (!reportPlayStart) {
            reportPlayStart(videoItem);
            playTimeBase = 0;
            accumulatePauseTime();
        }

        if (videoReportListener != null && playStartTime > 0) {
            float playDration = (float) (SystemClock.elapsedRealtime() - playStartTime) * 1.0f / 1000;
            Logger.d(TAG, "reportPlayDration playDration = " + playDration);
            videoReportListener.reportPlayDuration(String.valueOf(playDration), videoItem);
            playStartTime = 0;
        }
    }

    private void reportPlayStart(VideoTabItem videoItem) {
        if (videoReportListener != null) {
            videoReportListener.reportPlay(videoItem);
        }
    }

    private void reportFollowExposure(VideoTabItem videoItem) {
		if (videoReportListener != null) {
            Logger.d(TAG, "reportFollowBtnExplosure " + videoItem);
			videoReportListener.reportFollowBtnExposure(videoItem);
        }
    }

    private void reportFollowSuccess(VideoTabItem videoItem) {
		if (videoReportListener != null) {
            Logger.d(TAG, "reportFollowSucess " + videoItem);
			videoReportListener.reportFollowSuccess(videoItem);
        }
    }


    // Returns true when the network state holds playback back; the caller then leaves starting to the callback.
    private boolean tryPlayWithNetworkCheck(final PlayConfirm.Callback runnable, final VideoItemViewModel playerViewModel, final boolean checkBackGround) {
        // Each branch either returns false, so the caller plays at once, or shows a network tip
        // and returns true. With no network, an unprepared item and a background request, it
        // returns true and stores no callback, so nothing starts.
        boolean checkFailed = false;

        if (!NetworkUtil.isAvailable(BaseApplication.getApplicationContext()) && !playerViewModel.isPrepared() && checkBackGround) {
            checkFailed = true;
        } else if (NetworkUtil.isMobile(BaseApplication.getApplicationContext())) {
            // Free-flow users with an inactive free flow fall through to a normal start; an active
            // one gets a tip whose status depends on the request and current playStatus, and the
            // confirm callback is kept on the item.
            if (FreeFlowHelper.getInstance().isFreeFlowUser()) {
                if (!FreeFlowHelper.getInstance().isFreeFlowActive()) {
                    return false;
                }
                if (checkBackGround && playerViewModel.playStatus.get() != 2) {
                    startPlayItem(playerViewModel, 0);
                } else {
                    startPlayItem(playerViewModel, 2);
                }
                playerViewModel.playCallback = runnable;
            } else {
                // Until mobile play is allowed, a tip is shown, status 0 or 1 depending on request
                // and item, and the confirm callback waits on the item.
                if (!VideoPlayConfig.allowMobilePlay) {
                    if (checkBackGround && playerViewModel.playStatus.get() != 1 && curPlayingItem != playerViewModel) {
                        startPlayItem(playerViewModel, 0);
                    } else {
                        startPlayItem(playerViewModel, 1);
                    }

                    playerViewModel.playCallback = runnable;
                } else {
                    // With mobile play allowed, foreground starts, disabled auto play, or an item
                    // already loading or showing a tip return false and play directly. A
                    // background start instead shows tip 0 and returns true without storing a
                    // callback.
                    if (!checkBackGround || recommVideoViewModel.autoPlayDisabled ||
                            playerViewModel.loadingVisible.get() || playerViewModel.tipVisible.get()) {
                        return false;
                    }
                    startPlayItem(playerViewModel, 0);
                }
            }
            checkFailed = true;
        } else {
            checkFailed = false;
        }

        return checkFailed;
    }


    /**
     * Prepares an item for a network tip without starting playback: shows the tip, clears danmaku,
     * reports the running segment of the current item without a play event, hides the error layout
     * and shows the cover.
     */
    private void startPlayItem(VideoItemViewModel playerViewModel, int status) {
        if (playerViewModel != null) {
            playerViewModel.showNetworkTip(status);
            if (danmakuViewModel != null) {
                danmakuViewModel.clear();
            }
            if (curPlayingItem != null) {
                reportPlayDuration(curPlayingItem.getVideoItem(), true);
            }
            binding.playErrorLayout.setVisibility(GONE);
            binding.coverLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Global flag; once set, tryPlayWithNetworkCheck takes its allowed-mobile branch for every
     * container.
     */
    public void allowMobilePlay() {
        VideoPlayConfig.allowMobilePlay = true;
    }


    private void doPlayItem(final VideoItemViewModel playerViewModel, boolean reopen, boolean keepPlayProgress, boolean needVoice, boolean checkBackGround) {

        // && binds tighter than ||. A restart happens for a new item, when keepPlayProgress forces
        // it, or when the current item neither started nor prepared. Replaying a started or
        // prepared current item skips this block and only applies the reopen move. A null
        // curPlayingItem always differs from a non-null argument, so the last clause is not
        // reached.
        if (playerViewModel != curPlayingItem && context != null || keepPlayProgress || !curPlayingItem.started.get() && !curPlayingItem.isPrepared()) {
            // Closes the float window player first so that player and this one do not play at the
            // same time.
            FloatWindowPlayerService.closeFloatWindow(true, true);
            // Removes the landscape retry listener that onVideoError may have set.
            binding.playStatusView.setOnClickListener(null);
            binding.playStatusView.setClickable(false);
            // Must run before curPlayingItem is replaced, so the final duration report goes to the
            // outgoing item.
            stopPlay();

            VideoTabItem item = playerViewModel.getVideoItem();
            // The room config must describe the new item before PlayerSetupHelper copies it onto
            // the shared player.
            roomViewModel.setVideoItem(item);
            curPlayingItem = playerViewModel;
            lastPlayingItem = curPlayingItem;
            roomViewModel.playInfo = curPlayingItem.getPlayInfo();

            PlayerSetupHelper.apply(roomViewModel, videoModel.getPlayer());
            // The decorator is bound to the new item before being installed, so the player never
            // runs with a stale item binding.
            playerDecorator.bindVideoItem(curPlayingItem);
            videoModel.getPlayer().setDecorator(playerDecorator);

            curPlayingItem.startPlay(needVoice, checkBackGround);

            // Watch history is saved only for logged-in users; the room mark below is sent either
            // way.
            if (AccountUtil.isLogin()) {
                UserWatchHistory watchHistory = buildWatchHistory(item);
                saveWatchHistory(watchHistory);
            }

            markEnterVideoRoom(item.videoInfo);

            if (videoReportListener != null) {
                videoReportListener.reportVideoStart(lastPlayingItem.getVideoItem());
            }
        }

        // reopen snaps the container onto the item's play area using the tab-click branch of
        // startMoveVideoContainer.
        if (reopen) {
            startMoveVideoContainer(true);
        }
    }

    private void saveWatchHistory(final UserWatchHistory userWatchHistory) {
        // Fire-and-forget: success and failure are only logged, and the subscription is kept so
        // destroy can cancel it.
        subscriptions.add(
                new SaveWatchHistory(userWatchHistory).execute().subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Logger.d(TAG, "saveWatchHistory success, userWatchHistory=" + userWatchHistory.toString());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e(TAG, throwable.toString());
                    }
                })
        );
    }

    private UserWatchHistory buildWatchHistory(VideoTabItem item) {
        UserWatchHistory watchHistory = new UserWatchHistory();

        watchHistory.vid = item.videoInfo.vid;
        watchHistory.title = item.videoInfo.title;
        watchHistory.anchorId = item.anchorId;
        // The program id is filled with the video id as well.
        watchHistory.programId = item.videoInfo.vid;
        watchHistory.anchorName = item.anchorName;
        watchHistory.anchorFace = item.anchorFace;
        watchHistory.playCount = item.playCount;
        // Uses the server clock from the application rather than the device clock.
        watchHistory.watchTime = BaseApplication.getBaseApplication().getServerTime();
        watchHistory.isLive = false;
        watchHistory.coverUrl = item.videoInfo.coverUrl;
        watchHistory.duration = item.videoInfo.duration;

        return watchHistory;
    }

    private void markEnterVideoRoom(final VideoInfo video) {
        // As with watch history, the result is only logged and the subscription is kept for
        // destroy.
        subscriptions.add(
                new MarkEnterVideoRoom(
                        VideoRepositoryImpl.getInstance(),
                        video.vid,
                        false,
                        3).setSource(1).execute()
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer integer) {
                                Logger.d(TAG, "markEnterVideoRoom success, vid=" + video.vid);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Logger.d(TAG, "markEnterVideoRoom error, vid=" + video.vid);
                            }
                        })
        );
    }
    /**
     * No-op without a playing item or in landscape, where the container fills the screen at
     * translation 0.
     */
    public void startMoveVideoContainer(boolean isTabClick) {
        if (curPlayingItem == null || orientation == 2) {
            return;
        }

        View vwPlayArea = curPlayingItem.getItemBinding().playArea;
        float targetY;
        if (isTabClick) {
            // Translation is reset to 0 before measuring, because getLocationOnScreen includes it;
            // the difference is then the play area's offset from the container's layout position.
            recordTranslationStart();
            setTranslationY(0);

            int[] playAreaPos = new int[2];
            int[] videoContainerPos = new int[2];
            vwPlayArea.getLocationOnScreen(playAreaPos);
            getLocationOnScreen(videoContainerPos);
            // Example: play area top at 900 px and container top at 300 px gives a target of 600,
            // which also becomes the new baseline.
            targetY = playAreaPos[1] - videoContainerPos[1];
            originalHeight = targetY;
            Logger.d(TAG, "startMoveVideoContaner : playAreaPos[1] = " + playAreaPos[1] + ", videoContainerPos[1] =" + videoContainerPos[1]);
        } else {
            // moveDelta is the negated scroll sum from onListScroll, so after 120 px of scroll a
            // baseline of 600 moves to 480.
            targetY = moveDelta;
            Log.e(TAG, "videoListView moveDelta :" + moveDelta);

        }
        targetY = isTabClick ? targetY : originalHeight + targetY;

        setTranslationY(targetY);
        Logger.d(TAG, "startMoveVideoContaner click = " + isTabClick + ", translationY = " + targetY);

    }


    /**
     * Requests audio focus first, then starts with sound only when the volume is non-zero and the
     * caller asked for it; volume 0 always starts silent.
     */
    public void playItem(final VideoItemViewModel playerViewModel, final boolean reopen, final boolean keepPlayProgress, boolean needVoice, final boolean checkBackGround) {
        requestAudioFocus();
        if (currentVolume != 0 && needVoice) {
            needVoice = true;
        } else {
            needVoice = false;
        }
        final boolean finalNeedVoice = needVoice;
        // The same doPlayItem call is wrapped as the confirm callback, for when a network tip
        // holds the start back.
        boolean checkFailed =
                tryPlayWithNetworkCheck(new PlayConfirm.Callback() {
                    @Override
                    public void onConfirm() {
                        doPlayItem(playerViewModel, reopen, keepPlayProgress, finalNeedVoice, checkBackGround);
                    }
                }, playerViewModel, checkBackGround);

        // false means no tip is blocking, so playback starts immediately.
        if (!checkFailed) {
            doPlayItem(playerViewModel, reopen, keepPlayProgress, finalNeedVoice, checkBackGround);
        }
    }

    /**
     * No-op while nothing is playing; the flag is not stored anywhere else.
     */
    public void setMute(boolean mute) {
        if (curPlayingItem != null) {
            curPlayingItem.setMute(mute);
        }
    }


    /**
     * Fires once per video id when the duration is non-zero, the item's played time is at least
     * half of it, the position is at least 0.5 and the id is new. Example: played 40 of 60 gives
     * 0.67. Any position of 1 or more passes that check.
     */
    private boolean checkReportPlayTrigger(int position, int duration) {
        boolean needReport = false;
        if (curPlayingItem != null) {
            long totalValidDuration = curPlayingItem.getPlayDuration();
            // An item with no data reports under the empty key, which is also recorded, so only
            // the first such item fires.
            String reportKey = "";
            VideoItemViewModel playingItem = getCurPlayingVideoItem();
            if (playingItem != null) {
                VideoTabItem playingItemData = playingItem.getVideoItem();
                if (playingItemData != null) {
                    reportKey = playingItemData.id;
                }
            }

            if (duration != 0 && totalValidDuration * 1.0f / duration >= PLAY_TRIGGER_RATIO &&
                    position * 1.0f >= PLAY_TRIGGER_RATIO && !reportedKeys.containsKey(reportKey)) {
                needReport = true;
                reportedKeys.put(reportKey, TAG);
            }
        }
        return needReport;
    }

    /**
     * Stops and fully reports the current item, then clears it while lastPlayingItem still points
     * at it. The danmaku and follow button reset even when nothing was playing.
     */
    public void stopPlay() {
        if (curPlayingItem != null) {
            curPlayingItem.stopPlay();
            reportPlayDuration(curPlayingItem.getVideoItem(), false);
            curPlayingItem = null;
        }

        danmakuViewModel.clear();
        setFollowBtnState(FOLLOW_STATE_HIDDEN, false);
        // Cleared so the next video fetches its anchor's follow state again, even for the same
        // anchor.
        lastReportedVid = 0;
    }

    /**
     * Starts a fresh scroll-tracking segment from the current translation.
     */
    public void recordTranslationStart() {
        originalHeight = getTranslationY();
        scrollOffset = 0;
    }

    public void setVideoTabPlayListener(VideoTabPlayListener listener) {
        videoTabPlayListener = listener;
    }

    public void setVideoReportListener(VideoReportListener listener) {
        videoReportListener = listener;
    }

    public VideoItemViewModel getCurPlayingVideoItem() {
        return curPlayingItem;
    }

    public VideoItemViewModel getLastPlayingVideoItem() {
        return lastPlayingItem;
    }

    public VideoPlayer getVideoPlayer(int streamType) {
        // Every call returns the same player owned by videoModel.
        return videoModel.getPlayer();
    }

    public LayoutFloatVideoBinding getFloatVideoBinding() {
        return binding;
    }

    public int getPortraitVideoHeight() {
        return portraitHeight;
    }

    public long getPlayProgress() {
        // Read from the bottom bar's seek position rather than from the player.
        return tabBottomBar.getSeekProgress();
    }

    public void resetPlay() {
        if (getCurPlayingVideoItem() != null) {
            // Flags are cleared before stopPlay, which nulls the current item, so the item shows
            // neither spinner nor tip afterwards.
            getCurPlayingVideoItem().loadingVisible.set(false);
            getCurPlayingVideoItem().tipVisible.set(false);
            getCurPlayingVideoItem().started.set(false);
        }
        stopPlay();
        // In landscape the container stays visible with its cover and top layout showing, instead
        // of disappearing.
        if (orientation == 2) {
            binding.coverLayout.setVisibility(VISIBLE);
            binding.landscapeTopLayout.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    /**
     * Releases danmaku, the player and the room model, then unsubscribes every pending Rx call and
     * removes the network listener and volume receiver registered in init.
     */
    public void destroy() {
        danmakuViewModel.release();
        videoModel.getPlayer().release(true);
		videoModel.destroy(true);
        subscriptions.clear();
        NetworkUtil.removeListener(BaseApplication.getApplicationContext(), networkListener);
        unregisterVolumeReceiver();
    }


    /**
     * The context must be an Activity, since the window flags are changed through it.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        FrameLayout.LayoutParams lp;
        // Landscape fills the parent at translation 0, turns on full screen, catches taps so they
        // do not reach the list, and lets a cover tap replay the last item.
        if (this.orientation == 2) {
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            this.setVisibility(View.VISIBLE);
            this.setTranslationY(0);
            this.setClickable(true);
            binding.coverLayout.setOnClickListener(this);
        } else {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Portrait returns to the 16:9 height at the saved baseline translation and removes
            // the retry and cover click handlers so taps pass through.
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, portraitHeight);
            Logger.d(TAG, "onConfigurationChanged portrait mOriginalHeight = " + originalHeight);
            setTranslationY(originalHeight);
            this.setClickable(false);
            binding.playStatusView.setOnClickListener(null);
            binding.playStatusView.setClickable(false);

            binding.coverLayout.setOnClickListener(null);
            binding.coverLayout.setClickable(false);
        }
        setLayoutParams(lp);

        // Both items get the new orientation; when they are the same object it is applied twice.
        if (lastPlayingItem != null) {
            lastPlayingItem.setOrientation(orientation);
        }

        if (curPlayingItem != null) {
            curPlayingItem.setOrientation(orientation);
        }
    }

    public float getOriginalHeight() {
        return originalHeight;
    }

    public VideoRoomViewModel getVideoModel() {
        return videoModel;
    }

    public void addDanmaku(BarrageData data) {
        danmakuViewModel.addDanmaku(data);
    }

    public void addLocalDanmaku(String text) {
        danmakuViewModel.addLocalDanmaku(text);
    }

    /**
     * Example: deltas of 30 and then 50 give scrollOffset 80 and moveDelta -80. The offset keeps
     * accumulating while the container is hidden, but it moves only while visible.
     */
    public void onListScroll(int delta) {
        scrollOffset += delta;
        moveDelta = - scrollOffset;
        if (getVisibility() == VISIBLE) {
            startMoveVideoContainer(false);
        }
    }

    private boolean requestAudioFocus(){
        // Below API 19 nothing is requested and false is returned; the focus request uses no
        // listener and asks for transient exclusive gain.
        if(audioManager != null && Build.VERSION.SDK_INT >= 19){
            int ret = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
            if(ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                Logger.i(TAG, "request audio focus success");
                return true;
            }else{
                Logger.i(TAG, "request audio focus failure");
                return false;
            }
        }
        return false;
    }

    @Override
    public void onVideoStart() {
        if (curPlayingItem != null) {
            danmakuViewModel.updatePlayTime(0L);

            curPlayingItem.onPrepared();
            playStartTime = SystemClock.elapsedRealtime();
            playTimeBase = playStartTime;
            pauseStartTime = 0;
            pausedSeconds = 0;
            curPlayingItem.onStarted();
            Logger.i(TAG, "Video Start:" + playStartTime);

            // Danmaku resume only when the shared flag allows it.
            if (danmakuEnabled) {
                danmakuViewModel.showDanmaku(3);
                danmakuViewModel.showDanmaku(1);
            }

            if (muted) {
                setMute(false);
            }

            // Lets the list hide any tip still shown on this item now that playback has begun.
            if (hiddenTipsListener != null) {
                Logger.w(TAG, "Video Start, Check Tips And Remove");
                hiddenTipsListener.onHiddenTipsNeeded(curPlayingItem);
            }
        }
    }

    @Override
    public void onBuffering(boolean buffering) {
        // Buffering counts as paused time: its start is recorded and its end folded into
        // pausedSeconds.
        if (buffering) {
            pauseStartTime = SystemClock.elapsedRealtime();
        } else {
            accumulatePauseTime();
        }
    }

    /**
     * Whole seconds are truncated per interval, so a 1.9 s buffer adds 1. The start mark is always
     * cleared, even when none was open.
     */
    private void accumulatePauseTime() {
        if (pauseStartTime > 0) {
            pausedSeconds += (SystemClock.elapsedRealtime() - pauseStartTime) / 1000;
        }
        pauseStartTime = 0;
    }

    @Override
    public void onVideoCompletion() {
        if (curPlayingItem != null) {
            Logger.d(TAG, "onVideoCompletion, id=" + curPlayingItem.getVideoItem().id);
            // Drops the saved progress entry for this video id.
            VideoPlayConfig.playProgressMap.remove(curPlayingItem.getVideoItem().id);

            binding.videoTabBottomBar.updateProgress(0, 0);

            // stopPlay nulls curPlayingItem, so the listener receives lastPlayingItem, which still
            // refers to the finished item.
            stopPlay();
            videoTabPlayListener.onPlayComplete(lastPlayingItem);
        }
        // In landscape the cover and top layout stay visible after completion, as in resetPlay.
        if(orientation==2){
            binding.coverLayout.setVisibility(VISIBLE);
            binding.landscapeTopLayout.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onVideoError(int what) {
        Logger.d(TAG, "onVideoError, code = " + what);
        if (curPlayingItem != null) {
            // Puts the item into the failed state (playStatus 4, not started, no spinner).
            curPlayingItem.loadingVisible.set(false);
            curPlayingItem.playStatus.set(4);
            curPlayingItem.started.set(false);

            // The touch layer is hidden so taps reach the error layout instead of toggling
            // controllers.
            binding.videoTouchLayer.setVisibility(GONE);
            binding.playErrorLayout.setVisibility(VISIBLE);
			binding.playStatusView.setFailText(
					NetworkUtil.isAvailable(BaseApplication.getApplicationContext()) ? context.getResources().getString(R.string.video_play_fail_txt)
							: context.getResources().getString(R.string.non_net_work));
            binding.playStatusView.setStatus(4);
            // Uses the device orientation rather than the orientation field. A retry tap replays
            // the current item with keepPlayProgress true, which forces doPlayItem to restart the
            // same item.
            if (DeviceInfoUtil.getScreenOrientation(context) == 2) {
                binding.playStatusView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playItem(curPlayingItem, false, true, !muted, false);
                    }
                });
            }
            // Ends the play segment with a final report, including the play event.
            reportPlayDuration(curPlayingItem.getVideoItem(), false);
        }
    }

    @Override
    public void onVideoPrepared() {

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.land_play_start_pause_btn:
                if (curPlayingItem == null) {
                    break;
                }
                // Pausing marks the pause start unless buffering already opened one, reports the
                // pause, hides danmaku and closes the current play segment without a play event.
                if (curPlayingItem.playing.get()) {
                    if (pauseStartTime == 0) {
                        pauseStartTime = SystemClock.elapsedRealtime();
                    }
                    curPlayingItem.togglePlay();
                    if (videoReportListener != null) {
                        videoReportListener.reportPause(curPlayingItem.getVideoItem());
                    }
                    if (binding.danmakuView.getVisibility() == View.VISIBLE && danmakuEnabled) {
                        danmakuViewModel.hideDanmaku(2);
                    }

                    reportPlayDuration(curPlayingItem.getVideoItem(), true);
                } else {
                    // Resuming goes through the network check. The deferred callback toggles play,
                    // shows danmaku and restarts the segment clock. The direct path also closes
                    // the open pause and requests audio focus.
                    boolean checkFailed =
                            tryPlayWithNetworkCheck(new PlayConfirm.Callback() {
                                @Override
                                public void onConfirm() {
                                    curPlayingItem.togglePlay();
                                    if (binding.danmakuView.getVisibility() == View.VISIBLE && danmakuEnabled) {
                                        danmakuViewModel.showDanmaku(3);
                                    }
                                    playStartTime = SystemClock.elapsedRealtime();

                                }
                            }, curPlayingItem, false);

                    if (!checkFailed) {
                        accumulatePauseTime();
                        curPlayingItem.togglePlay();
                        if (binding.danmakuView.getVisibility() == View.VISIBLE && danmakuEnabled) {
                            danmakuViewModel.showDanmaku(3);
                        }
                        playStartTime = SystemClock.elapsedRealtime();
                        requestAudioFocus();
                    }
                }
                break;
            case R.id.send_danmu:
                if (videoTabPlayListener != null && curPlayingItem != null) {
                    videoTabPlayListener.onSendDanmakuClick(curPlayingItem);
                    if (videoReportListener != null) {
                        videoReportListener.reportSendDanmaku(curPlayingItem.getVideoItem());
                    }
                }
                break;
            case R.id.controller_comment_view:
                if (curPlayingItem != null) {
                    // The comment dialog is created on first use and reused; messages sent from it
                    // go to clarityListener.
                    if (commentView == null) {
                        commentView = VideoCommentDialog.create(context, clarityListener, videoModel);
                        commentView.setPanelVisibility(View.GONE);
                    }
					commentView.show(1, "");
                }
                break;
            case R.id.controller_gift_view:
                if (curPlayingItem != null) {
                    if (videoTabPlayListener != null) {
                        videoTabPlayListener.onGiftClick(curPlayingItem);
                    }
                }
                break;
            case R.id.video_back: {
                if (videoTabPlayListener != null) {
                    videoTabPlayListener.onBackClick();
                }
            }
            break;
            case R.id.land_video_more:
                if (videoTabPlayListener != null && curPlayingItem != null) {
                    videoTabPlayListener.onMoreClick(curPlayingItem);
                }
                break;
            case R.id.float_cover_img:
                // Replays the last item with auto play disabled and sound unless muted, even after
                // stopPlay cleared the current item.
                if (lastPlayingItem != null) {
                    recommVideoViewModel.autoPlayDisabled = true;
                    playItem(lastPlayingItem, false, false, !muted, false);
                }
                break;
            case R.id.videotab_anchor_follow:
                // In the shown state a tap follows the anchor. On success the button hides, a
                // toast reports the result and success is reported. On error a toast appears only
                // when the account check returns true.
                if(followBtnState == FOLLOW_STATE_SHOWN) {
				    subscriptions.add(new FollowAnchor(AnchorRepositoryImpl.getInstance(), 0, roomViewModel.anchorId).execute()
                                        .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean toast) {
                                            setFollowBtnState(FOLLOW_STATE_HIDDEN, true);
											ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(),
													toast ? R.string.follow_success : R.string.follow_fail, 0).show();

                                            if (curPlayingItem != null && curPlayingItem.getVideoItem() != null) {
                                                reportFollowSuccess(curPlayingItem.getVideoItem());
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            if (AccountUtil.checkAccountValid(throwable, (Activity) context)) {
											ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.follow_fail, 0).show();
                                            }
                                        }
                                    }));
                } else if(followBtnState == FOLLOW_STATE_FOLDED) {
                    if(!AccountUtil.isLogin()) {
                        AccountUtil.loginAction(context);
                    } else {
                        setFollowBtnState(FOLLOW_STATE_SHOWN, true);
                        subscriptions.add(Observable.timer(foldFollowDelay, TimeUnit.SECONDS)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Action1<Long>() {
                                                    @Override
                                                    public void call(Long aLong) {
                                                // Folds only if nothing changed the state meanwhile,
                                                // e.g. a follow that already hid the button.
                                                if (followBtnState == FOLLOW_STATE_SHOWN) {
                                                    setFollowBtnState(FOLLOW_STATE_FOLDED, true);
                                                        }
                                                    }
                                                }));
                    }
                }
                break;
        }
    }

    /**
     * Send callback for the comment dialog: each message is shown as a local danmaku and accepted
     * by returning true.
     */
    private VideoCommentDialog.OnSendListener clarityListener = new VideoCommentDialog.OnSendListener() {
        @Override
        public boolean onSend(String msg, int color) {
            danmakuViewModel.addLocalDanmaku(msg);
            return true;
        }

        @Override
        public void onTextChange(String s) {
        }
    };

    @Override
    public void onProgress(int videoDuration, int videoTotalDuration) {
        if (curPlayingItem != null) {
            // Progress updates the item and the danmaku clock first, then drives the follow button
            // check and the one-time recommend trigger.
            curPlayingItem.updateProgress(videoDuration, videoTotalDuration);
        }
        if (danmakuViewModel != null) {
            danmakuViewModel.updatePlayTime((long) videoDuration);
        }
        if (curPlayingItem != null) {
            curPlayingItem.onProgressUpdated();
            checkAnchorFollowState();
            if (checkReportPlayTrigger(videoDuration, videoTotalDuration)) {
                if (tryGetRecommendListener != null) {
                    VideoItemViewModel playingItem = getCurPlayingVideoItem();
                    VideoTabItem videoItem = null;
                    if (playingItem != null) {
                        videoItem = playingItem.getVideoItem();
                    }

                    Logger.i(TAG, "Start Get Recommend Video ");
                    // Passes the play count plus one as the number of plays.
                    tryGetRecommendListener.onGetRecommend(videoItem, curPlayingItem.getPlayCount() + 1);
                }
            }
        }
    }

    private void checkAnchorFollowState() {
        // Skips until the item's play duration exceeds showFollowDelay (10 by default), and skips
        // anchors already fetched.
        if (curPlayingItem == null || curPlayingItem.getPlayDuration() <= showFollowDelay || roomViewModel.anchorId == lastReportedVid) {
            return;
        }

        subscriptions.add(new GetAnchorFollowState(AnchorRepositoryImpl.getInstance(), roomViewModel.anchorId, AccountUtil.getUid()).execute()
                .subscribe(new Action1<AnchorFollowInfo>() {
                    @Override
                    public void call(AnchorFollowInfo anchorData) {
                        // Records the anchor as fetched, so later progress ticks do not query it
                        // again.
                        lastReportedVid = roomViewModel.anchorId;
                        // The button is shown only when followStatus is 0 and an item is still
                        // playing when the answer arrives.
                        if (anchorData.followStatus == 0 && curPlayingItem != null) {

                            if (curPlayingItem != null && curPlayingItem.getVideoItem() != null) {
                                reportFollowExposure(curPlayingItem.getVideoItem());
                            }

                            binding.anchorFace.setImageURI(anchorData.faceUrl);
                            // Repeat items get a folded button without animation; new ones slide
                            // fully in and fold after foldFollowDelay seconds.
                            if (followedItems.contains(curPlayingItem.getVideoItem())) {
                                setFollowBtnState(FOLLOW_STATE_FOLDED, false);
                            } else {
                                setFollowBtnState(FOLLOW_STATE_SHOWN, true);
                                subscriptions.add(Observable.timer(foldFollowDelay, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long aLong) {
                                        if (followBtnState == FOLLOW_STATE_SHOWN) {
                                            setFollowBtnState(FOLLOW_STATE_FOLDED, true);
                                                }
                                            }
                                        }));
                            }
                            followedItems.add(curPlayingItem.getVideoItem());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.i(TAG, "get video anchor follow state failed");
                    }
                }));

    }

    // Slides the follow button in or out through its right margin.
    private void setFollowBtnState(int newState, boolean needAnim) {
        // Hidden sits at -78dp and folded at -48dp, both partly or fully off the right edge, and
        // shown at 0. An unknown state leaves the target at 0.
        ViewGroup.MarginLayoutParams followParams = (ViewGroup.MarginLayoutParams) binding.videotabAnchorFollow.getLayoutParams();
        int startValue = followParams.rightMargin;
        int endValue = 0;
        if(newState == FOLLOW_STATE_HIDDEN) {
            endValue = DensityUtil.dp2px(BaseApplication.getApplicationContext(), -78.0F);
        } else if(newState == FOLLOW_STATE_FOLDED){
            endValue = DensityUtil.dp2px(BaseApplication.getApplicationContext(), -48.0F);
        } else if(newState == FOLLOW_STATE_SHOWN){
            endValue = 0;
        }

        if(needAnim) {
            // Animates from the current margin over 500 ms, re-reading the layout params on each
            // frame.
            ValueAnimator margiAnim = ValueAnimator.ofInt(startValue, endValue).setDuration(500);
            margiAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.MarginLayoutParams followLayParams = (ViewGroup.MarginLayoutParams) binding.videotabAnchorFollow.getLayoutParams();

                    followLayParams.rightMargin = (Integer) animation.getAnimatedValue();

                    binding.videotabAnchorFollow.setLayoutParams(followLayParams);
                }
            });
            margiAnim.start();
        } else {
            followParams.rightMargin = endValue;
            binding.videotabAnchorFollow.setLayoutParams(followParams);
        }

        // The state is updated at once, so timer checks see the new state while the animation is
        // still running.
        followBtnState = newState;
    }

    public void setPanelContainer(VideoPanelContainer panelContainer) {
        this.panelContainer = panelContainer;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any finger down inside the container closes an open panel; the touch is still dispatched
        // normally to the children.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (panelContainer != null && panelContainer.getCurrentPanel() != 0) {
                    panelContainer.hidePanel();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentOrien() {
        return orientation;
    }

    public void reportVideoClick() {
        if (videoReportListener != null) {
            // Needs a playing item whenever a report listener is set, since its data is read
            // without a check.
            videoReportListener.reportClick(curPlayingItem.getVideoItem());
        }
    }


    public void setVideoClarity(String text) {
        // Only acts outside portrait. Empty or null text removes the clarity icon; otherwise the
        // icon is added if missing and styled as a 26dp-high label with 5dp margins, 15dp
        // horizontal padding and 12dp text.
        if (orientation != 1 && topBar != null) {
            if (!TextUtils.isEmpty(text)) {
                TextView textView = (TextView) topBar.getIconView(1024);
                if (textView == null) {
                    topBar.addIcon(1024);
                    textView = (TextView) topBar.getIconView(1024);
                }

                if (textView != null) {
                    textView.setText(text);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    textView.setBackgroundResource(R.drawable.clarity_bg);

                    // The cast requires the top bar to lay out its icons in a LinearLayout.
                    LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    textParams.height = DensityUtil.dpToPxInt(textView.getContext(), 26);
                    textParams.leftMargin = DensityUtil.dpToPxInt(textView.getContext(), 5);
                    textParams.rightMargin = DensityUtil.dpToPxInt(textView.getContext(), 5);
                    textParams.gravity = Gravity.CENTER;
                    int padding = DensityUtil.dpToPxInt(textView.getContext(),15);
                    textView.setPadding(padding,0, padding,0);
                    textView.setLayoutParams(textParams);
                    textView.setText(text);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundResource(R.drawable.clarity_bg);
                }
            } else {
                topBar.removeIcon(1024);
            }
        }
    }
}
