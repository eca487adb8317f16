/*
 * Holds everything one video room needs: which video it shows, how it is played, the room's style
 * and jump info, and the user's per-room state. A context is built in one of three ways: from an
 * Intent's extras, from a VideoInfo (with optional URL parameters written back into the Intent),
 * or empty for external use. The update methods then overwrite its fields as VideoInfo or
 * VodDetailItem data arrives, and updateRoomIntent writes the fields back under the same keys so
 * the room can be rebuilt from that Intent. The other methods derive report builders, a screen
 * type and the player stream list from this shared state.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.SparseIntArray;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.ai.AiConfig;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.model.weex.VideoRoomParams;
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl;
import com.tencent.jaltalor.helper.constant.VideoConstant;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.kotlin.extensions.StringExtensionsKt;
import com.tencent.qgplayer.rtmpsdk.QGMediaStream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mutable room state that is read and written through public fields by the room code; the program
 * and game ids are private and are read through the delegate getters.
 */
public class VideoRoomContext extends RoomContext {

    private static final String TAG = "VideoRoomContext";

    //直播视频信息来源
    public static long NORMAL_VIDEO_INFO_SOURCE = 0;
    //直播视频信息来源（灾备）
    public static long DISASTER_VIDEO_INFO_SOURCE = 1;

    public int roomStyle;         // 房间样式
    public RoomJumpInfo jumpInfo; // 房间跳转信息
    private String videoGameId;      // 游戏ID
    //如果VideoType =1 ,则videoProgramId 为直播间channelId
    private String videoProgramId; // 视频ID，直播间channelId为其一种
    //是登录拉流的playId,如果是消息盒子 直播,可能being不会刷新，就用videoRequestId 去请求拉流
    public String videoPlayId; // 一些列视频ID，直播channelId，点播vid
    public int videoType;  // 视频类型
    public int roomMode; // 51 once the room turned into the type that RoomTypeChangeEvent announces
    public String videoRequestId;    //登录拉流时用的 c_id=XX uid 是videoProgramId,消息盒子时videoProgramId 可能会被更新，所以需要videoRequestId被区分
    public String vodId; // 点播用vid
    public int tabId = -1; //频道ID
    public int pageId = -1;
    public long albumId; // 集锦用albumId
    /**
     * The intent-based factory replaces this default with the "high_light_id" extra, or with 0
     * when that extra is absent.
     */
    public long hightLightId = 51717L; // 集锦高光时刻id

    public String traceId;
    /**
     * 记录页面来源
     */
    public String pageSource = null;
    public int videoPlayType = 3;
    public int videoPlayerType = 4; // 0：mm(mediarecorder)，1：ff（ffmpe），2：aliplayer，3：ijkplayer，4：Tencent qgplayer,在player_rinit拉流时设置
    public boolean defaultFullScreen = false;
    public Long roomId = 0L;      // 直播间id（用于支持房间id的功能）
    public String videoTitle = ""; //视频标题
    public String anchorName; // 主播名称
    public String anchorFace; // 主播头像
    public String videoAnchorFace = ""; // 视频小窗的地址
    public int fromPage = 0;

    public boolean useP2P = false; // 是否使用P2P
    public int minCacheTimeByP2P = 5; // P2P云端最小缓冲(秒)
    public int maxCacheTimeByP2P = 5; // P2P云端最大缓冲(秒)
    public int cloudVideoModeByP2P = 0; // P2P云端拉流模式 0-极速 1-流畅

    public int minCacheTime = 3; // 多路拉流最小缓冲时间
    public int maxCacheTime = 3; // 多路拉流最大缓冲时间
    public int cloudVideoMode = 3;
    public String cloudVideoResolution; // 当前拉流分辨率 (1:流畅 2:高清 3:超高清 0:原画)
    public int defaultClarify;
    public int targetClarify;
    public String liveAssistConfig; // 直播助手动画的配置信息
    public String playUrl;
    public String defaultHevcUrl;

