/*
 * Hosts a video player, live or on-demand, as a native Weex component. The constructor copies the
 * tag's attributes and its "info" JSON into fields. The player itself is not built until the first
 * play() call: it then builds a VideoRoomContext and a VideoRoomViewModel on the main thread and
 * adds the player view to the host FrameLayout. JS methods and player callbacks are posted through
 * one main-looper Handler, and each player callback becomes a Weex event. Activity lifecycle calls
 * are passed on to the view model, and mStopped blocks play() while the activity is stopped. In
 * landscape the root view is moved into the page's WeexView, and in portrait it is moved back.
 */
package com.tencent.jaltalor.weeximpl.component;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.dom.WXAttr;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;
import com.tencent.jaltalor.data.sp.VideoCanPlayInFlowSwitchKt;
import com.tencent.jaltalor.databinding.WeexPlayerLayoutBinding;
import com.tencent.jaltalor.decorators.videoroom.CommonVideoLayoutDecorator;
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController;
import com.tencent.jaltalor.helper.freeflow.FreeFlowManager;
import com.tencent.jaltalor.helper.webview.ActivityConfigChangeListener;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar;
import com.tencent.jaltalor.presentation.widget.video.player.VideoPlayerEventListener;
import com.tencent.vas.weex.view.WeexView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 播放组件，支持直播和点播视频
 */
public class WeexPlayerComponent extends WXComponent<FrameLayout> implements ActivityConfigChangeListener, VideoPlayerEventListener {

    private static final String TAG = "WeexPlayerComponent";

    /**
     * Matched against the "type" attribute. Any other value leaves the room context's play type
     * and video type as createExteranlVideoRoomContext set them.
     */
    private static final String VIDEO_TYPE_LIVE = "LIVE";
    private static final String VIDEO_TYPE_VOD = "VOD";

    /**
     * Binding for weex_player_layout; its root becomes the component's host view and the parent of
     * the player content view.
     */
    private WeexPlayerLayoutBinding mViewBinding;
    /**
     * Created by initVideoRoom and set to null by destroy() or onActivityDestroy(). Null means
     * there is no player yet, so most posted actions do nothing.
     */
    private VideoRoomViewModel mVideoModel;
    private CommonControllerViewModel mControllerViewModel;
    /**
     * Built in initVideoRoom; setProperty("muted") and the loop restart in onVideoComplete change
     * it later.
     */
    private VideoRoomContext mRoomContext;
    private Context mContext;
    private FrameLayout mRoot;
    /**
     * Both are captured on the first switch to landscape and used to move mRoot back to its own
     * parent in portrait.
     */
    private WeexView mWeexView;
    private ViewParent mParent;
    private IVideoControllerView mControllerView;

    /**
     * Each flag below takes its value from the attribute of the same name in initAttrs (autoplay,
     * controls, loop, muted, audience, fullScreen, refresh, gift, danmaku, back). The initializer
     * applies when the attribute is absent.
     */
    private boolean mAutoPlay = false;
    private boolean mHasControls = true;
    private boolean mIsLoop = false;
    private boolean mIsMuted = false;
    private boolean mAudience = false;
    private boolean mFullScreen = false;
    private boolean mRefresh = false;
    private boolean mGift = false;
    private boolean mDanmaku = false;
    private boolean mBack = false;
    private String mPoster;
    private String mSrc;
    /**
     * The fields from here to mPlayerType come from the "info" JSON in initInfo. Keys that are
     * missing read as 0 or the empty string.
     */
    private long mAnchorId;
    private String mProgramId;
    private int mProvider;
    @SuppressWarnings("unchecked")
    private List<VideoStreamInfo> mStreamInfos = new ArrayList();
    private String mVideoId;
    private String mVideoPlayType;
    private int mVideoType;
    private String mAppId;
    private String mChannelId;
    private String mScene;
    /**
     * Read from v_attr.dual_type. For a LIVE video, 1 and 2 replace the default videoType.
     */
    private int mDualType = 0;
    private int mMatchId = 0;
    private int mRoomId = 0;
    private int mPlayerType;
    /**
     * Set by onConfigurationChanged and read by measure to choose the fixedSize value.
     */
    private boolean mIsLand = false;
    /**
     * Main-looper handler. JS methods and player callbacks post through it, so view changes and
     * fireEvent run on the UI thread in the order they were posted.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stops play() from running its setup more than once. It is set by the first accepted play()
     * and cleared only by destroy().
     */
    private boolean mIsPlay = false;
    /**
     * Last position reported by onVideoUpdate; resume() seeks back to it.
     */
    private int progress = 0;