    public long startTime;
    public long fetchDataTime = 0; // 视频数据获取时间
    public List<VideoStreamInfo> videoStreamInfos; // 多路流地址列表
    public SparseIntArray unrecognizedDanmuTypeMap = new SparseIntArray();
    public boolean isInVideoTab; // 当次房间是否是从主播视频tab进入
    private RoomAuthConfig mRoomAuthConfig; // 房间鉴权相关信息
    private VideoDynamicCacheConfig mVideoDynamicCacheConfig;//视频动态缓存配置

    public int videoProvider; //视频源供应商(0、默认供应源 1、灾备拉流源)
    /**
     * Stored in milliseconds; the typed constructor replaces this default with the configured
     * seconds times 1000.
     */
    public int bufferTimeThreshold = 60 * 1000;
    public int bufferCountThreshold = 3;
    public int minFps = 10;
    public int maxDanmuNum = 2000;
    public boolean hasRoomEvent; // 是否有房间事件（游戏房间使用）
    public boolean hasRoomRecommend; // 是否有房间推荐（游戏房间使用）
    public AiConfig aiConfig; //ai 问答配置
    public boolean isNeedGuessBtn = false;  //是否需要显示竞猜气泡（默认不需要）
    public long heroId = 0l;
    public boolean hasBackupStream;

    public int channelSourceType; // 推流源
    // 以下字段为点播独有
    public long mDemandVideoTime = -1;
    public long mDemandVideoPlayNum = -1;
    public String mDemandVideoTitle = "";
    public String voiceTitle = "";
    public boolean isSkipToComment = false; //是否需要跳转至评论

    public int videoBitRate = 0; //视频码率
    public long videoLong = 0; //视频时长
    public double videoBytes = 0; //视频字节数

    //Weex page variable
    public boolean isWeexMode = false;

    //Player mode
    public boolean isMute = false;
    public boolean hasController = true; //是否需要控制器
    public boolean hasShowDownPanelGuide = false;
    public int videoOrientation;

    public int videoRoomState = 0;
    public boolean isReplay = false; //点播拉流标记
    public int seek = 0;
    public long videoProgress = 0;

    public boolean isLive = false;

    //直播状态
    public int liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_DEFAULT;
    //推流状态
    public int pushStreamState = VideoConstant.PUSH_STREAM_UNKNOWN;

    //是否云端单流流
    public boolean isReplayStream = false;
    public boolean isSupportQuiz = false; //是否支持问答
    public long videoInfoSource = NORMAL_VIDEO_INFO_SOURCE;
    public String h5Url = ""; // 从h5直播间进入的时候记录h5的地址
    public long watchedSecsBeforeStart = 0; //该变量用于点播时，记录起播前观看的时长

    public int giftTabId = -1; // 该变量用于点播时记录，在直播间进入送礼页面的礼物标签分类
    public boolean forceUseSingleStream = false; //强制cos回放使用单路流播放
    public String coverUrl = ""; //封面图
    public boolean enablePrePlay = false; //信息流、画中画场景下，是否能提前拉流
    public boolean isFromWeb = false;
    public int flagType = 0;
    public int flagPos = -1;
    public AlgoData algoData = null;
    public String relatedId = "";

    public int floatWindowSource = 0;
    public boolean isSwitchFromShowLive = false; //该字段用于缓存从秀场切换过来的状态，true表示为从秀场切换过来的.
    public boolean isForceFullScreen = false; // 强制直接全屏，在各种间接跳转时使用
    public boolean isVideoPortrait = false;
    public boolean isVerticalRoom = false; // 是否竖直房间
    public String channelId;



    /**
     * Returns true for room style 2 or 100; style 100 is also the style for which
     * createVideoRoomContext(Intent) builds a VoiceRoomContext.
     */
    public boolean isLikeShowStyle() {
        return (roomStyle == 2)
                || (roomStyle == 100);
    }

    @NotNull
    @Override
    public int getRoomStyle() {
        return roomStyle;
    }

    // 返回游戏id
    @NotNull
    @Override
    public String delegateGameId() {
        return videoGameId;
    }

    // 返回频道号
    @NotNull
    @Override
    public String delegateProgramId() {
        return videoProgramId;
    }

    public void setVideoProgramId(String videoProgramId){
        this.videoProgramId = videoProgramId;
    }

    public void setVideoGameId(String videoGameId) {
        this.videoGameId = videoGameId;
    }

    /**
     * Raw Set, so element types are not checked at compile time.
     */
    public Set bindAnchorPids = new HashSet<>(); //绑定的主播列表

    /**
     * Created only through getRoomAuthConfig, because the constructor is private.
     */
    public static class RoomAuthConfig {
        public boolean speekForbidden; //是否被禁言
        public String speekForbiddenReason; // 禁言的原因
        public boolean isRoomManager; //是否是场控
        public long lastSpeekTime; //上一次发言时间
        public int speekInterval; //发言时间间隔
        public boolean videoRoomForbidden; //是否被禁止进房间
        public UserAuthList userAuthList = new UserAuthList();//本人在本房间的鉴权

        private RoomAuthConfig() {
        }
    }

    /**
     * Created only through getVideoDynamicCacheConfig, because the constructor is private.
     */
    public static class VideoDynamicCacheConfig {

        public int testMode;//区分灰度

        public int monitorRate = 2; //监控 间隔
        public int monitorCap = 150; //单次监控采集sdk接口次数

        public int adjustInterval;//调控s间隔

        public boolean monitorEnable = true; //是否需要监控
        public boolean monitorReport = true; //是否需要上报

        public float initCacheSize; //单位M
        public float minCacheSize;
        public float maxCacheSize;
        public float upAdjustUnit;
        public float downAdjustUnit;

        private VideoDynamicCacheConfig() {
        }
    }

    /**
     * Keeps every field default and reads no global config; the external factory uses this
     * constructor.
     */
    protected VideoRoomContext() {
    }

    /**
     * Replaces the buffer, fps and danmu defaults with values from GlobalConfigRepositoryImpl.
     * Each switch value is parsed with Integer.parseInt, so a null or non-numeric value throws
     * instead of falling back to the field default.
     */
    protected VideoRoomContext(int videoType) {
        this.videoType = videoType;

        // 默认值读自GlobalConfig配置
        String bufferTime = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(10);

        // The switch value is in seconds: "60" becomes 60000 ms.
        bufferTimeThreshold = Integer.parseInt(bufferTime) * 1000;
        String bufferTimes = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(11);

        bufferCountThreshold = Integer.parseInt(bufferTimes);
        String minframes = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(13);
        minFps = Integer.parseInt(minframes);
        String maxDanmus = GlobalConfigRepositoryImpl.getInstance().getSwitchByType(14);
        maxDanmuNum = Integer.parseInt(maxDanmus);

    }

    public static VideoRoomContext createExteranlVideoRoomContext() {
        return new VideoRoomContext();
    }