    // activity 停止后忽略播放请求
    private boolean mStopped = false;

    /**
     * Reads the attributes into fields. mIsPlay starts false so that the first accepted play()
     * builds the player.
     */
    public WeexPlayerComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData<FrameLayout> basicComponentData) {
        super(instance, parent, basicComponentData);
        initAttrs(basicComponentData.getAttrs());
        mIsPlay = false;
    }

    /**
     * Parses each attribute only when it is present. Boolean attributes go through
     * Boolean.parseBoolean on their string form, so any value other than "true" (any case) gives
     * false; for example "1" gives false. An exception skips all attributes after the one that
     * failed, and those keep their initial values.
     */
    public void initAttrs(WXAttr attrs) {
        try {
            // Logs every attribute before parsing, for debugging.
            for (String key : attrs.keySet()) {
                GLog.i(TAG, "key " + key + ", value " + attrs.get(key));
            }
            Object obj = attrs.get("autoplay");
            if (obj != null) {
                mAutoPlay = Boolean.parseBoolean(String.valueOf(obj));
            }
            obj = attrs.get("controls");
            if (obj != null) {
                mHasControls = Boolean.parseBoolean(String.valueOf(obj));
            }
            obj = attrs.get("loop");
            if (obj != null) {
                mIsLoop = Boolean.parseBoolean(String.valueOf(obj));
            }
            obj = attrs.get("muted");
            if (obj != null) {
                mIsMuted = Boolean.parseBoolean(String.valueOf(obj));
            }
            obj = attrs.get("poster");
            if (obj != null) {
                mPoster = String.valueOf(obj);
            }
            obj = attrs.get("src");
            if (obj != null) {
                mSrc = String.valueOf(obj);
            }
            obj = attrs.get("type");
            if (obj != null) {
                mVideoPlayType = String.valueOf(obj);
            }
            obj = attrs.get("audience");
            if (obj != null) {
                mAudience = Boolean.parseBoolean(String.valueOf(obj));
            }
            obj = attrs.get("fullScreen");
            if (obj != null) {
                mFullScreen = Boolean.parseBoolean(String.valueOf(obj));
            }
            obj = attrs.get("refresh");
            if (obj != null) {
                mRefresh = Boolean.parseBoolean(String.valueOf(obj));
            }
            obj = attrs.get("gift");
            if (obj != null) {
                mGift = Boolean.parseBoolean(String.valueOf(obj));
            }
            obj = attrs.get("danmaku");
            if (obj != null) {
                mDanmaku = Boolean.parseBoolean(String.valueOf(obj));
            }
            obj = attrs.get("back");
            if (obj != null) {
                mBack = Boolean.parseBoolean(String.valueOf(obj));
            }
            // The value is a JSON string. initInfo parses it before "scene" is read.
            obj = attrs.get("info");
            if (obj != null) {
                initInfo(String.valueOf(obj));
            }
            obj = attrs.get("scene");
            if (obj != null) {
                mScene = String.valueOf(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the player-info JSON into fields. A malformed string or a non-array "stream_infos" is
     * caught and logged, and fields and stream entries set before the failure are kept. For
     * example, {"vid":"a"} sets mVideoId to "a" and leaves mProvider at 0.
     */
    private void initInfo(String content) {
        try {
            JSONObject infoObject = new JSONObject(content);
            mAnchorId = infoObject.optLong("anchor_id");
            mProgramId = infoObject.optString("pid");
            mProvider = infoObject.optInt("provider");
            mVideoId = infoObject.optString("vid");
            mVideoType = infoObject.optInt("video_type");
            mAppId = infoObject.optString("appid");
            mChannelId = infoObject.optString("channelId");
            mMatchId = infoObject.optInt("matchId");
            mRoomId = infoObject.optInt("roomId");
            mPlayerType = infoObject.optInt("player_type");
            // Each element becomes one VideoStreamInfo, and all are appended to mStreamInfos.
            if (infoObject.has("stream_infos")) {
                JSONArray jsonArray = infoObject.getJSONArray("stream_infos");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    VideoStreamInfo streamInfo = new VideoStreamInfo();
                    streamInfo.bitrate = object.optInt("bitrate");
                    streamInfo.clarifyDesc = object.optString("desc");
                    streamInfo.videoUrl = object.optString("play_url");
                    streamInfo.mHevcUrl = object.optString("h265_play_url");
                    streamInfo.levelType = object.optInt("level_type");
                    mStreamInfos.add(streamInfo);
                }
            }
            // Only dual_type is read from v_attr.
            if (infoObject.has("v_attr")) {
                JSONObject vAttr = infoObject.getJSONObject("v_attr");
                mDualType = vAttr.optInt("dual_type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates the layout with no parent and without attaching, and returns its root as the host
     * view. "playerinit" is fired before autoplay starts. Because play() only posts its work,
     * initVideoRoom runs after mRoot is set and returned here.
     */
    @Override
    protected FrameLayout initComponentHostView(@NonNull Context context) {
        mContext = context;
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.weex_player_layout, null, false);
        mRoot = (FrameLayout) mViewBinding.getRoot();

        fireEvent("playerinit");
        GLog.i(TAG, "playerinit");
        if (mAutoPlay) {
            play();
        }
        return mRoot;
    }

    /**
     * Builds the playback context from the parsed fields, creates the view model, configures the
     * controller and adds the player view to mRoot. It runs only from play()'s posted task while
     * mVideoModel is null. mContext must be a FragmentActivity, because it is cast below.
     */
    private void initVideoRoom() {
        if (mContext == null) {
            fireEvent("error");
            GLog.i(TAG, "init video room context is null");
            return;
        }
        mRoomContext = VideoRoomContext.createExteranlVideoRoomContext();
        // LIVE maps to play type 3 and video type 1; dual_type 1 gives video type 2 and dual_type
        // 2 gives 7. VOD maps to play type 4 and video type 3. Example: type LIVE with dual_type 2
        // gives videoPlayType 3 and videoType 7.
        if (VIDEO_TYPE_LIVE.equals(mVideoPlayType)) {
            mRoomContext.videoPlayType = 3;
            mRoomContext.videoType = 1;
            if (mDualType == 1) {
                mRoomContext.videoType = 2;
            } else if (mDualType == 2){
                mRoomContext.videoType = 7;
            }
        } else if (VIDEO_TYPE_VOD.equals(mVideoPlayType)) {
            mRoomContext.videoPlayType = 4;
            mRoomContext.videoType = 3;
        }
        // A non-empty src wins. It forces provider 2, plays src directly, and skips the stream
        // infos, anchor id and program id.
        if (!Checker.isEmpty(mSrc)) {
            mProvider = 2;
            mRoomContext.playUrl = mSrc;
        } else {
            // A vid with provider 0 becomes provider 1, and provider 1 plays the vid. Example: src
            // empty, vid "x", no provider gives provider 1 and playUrl "x". Other provider values
            // leave playUrl unset here.
            if (!Checker.isEmpty(mVideoId) && mProvider == 0) {
                mProvider = 1;
            }
            if (mProvider == 2 || mProvider == 4) {
                // With no stream infos the play URL becomes the empty string.
                String videoPlayUrl = Checker.isEmpty(mStreamInfos) ? "" : mStreamInfos.get(0).videoUrl;
                mRoomContext.playUrl = videoPlayUrl;
                mRoomContext.videoStreamInfos = mStreamInfos;
            } else if (mProvider == 1) {
                mRoomContext.playUrl = mVideoId;
            }
            mRoomContext.anchorId = mAnchorId;
            mRoomContext.setVideoProgramId(mProgramId);
        }
        // These settings apply whichever source was chosen above.
        mRoomContext.vodId = mVideoId;
        mRoomContext.roomStyle = 1;
        mRoomContext.videoProvider = mProvider;
        mRoomContext.videoPlayerType = mPlayerType;
        mRoomContext.isWeexMode = true;
        mRoomContext.isMute = mIsMuted;
        mRoomContext.hasController = mHasControls;
        mRoomContext.setVideoGameId(mAppId);
        mRoomContext.channelId = mChannelId;
        // Any other scene leaves fromPage as the context already had it.
        if ("GAMETAB".equals(mScene)) {
            mRoomContext.fromPage = 31;
        } else if ("GAMEDETAIL".equals(mScene)) {
            mRoomContext.fromPage = 5;
        }

        mVideoModel = new VideoRoomViewModel((FragmentActivity) mContext, mRoomContext, true);

        // Registers this component so that the player callbacks below become Weex events.
        mVideoModel.setVideoPlayerEventListener(this);
        mControllerViewModel = mVideoModel.getCommonControllerViewModel();
        mControllerView = mVideoModel.getCommonControllerView();
        // Button visibility follows the attributes; more, DaWang and duration are set to hidden.
        // checkDanmakuLoad may overwrite the danmaku and gift flags set here.
        if (mControllerViewModel != null) {
            mControllerViewModel.showTimePadding.set(true);
            mControllerViewModel.needShowBackBtn.set(mBack);
            mControllerViewModel.needShowFullScreenBtn.set(mFullScreen);
            mControllerViewModel.needShowOnlineNumBtn.set(mAudience);
            mControllerViewModel.needShowRefreshBtn.set(mRefresh);
            mControllerViewModel.needShowMoreBtn.set(false);
            mControllerViewModel.needShowDaWang.set(false);
            mControllerViewModel.needShowDuration.set(false);
            mControllerViewModel.needShowGiftBtn.set(mGift);
            mControllerViewModel.needShowDanmakuBtn.set(mDanmaku);
            mControllerViewModel.isWeexPlayer.set(true);
        }

        checkDanmakuLoad();

        // The top bar starts in its portrait layout.
        resetTopBar(Configuration.ORIENTATION_PORTRAIT);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mRoot.addView(mVideoModel.getContentView(), layoutParams);
        // Registers with BrowserActivity so that onConfigurationChanged reaches this component.
        if (mContext instanceof BrowserActivity) {
            ((BrowserActivity)mContext).setConfigChangeListener(this);
        }
        // Posted so the model gets onResume after it is created, because the player is built
        // lazily and the activity's own resume may already have happened.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onActivityResume();
            }
        });
    }

    /**
     * Decides whether the danmaku and banner controls show, and starts or stops danmaku to match.
     * They show when either the danmaku or the gift flag is set, except in portrait with play type
     * 3. It needs mRoomContext, which exists whenever the controller objects do.
     */
    private void checkDanmakuLoad() {
        if (mControllerViewModel == null || mControllerView == null) {
            return;
        }
        boolean needShowDanmakuIcon = mDanmaku || mGift;
        // Example: type LIVE (play type 3) in portrait with danmaku true still hides both icons
        // and stops danmaku.
        if (mControllerViewModel.isPortrait.get() && mRoomContext.videoPlayType == 3) {
            needShowDanmakuIcon = false;
        }
        mControllerViewModel.needShowDanmakuBtn.set(needShowDanmakuIcon);
        mControllerViewModel.needShowGiftBtn.set(needShowDanmakuIcon);
        if (mControllerView.getRoomTopBar() != null) {
            RoomTopBar roomTopBar = mControllerView.getRoomTopBar();
            // Keys 512 and 256 go with the danmaku and banner drawables; hideIcon uses the same
            // keys below.
            roomTopBar.showImageView(needShowDanmakuIcon, 512, R.drawable.video_open_danmaku);
            roomTopBar.showImageView(needShowDanmakuIcon, 256, R.drawable.video_open_banner);
        }
        // Nothing is started or stopped when the controller has no listener.
        if (!needShowDanmakuIcon) {
            if (mControllerViewModel.getControllerListener() != null) {
                mControllerViewModel.getControllerListener().stopPlayDanmaku();
            }
        } else {
            if (mControllerViewModel.getControllerListener() != null) {
                mControllerViewModel.getControllerListener().startPlayDanmaku();
                // Example: danmaku true and gift false calls handleBannerSwitch, hides the gift
                // button and hides icon 256. The checks below then set both switches on if they
                // are off.
                if (!mGift) {
                    mControllerViewModel.handleBannerSwitch(null);
                    mControllerViewModel.needShowGiftBtn.set(false);
                    if (mControllerView.getRoomTopBar() != null) {
                        mControllerView.getRoomTopBar().hideIcon(256);
                    }
                }
                if (!mDanmaku) {
                    mControllerViewModel.handleDanmakuSwitch(null);
                    mControllerViewModel.needShowDanmakuBtn.set(false);
                    if (mControllerView.getRoomTopBar() != null) {
                        mControllerView.getRoomTopBar().hideIcon(512);
                    }
                }
                // Sets each switch on before calling its handler, then shows its icon again.
                if (!mControllerViewModel.bannerSwitchOn.get()) {
                    mControllerViewModel.bannerSwitchOn.set(true);
                    mControllerViewModel.handleBannerSwitch(null);
                    if (mControllerView.getRoomTopBar() != null) {
                        mControllerView.getRoomTopBar().showImageView(256, R.drawable.video_open_banner);
                    }
                }
                if (!mControllerViewModel.danmakuSwitchOn.get()) {
                    mControllerViewModel.danmakuSwitchOn.set(true);
                    mControllerViewModel.handleDanmakuSwitch(null);
                    if (mControllerView.getRoomTopBar() != null) {
                        mControllerView.getRoomTopBar().showImageView(512, R.drawable.video_open_danmaku);
                    }
                }
            }
        }
    }

    /**
     * Ignored while the activity is stopped or the container WeexView is paused or destroyed.
     * Otherwise only the first accepted call does work until destroy() clears mIsPlay.
     */
    @JSMethod
    public void play() {
        View view = getInstance().getContainerView();
        // Counts as hidden only when the container is a WeexView.
        boolean isHidden = view instanceof WeexView && (((WeexView) view).isPaused() || ((WeexView) view).isDestroyed());
        if (mStopped || isHidden) {
            GLog.w(TAG, "weex view not visible, ignore play request");
            return;
        }

        GLog.i(TAG, "play videoId " + mVideoId);
        if (!mIsPlay) {
            mIsPlay = true;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mVideoModel == null) {
                        initVideoRoom();
                    } else {
                        // Here handleStartPauseVideo is called only when the state is not 1, and
                        // pause() calls it only when the state is 1.
                        if (mControllerViewModel != null && mControllerViewModel.getVideoState() != 1) {
                            mControllerViewModel.handleStartPauseVideo(null);
                        }
                    }
                    // Makes the view visible again, because onVideoComplete and onVideoCancel set
                    // it to GONE.
                    if (mVideoModel != null && mVideoModel.getContentView() != null) {
                        mVideoModel.getContentView().setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    /**
     * Runs on the handler; does nothing before the player exists or unless its state is 1.
     */
    @JSMethod
    public void pause() {
        GLog.i(TAG, "pause");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mControllerViewModel != null && mControllerViewModel.getVideoState() == 1) {
                    mControllerViewModel.handleStartPauseVideo(null);
                }
            }
        });
    }

    /**
     * Restarts playback at the last reported position. If the flow check fails while on a mobile
     * connection, on first entry and with DaWang free-flow info, it marks DaWang as paused, pauses
     * and returns without seeking.
     */
    @JSMethod
    public void resume() {
        GLog.i(TAG, "resumeP2P");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mControllerViewModel != null) {
                    if (VideoCanPlayInFlowSwitchKt.checkCanPlayFlow()) {
                        mControllerViewModel.showNetTips.set(false);
                    } else if (NetInfoUtil.isMobileConn(BaseApplication.getBaseApplication().getApplication())
                            && FreeFlowManager.getInstance().firstEntry()
                            && CommonVideoLayoutDecorator.isDawang(FreeFlowManager.getInstance().getFreeFlowInfo())) {
                        mControllerViewModel.isDawangPaused.set(true);
                        mControllerViewModel.pausePlayVideo();
                        return;
                    }
                    // Example: onVideoUpdate last reported 42 and a vid is set, so the context
                    // seek and setProgress both get 42, playback starts, then seekTo(42) runs.
                    mControllerViewModel.mRoomContext.seek = progress;
                    VideoController videoController = mVideoModel.getVideoController();
                    if (!TextUtils.isEmpty(mVideoId) && progress > 0) {
                        GLog.i(TAG, "restore progress: " + progress);
                        videoController.setProgress(progress);
                    }
                    mControllerViewModel.handleStartPauseVideo(null);
                    videoController.seekTo(progress);
                }
            }
        });
    }

    /**
     * Asks the controller to refresh; does nothing before the player exists.
     */
    @JSMethod
    public void load() {
        GLog.i(TAG, "load");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mControllerViewModel != null) {
                    mControllerViewModel.handleVideoRefresh(null);
                }
            }
        });
    }

    /**
     * Posted teardown. It detaches the player view, destroys the model, removes both listeners,
     * fires "destroy" and clears mIsPlay so the next play() builds a new player. It does nothing
     * if play() never built one.
     */
    @Override
    @JSMethod
    public void destroy() {
        GLog.i(TAG, "destroy videoId " + mVideoId);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mVideoModel != null) {
                    if (mVideoModel.getContentView() != null && mVideoModel.getContentView().getParent() != null) {
                        ((ViewGroup)mVideoModel.getContentView().getParent()).removeView(mVideoModel.getContentView());
                    }
                    mVideoModel.onDestroy(true, true);
                    mVideoModel.setVideoPlayerEventListener(null);
                    if (mContext instanceof BrowserActivity) {
                        ((BrowserActivity)mContext).setConfigChangeListener(null);
                    }
                    mVideoModel = null;
                    mControllerViewModel = null;
                    fireEvent("destroy");
                    mIsPlay = false;
                }
            }
        });
    }

    /**
     * Only "muted" is handled here. It updates the field, the context and any live player, and
     * every key still goes to super. Before the player exists the stored value reaches the context
     * in initVideoRoom.
     */
    @Override
    protected boolean setProperty(String key, Object param) {
        GLog.i(TAG, "setProperty key " + key + ", value " + param);
        if ("muted".equals(key)) {
            mIsMuted = Boolean.parseBoolean(String.valueOf(param));
            if (mRoomContext != null) {
                mRoomContext.isMute = mIsMuted;
            }
            if (mVideoModel != null) {
                mVideoModel.getVideoController().setMute(mIsMuted);
            }

        }
        return super.setProperty(key, param);
    }

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        GLog.i(TAG, "onActivityCreate");
    }

    @Override
    public void onActivityStart() {
        // Cleared first so that play() is accepted again once the activity starts.
        mStopped = false;

        super.onActivityStart();
        if (mVideoModel != null) {
            mVideoModel.onStart();
            GLog.i(TAG, "onActivityStart");
        }
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        if (mVideoModel != null) {
            mVideoModel.onPause();
            GLog.i(TAG, "onActivityPause");
        }
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        if (mVideoModel != null) {
            mVideoModel.onResume();
            GLog.i(TAG, "onActivityResume");
        }
    }

    @Override
    public void onActivityStop() {
        // Set before stopping so that play() calls during or after the stop are ignored.
        mStopped = true;

        super.onActivityStop();
        if (mVideoModel != null) {
            mVideoModel.onStop();
            GLog.i(TAG, "onActivityStop");
            // Playback is stopped after the model's onStop.
            mVideoModel.getVideoController().stopPlay(false);
        }
    }

    /**
     * Same teardown as destroy(), but it runs at once on the lifecycle callback rather than being
     * posted.
     */
    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (mVideoModel != null) {
            GLog.i(TAG, "onActivityDestroy");
            mVideoModel.onDestroy(true, true);
            mVideoModel.setVideoPlayerEventListener(null);
            if (mContext instanceof BrowserActivity) {
                ((BrowserActivity)mContext).setConfigChangeListener(null);
            }
            mVideoModel = null;
            mControllerViewModel = null;
            fireEvent("destroy");
        }
    }

    @Override
    public boolean onActivityBack() {
        GLog.i(TAG, "onActivityBack");
        return super.onActivityBack();
    }

    /**
     * Passes activity results to the model when it exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mVideoModel != null) {
            mVideoModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onVideoPlayPress() {
    }

    /**
     * Every player callback below posts its fireEvent to the main handler, so JS gets events on
     * the UI thread whichever thread the player calls from. A prepared video fires "play".
     */
    @Override
    public void onVideoPrepared() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                fireEvent("play");
                GLog.i(TAG, "onVideoPrepared");
            }
        });
    }

    /**
     * The error code is not sent to JS; only a bare "error" event is fired.
     */
    @Override
    public void onVideoError(int errorCode) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                fireEvent("error");
                GLog.i(TAG, "onVideoError");
            }
        });
    }

    /**
     * Fires "ended". For VOD with loop on, it stops the player, sets videoPlayId to the play URL
     * and starts again. VOD without loop hides the view. LIVE completion leaves the view as it is.
     */
    @Override
    public void onVideoComplete() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                fireEvent("ended");
                GLog.i(TAG, "onVideoComplete");
                if (mVideoModel != null) {
                    // 点播结束：循环时重新播放，否则隐藏
                    if (VIDEO_TYPE_VOD.equals(mVideoPlayType)) {
                        if (mIsLoop) {
                            if (mRoomContext != null) {
                                mVideoModel.getVideoController().stopPlay(false);
                                mRoomContext.videoPlayId = mRoomContext.playUrl;
                                mVideoModel.startPlayVideo();
                            }
                        } else if (mVideoModel.getContentView() != null) {
                            mVideoModel.getContentView().setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onVideoPause() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                fireEvent("pause");
                GLog.i(TAG, "onVideoPause");
            }
        });
    }

    /**
     * A player resume reaches JS as "resumeP2P".
     */
    @Override
    public void onVideoResume() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                fireEvent("resumeP2P");
                GLog.i(TAG, "onVideoResume");
            }
        });
    }

    /**
     * Progress is stored at once rather than posted, so a following resume() sees the newest
     * value. The "timeupdate" event carries no data.
     */
    @Override
    public void onVideoUpdate(int progress, int duration) {
        this.progress = progress;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                fireEvent("timeupdate");
            }
        });
    }

    /**
     * Hides the player view; play() shows it again.
     */
    @Override
    public void onVideoCancel() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                fireEvent("cancel");
                if (mVideoModel != null && mVideoModel.getContentView() != null) {
                    mVideoModel.getContentView().setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Maps the mute state to "setmute" or "cancelmute".
     */
    @Override
    public void onVideoMute(boolean enableMute) {
        if (enableMute) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    GLog.i(TAG, "setmute");
                    fireEvent("setmute");
                }
            });
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    GLog.i(TAG, "cancelmute");
                    fireEvent("cancelmute");
                }
            });
        }

    }

    /**
     * Works only after the player is built. Portrait shrinks the root to wrap content, moves it
     * back into its saved parent, shows the title bar and clears fullscreen. Landscape makes it
     * match its parent, moves it into the WeexView, hides the title bar and sets fullscreen. Then
     * it tells the model and refreshes the danmaku and top-bar state.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mVideoModel == null) {
            return;
        }
        if (mRoot != null && mRoot.getParent() != null) {
            ViewGroup.LayoutParams layoutParams = mRoot.getLayoutParams();
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mIsLand = false;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (mContext instanceof BrowserActivity) {
                    // Moves the root back only if it is still inside the WeexView, so a repeated
                    // portrait event does not add it twice.
                    if (mParent != null && mWeexView != null && mRoot.getParent() == mWeexView) {
                        mWeexView.removeView(mRoot);
                        ((ViewGroup)mParent).addView(mRoot, layoutParams);
                    }
                    ((BrowserActivity)mContext).getTitleBar().setTitleBarVisible(View.VISIBLE);
                    ((BrowserActivity)mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            } else {
                mIsLand = true;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                if (mContext instanceof BrowserActivity) {
                    if (mWeexView == null) {
                        // Looks up the WeexView by R.id.webview once and keeps it for later
                        // switches.
                        mWeexView = (WeexView) ((BrowserActivity)mContext).findViewById(R.id.webview);
                    }
                    if (mParent == null) {
                        // Captured only on the first landscape switch, so portrait always returns
                        // the root to this same parent.
                        mParent = mRoot.getParent();
                    }
                    // Moves the root only while it sits in its saved parent, so a repeated
                    // landscape event does not add it twice.
                    if (mParent != null && mWeexView != null && mRoot.getParent() == mParent) {
                        ((ViewGroup)mParent).removeView(mRoot);
                        mWeexView.addView(mRoot, layoutParams);
                    }
                    ((BrowserActivity) mContext).getTitleBar().setTitleBarVisible(View.GONE);
                    ((BrowserActivity) mContext).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        }
        // The model is told after the views have moved. checkDanmakuLoad then hides danmaku again
        // for a LIVE video that has returned to portrait.
        mVideoModel.onConfigurationChanged(newConfig);
        checkDanmakuLoad();
        resetTopBar(newConfig.orientation);
    }

    /**
     * 重置播放器topbar
     */
    private void resetTopBar(int orientation) {
        // Rebuilds the top-bar items by their numeric keys. The refresh animation follows mRefresh
        // and the viewer count follows mAudience; the more and DaWang items are hidden; the back
        // button shows only in landscape. It does nothing without a controller view or top bar.
        if (mControllerView == null || mControllerView.getRoomTopBar() == null) {
            return;
        }
        RoomTopBar roomTopBar = mControllerView.getRoomTopBar();
        roomTopBar.removeSeondMenuView();
        roomTopBar.showImageView(2);
        roomTopBar.showLottieView(mRefresh, 4096, "lottie/video_player_refresh/data.json",
                "lottie/video_player_refresh/images");
        roomTopBar.showTextView(mAudience, 4);
        roomTopBar.showImageView(false, 16384, R.drawable.more_icon);
        roomTopBar.showImageView(false, 16, R.drawable.video_player_dawang);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            GLog.i(TAG, "resetTopBar ORIENTATION_LANDSCAPE");
            roomTopBar.showImageView(true, 1, R.drawable.top_back_left_selector_white);
        } else {
            roomTopBar.showImageView(false, 1, R.drawable.top_back_left_selector_white);
            GLog.i(TAG, "resetTopBar ORIENTATION_PORTRAIT");
        }
    }

    /**
     * In landscape it sets fixedSize to "m", otherwise to the empty string, through setProperty
     * before measuring.
     */
    @Override
    protected MeasureOutput measure(int width, int height) {
        if (mIsLand) {
            setProperty("fixedSize", "m");
        } else {
            setProperty("fixedSize", "");
        }
        return super.measure(width, height);
    }
}