    /**
     * Reads the room from Intent extras. A missing "jump_info", or one that is not a RoomJumpInfo,
     * is replaced by a default built with style 0, so roomStyle is never read from null. Missing
     * numeric extras fall back to the defaults passed here, and these can differ from the field
     * defaults (for example player_type 0 and flag_type -1).
     */
    public static VideoRoomContext createVideoRoomContext(Intent intent) {
        GLog.i(TAG, "create video room context from intent:" + intent.toString());
        int videoType = intent.getIntExtra("video_type", 1);
        Parcelable parcelable = intent.getParcelableExtra("jump_info");
        RoomJumpInfo jumpInfo = new RoomJumpInfo.Builder(0).build();
        boolean isJumpInfo = parcelable instanceof RoomJumpInfo;
        if (isJumpInfo) {
            jumpInfo = (RoomJumpInfo) parcelable;
        }
        int roomStyle = jumpInfo.getRoomStyle();
        VideoRoomContext context;
        // Style 100 builds a VoiceRoomContext and gives the program id to its own setter. Every
        // other style builds a plain VideoRoomContext.
        if (roomStyle == 100) {
            VoiceRoomContext voiceContext = new VoiceRoomContext(videoType);
            voiceContext.setVoiceProgramId(intent.getStringExtra("programId"));
            context = voiceContext;
        } else {
            VideoRoomContext videoContext = new VideoRoomContext(videoType);
            videoContext.setVideoProgramId(intent.getStringExtra("programId"));
            context = videoContext;
        }
        // Only a real RoomJumpInfo can mark the room portrait: "show_screen_type" must parse to 2.
        // Otherwise isVideoPortrait stays false.
        if (isJumpInfo) {
            long screenType = StringExtensionsKt.safeToLong(((RoomJumpInfo) parcelable).getJumpExtMap("show_screen_type"));
            context.isVideoPortrait = (screenType == 2);
        }
        context.anchorId = intent.getLongExtra("anchorId", 0);
        context.albumId = intent.getLongExtra("album_id", 0);
        context.hightLightId = intent.getLongExtra("high_light_id", 0);
        context.roomStyle = roomStyle;
        context.jumpInfo = jumpInfo;
        context.vodId = intent.getStringExtra("vid");
        context.coverUrl = intent.getStringExtra("cover_url");
        context.channelId = intent.getStringExtra("channelId");
        context.traceId = intent.getStringExtra("traceId");
        context.videoPlayerType = intent.getIntExtra("player_type", 0);
        context.tabId = intent.getIntExtra("tabid", -1);
        context.pageId = intent.getIntExtra("pageid", -1);
        context.pageSource = intent.getStringExtra("page_source");
        context.useP2P = intent.getBooleanExtra("use_p2p", false);
        context.enablePrePlay = intent.getBooleanExtra("enable_pre_play", false);
        context.isFromWeb = intent.getBooleanExtra("is_from_web", false);
        context.algoData = (AlgoData) intent.getSerializableExtra("algo_data");
        context.relatedId = intent.getStringExtra("related_id");
        context.flagType = intent.getIntExtra("flag_type", -1);
        // The flag type and flag position are also copied into static AppSetting fields, so the
        // most recently created context overwrites them for the whole app.
        AppSetting.ALG_FLAG_TYPE = context.flagType;
        context.flagPos = intent.getIntExtra("flag_pos", -1);
        AppSetting.ALG_FLAG_POS = context.flagPos;

        if (intent.hasExtra("source")) {
            context.fromPage = intent.getIntExtra("source", 0);
        }
        if (intent.hasExtra("prov")) {
            int videoProvider = intent.getIntExtra("prov", 0);
            // Note: intent 传值提供默认值 0, url 传值不提供默认值
            if (videoProvider != 0) context.videoProvider = videoProvider;
        }
        if (intent.hasExtra("pu")) {
            context.playUrl = intent.getStringExtra("pu");
        }
        if (intent.hasExtra("data_time")) {
            context.fetchDataTime = intent.getLongExtra("data_time", 0);
        }

        context.mDemandVideoTime = intent.getLongExtra("demand_video_time", -1);
        context.mDemandVideoPlayNum = intent.getLongExtra("demand_video_play_num", -1);
        context.mDemandVideoTitle = intent.getStringExtra("demand_video_title");
        context.defaultHevcUrl = intent.getStringExtra("h265_playUrl");
        context.isForceFullScreen = intent.getBooleanExtra("need_force_full_screen", false);

        context.isSwitchFromShowLive = intent.getBooleanExtra("switch_from_show_live", false);
        context.h5Url = intent.getStringExtra("h5url");
        //点播
        context.floatWindowSource = intent.getIntExtra("float_window_source", 0);
        String action = intent.getStringExtra("action");
        // Because && binds tighter than ||, the flag is true if the action is "ScrollToComment" or
        // "ScrollToGift", or if "demand_video_is_skip_to_comment" is true. For example, an action
        // of "ScrollToGift" with the boolean false still gives true.
        context.isSkipToComment = !Checker.isEmpty(action) && ("ScrollToComment".equals(action) || "ScrollToGift".equals(action)) || intent.getBooleanExtra("demand_video_is_skip_to_comment", false);
        context.watchedSecsBeforeStart = intent.getLongExtra("watched_secs", 0);
        return context;
    }

    /**
     * Writes the context back under the keys that createVideoRoomContext(Intent) reads, and does
     * nothing if either argument is null. Some fields are not written, among them
     * isForceFullScreen, isSwitchFromShowLive, floatWindowSource, algoData and relatedId, so a
     * context rebuilt from this Intent gets those fields' defaults.
     */
    public static void updateRoomIntent(Intent intent, VideoRoomContext context) {
        if (context == null || intent == null) {
            return;
        }
        intent.putExtra("video_type", context.videoType);
        intent.putExtra("anchorId", context.anchorId);
        intent.putExtra("album_id", context.albumId);
        intent.putExtra("high_light_id", context.hightLightId);

        intent.putExtra("jump_info", context.jumpInfo);
        putExtraStr(intent, "vid", context.vodId);
        putExtraStr(intent, "cover_url", context.coverUrl);
        putExtraStr(intent, "channelId", context.channelId);
        putExtraStr(intent, "traceId", context.traceId);
        putExtraStr(intent, "page_source", context.pageSource);
        putExtraStr(intent, "pu", context.playUrl);
        // The program id comes from getProgramId() rather than from the private field.
        putExtraStr(intent, "programId", context.getProgramId());
        putExtraStr(intent, "h265_playUrl", context.defaultHevcUrl);
        putExtraStr(intent, "h5url", context.h5Url);

        intent.putExtra("player_type", context.videoPlayerType);
        intent.putExtra("tabid", context.tabId);
        intent.putExtra("pageid", context.pageId);
        intent.putExtra("use_p2p", context.useP2P);
        intent.putExtra("enable_pre_play", context.enablePrePlay);
        intent.putExtra("is_from_web", context.isFromWeb);
        intent.putExtra("source", context.fromPage);
        // Because the reader ignores a "prov" of 0, writing provider 0 here has no effect when the
        // Intent is read back.
        intent.putExtra("prov", context.videoProvider);
        intent.putExtra("data_time", context.fetchDataTime);

        intent.putExtra("demand_video_time", context.mDemandVideoTime);
        intent.putExtra("demand_video_play_num", context.mDemandVideoPlayNum);
        // Unlike the fields passed through putExtraStr, this string is written even when it is
        // null.
        intent.putExtra("demand_video_title", context.mDemandVideoTitle);
        intent.putExtra("demand_video_is_skip_to_comment", context.isSkipToComment);
        intent.putExtra("watched_secs", context.watchedSecsBeforeStart);

        intent.putExtra("flag_type", context.flagType);
        intent.putExtra("flag_pos", context.flagPos);
    }

    /**
     * Null strings are skipped, so any value already stored under the key stays in the Intent.
     */
    private static void putExtraStr(@NotNull Intent intent, @NotNull String key, @Nullable String defaultValue) {
        if (defaultValue != null) {
            intent.putExtra(key, defaultValue);
        }
    }

    @NotNull
    public static VideoRoomContext createVideoRoomContext(VideoInfo videoInfo, Intent intent, boolean loadUrl) {
        VideoRoomContext roomContext = new VideoRoomContext(videoInfo.videoType);
        roomContext.updateRoomContext(videoInfo, intent, loadUrl);
        return roomContext;
    }

    /**
     * Copies the VideoInfo into the room. channelId supplies both videoPlayId and channelId, and
     * programId supplies both videoProgramId and videoRequestId. Unlike the three-argument
     * variant, this one also resets isReplayStream to false and copies isVerticalRoom.
     */
    public void updateRoomContext(VideoInfo videoInfo) {
        videoPlayId = videoInfo.channelId;
        channelId = videoInfo.channelId;
        anchorId = videoInfo.anchorId;
        anchorName = videoInfo.anchorName;
        anchorFace = videoInfo.anchorFace;
        videoGameId = videoInfo.gameId;
        videoAnchorFace = videoInfo.anchorFace;
        minCacheTime = videoInfo.minCacheTime;
        maxCacheTime = videoInfo.maxCacheTime;
        cloudVideoMode = videoInfo.cloud_video_mode;
        cloudVideoResolution = videoInfo.cloudVideoResolution;
        liveAssistConfig = videoInfo.liveAssistConfig;
        videoProvider = videoInfo.videoProvider;
        videoPlayerType = videoInfo.playerType;
        videoStreamInfos = videoInfo.videoStreamInfos;
        useP2P = videoInfo.useP2P;
        minCacheTimeByP2P = videoInfo.minCacheTimeByP2P;
        maxCacheTimeByP2P = videoInfo.maxCacheTimeByP2P;
        cloudVideoModeByP2P = videoInfo.cloudVideoModeByP2P;
        defaultClarify = videoInfo.getVideoDefaultClarify();
        hasBackupStream = videoInfo.hasBackupStream;
        videoProgramId = videoInfo.programId;
        videoRequestId = videoInfo.programId;
        channelSourceType = videoInfo.channelSourceType;

        videoTitle = videoInfo.videoTitle;

        videoLong = videoInfo.videoLong;
        videoBytes = videoInfo.videoBytes;

        isSupportQuiz = videoInfo.isSupportQuiz;
        aiConfig = videoInfo.aiConfig;
        isReplayStream = false;
        //videoInfo.playState=3；loadUrl时会置为3，这里不可以把videoRoom 状态修改了
        if(liveVideoPlayState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN) {
            GLog.i(TAG, "updateRoomContext#(videoInfo)### ");
            liveVideoPlayState = videoInfo.playState;
        }
        coverUrl = videoInfo.videoCoverUrl;
        jumpInfo = videoInfo.mRoomJumpInfo;
        // Only video type 1 forces play type 3; other types keep their current videoPlayType.
        if (videoInfo.videoType == 1) {
            videoPlayType = 3;
        }

        isVerticalRoom = videoInfo.isVerticalRoom;
    }

    /**
     * Does the same field copying as the one-argument update, but does not touch isReplayStream or
     * isVerticalRoom. First, for any room style except 100, and only when loadUrl is true, it
     * builds VideoRoomParams from the game, program and anchor ids and lets it fill the Intent.
     */
    public void updateRoomContext(VideoInfo videoInfo, Intent intent, boolean loadUrl) {
        if (getRoomStyle() != 100 && loadUrl) {
            VideoRoomParams videoRoomParams = new VideoRoomParams(videoInfo.gameId, videoInfo.programId, videoInfo.anchorId);
            videoRoomParams.fillUrlParams(intent);
        }

        videoPlayId = videoInfo.channelId;
        channelId = videoInfo.channelId;
        anchorId = videoInfo.anchorId;
        anchorName = videoInfo.anchorName;
        anchorFace = videoInfo.anchorFace;
        videoGameId = videoInfo.gameId;
        videoAnchorFace = videoInfo.anchorFace;
        minCacheTime = videoInfo.minCacheTime;
        maxCacheTime = videoInfo.maxCacheTime;
        cloudVideoMode = videoInfo.cloud_video_mode;
        cloudVideoResolution = videoInfo.cloudVideoResolution;
        liveAssistConfig = videoInfo.liveAssistConfig;
        videoProvider = videoInfo.videoProvider;
        videoPlayerType = videoInfo.playerType;
        videoStreamInfos = videoInfo.videoStreamInfos;
        useP2P = videoInfo.useP2P;
        minCacheTimeByP2P = videoInfo.minCacheTimeByP2P;
        maxCacheTimeByP2P = videoInfo.maxCacheTimeByP2P;
        cloudVideoModeByP2P = videoInfo.cloudVideoModeByP2P;
        defaultClarify = videoInfo.getVideoDefaultClarify();
        hasBackupStream = videoInfo.hasBackupStream;
        videoProgramId = videoInfo.programId;
        videoRequestId = videoInfo.programId;
        channelSourceType = videoInfo.channelSourceType;

        videoTitle = videoInfo.videoTitle;

        videoLong = videoInfo.videoLong;
        videoBytes = videoInfo.videoBytes;

        isSupportQuiz = videoInfo.isSupportQuiz;
        aiConfig = videoInfo.aiConfig;
        //videoInfo.playState=3；loadUrl时会置为3，这里不可以把videoRoom 状态修改了
        if(liveVideoPlayState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN) {
            GLog.i(TAG, "updateRoomContext#(videoInfo,intent)### ");
            liveVideoPlayState = videoInfo.playState;
        }
        coverUrl = videoInfo.videoCoverUrl;
        jumpInfo = videoInfo.mRoomJumpInfo;
        if (videoInfo.videoType == 1) {
            videoPlayType = 3;
        }
    }

    /**
     * Switches the context to an on-demand video: videoType becomes 3 and videoPlayType becomes 4,
     * so getDemandMediaStreamsForPlayer then builds its list from the stream infos copied here.
     */
    public void updateRoomContext(@NotNull VodDetailItem detailItem) {
        anchorId = detailItem.anchorId;
        vodId = detailItem.videoInfo.vid;
        videoPlayId = detailItem.videoInfo.vid;
        videoStreamInfos = detailItem.videoInfo.streamInfos;
        defaultClarify = detailItem.videoInfo.getDefaultLevelType();
        videoGameId = detailItem.appid;
        videoLong = detailItem.duration;
        videoAnchorFace = detailItem.anchorFace;
        videoTitle = detailItem.title;
        videoPlayType = 4;
        videoPlayerType = detailItem.videoInfo.playerType;
        videoProvider = detailItem.videoInfo.provider;
        videoType = 3;
        jumpInfo = detailItem.roomJumpInfo;
    }

    /**
     * Starts a report builder for the action that carries the anchor, program, game and trace ids.
     * The extras are "1" while videoRoomState is 0 and "0" for any other state.
     */
    public ReportConfig.Builder getReportBuilder(String action) {
        ReportConfig.Builder builder = ReportConfig.newBuilder(action);
        builder.setAnchorId(anchorId);
        builder.setExtras(videoRoomState != 0 ? "0" : "1");
        builder.setProgramId(getProgramId());
        builder.setGameId(getGameId());
        builder.setTraceId(traceId);
        return builder;
    }

    /**
     * Maps the room to a screen-type code, and uses the Context argument only for a null check. A
     * null Context gives 2 and a room entered from the video tab gives 3. Otherwise videoRoomState
     * 2 gives 1, state 1 gives 0, and any other state gives 2.
     */
    public int getVideoScreenType(Context context) {
        if (context == null) {
            return 2;
        }
        if (isInVideoTab) {
            return 3;
        } else {
            if (videoRoomState == 2) {
                return 1;
            } else if (videoRoomState == 1) {
                return 0;
            } else {
                return 2;
            }
        }
    }

    /**
     * Lazily created on first use; later calls return the same instance.
     */
    public RoomAuthConfig getRoomAuthConfig() {
        if (mRoomAuthConfig == null) {
            mRoomAuthConfig = new RoomAuthConfig();
        }
        return mRoomAuthConfig;
    }

    /**
     * Lazily created on first use; later calls return the same instance.
     */
    public VideoDynamicCacheConfig getVideoDynamicCacheConfig() {
        if (mVideoDynamicCacheConfig == null) {
            mVideoDynamicCacheConfig = new VideoDynamicCacheConfig();
        }
        return mVideoDynamicCacheConfig;
    }

    /**
     * Builds the player's stream array only for video type 3 and leaves out streams whose
     * levelType is 100. For example, streams with level types 1, 100 and 2 give a two-element
     * array. Any other video type gives an empty array.
     */
    public QGMediaStream[] getDemandMediaStreamsForPlayer() {
        ArrayList<QGMediaStream> streams = new ArrayList<>();
        if (videoType == 3) {
            for(VideoStreamInfo info : videoStreamInfos) {
                // levelType 100 的流不加入播放列表
                if (100 != info.levelType) {
                    QGMediaStream stream = new QGMediaStream();
                    stream.url =   info.videoUrl;
                    stream.bandWidth = info.bitrate;
                    stream.levelType = info.levelType;
                    streams.add(stream);
                }
            }
        }
        // The array is sized from the filtered list, so an empty list gives a zero-length array
        // instead of null.
        QGMediaStream[] arrays = new QGMediaStream[streams.size()];
        if (streams.size() > 0) {
            streams.toArray(arrays);
        }
        return arrays;
    }
}
