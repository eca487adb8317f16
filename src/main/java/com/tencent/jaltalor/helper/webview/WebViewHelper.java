/*
 * Singleton that resolves page addresses and Weex page configs by type key and brings up the
 * hybrid web and Weex stacks. Lookups try the latest maps loaded by initUrlMap and
 * initWeexConfigMap first, then fall back to built-in defaults read in the constructor, replacing
 * placeholders from caller-supplied patterns. preInitInner runs once per instance: it wires the
 * hybrid manager, the web view core and the Weex SDK, and passes this object on so that
 * onCoreInitFinished and onViewInitFinished can record load timings. Pre-rendering of the game
 * index page waits on two bit flags, one set when the Weex config arrives and one set a second
 * after SDK setup, and also needs a global switch to be on. Cache clearing deletes cache files on
 * a background thread and resets web view state through a main-thread handler.
 */
package com.tencent.jaltalor.helper.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.taobao.weex.common.WXJSExceptionInfo;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.WXEnvironment;
import com.tencent.hybrid.HybridInitConfig;
import com.tencent.hybrid.HybridManager;
import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.plugin.IJsPluginEngine;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.webconfig.SkillPageConfig;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.data.repository.WebConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.WeexConfigRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.interactor.web.GetWebUrlConfig;
import com.tencent.jaltalor.domain.interactor.web.GetWeexConfig;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.helper.rxevent.EnvSwitchEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.AppUtilKt;
import com.tencent.jaltalor.helper.util.WeexRenderReporter;
import com.tencent.jaltalor.helper.webview.component.MaterialComponent;
import com.tencent.jaltalor.helper.webview.handler.JaltaLorJsApiHandlerFactory;
import com.tencent.jaltalor.helper.webview.inject.WebViewAuthor;
import com.tencent.jaltalor.helper.webview.inject.WebViewDownloader;
import com.tencent.jaltalor.helper.webview.inject.WebViewFrescoSetting;
import com.tencent.jaltalor.helper.webview.inject.WebViewLogger;
import com.tencent.jaltalor.helper.webview.inject.WebViewReporter;
import com.tencent.jaltalor.helper.webview.inject.WebViewThreadImpl;
import com.tencent.jaltalor.helper.webview.inject.WebviewAppSetting;
import com.tencent.jaltalor.helper.webview.preload.WeexPreloader;
import com.tencent.jaltalor.helper.webview.weex.JaltaLorFrescoImageAdapter;
import com.tencent.jaltalor.helper.webview.weex.WeexFrescoImgUtil;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.weeximpl.component.RedPacketComponent;
import com.tencent.jaltalor.weeximpl.component.WeexPlayerComponent;
import com.tencent.jaltalor.weeximpl.component.WeexStretchImageComponent;
import com.tencent.jaltalor.weeximpl.component.WeexSwitchComponent;
import com.tencent.jaltalor.weeximpl.component.WeexTextComponent;
import com.tencent.jaltalor.weeximpl.module.PggModule;
import com.tencent.smtt.sdk.CacheManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.vas.component.webview.WebViewLog;
import com.tencent.vas.component.webview.WebViewManager;
import com.tencent.vas.component.webview.ui.CustomWebView;
import com.tencent.vas.weex.WeexManager;
import com.tencent.vas.weex.WeexSDK;
import com.tencent.vas.weex.adapter.FrameworkInitCallback;
import com.tencent.vas.weex.adapter.WeexExceptionAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

/**
 * Implements QbSdk.PreInitCallback so preInitInner can pass this instance as the callback argument
 * of WebViewManager.preInit; the two callbacks then fill isCoreInit, isViewInit and the timing
 * fields.
 */
public class WebViewHelper implements QbSdk.PreInitCallback {
    private static final String TAG = "WebViewHelper";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-built helper.
     */
    private static volatile WebViewHelper mInstance;

    /**
     * Built-in fallback maps, filled once in the constructor and only read afterwards; lookups use
     * them when the latest maps lack a key.
     */
    private HashMap<String, String> mDefaultUrlConfigMap;
    private HashMap<String, WeexConfig> mDefaultWeexConfigMap;

    /**
     * Latest maps, null until a load succeeds; a load replaces them only with a non-empty result,
     * so an empty response keeps whatever was there before. mWeexConfigMap is also filled lazily
     * from local storage by getWeexConfigByType.
     */
    private HashMap<String, String> mUrlConfigMap;
    private HashMap<String, WeexConfig> mWeexConfigMap;
    /**
     * Flipped to true by onCoreInitFinished and onViewInitFinished; clearCache does nothing until
     * both are true.
     */
    public AtomicBoolean isCoreInit = new AtomicBoolean(false);
    public AtomicBoolean isViewInit = new AtomicBoolean(false);

    /**
     * Each field first holds an uptime start stamp and is later overwritten with the elapsed time.
     * For example, a start at 5000 and a finish at 5300 give 300, and anything above its ceiling
     * becomes COST_INVALID_VALUE.
     */
    private long mInitCoreCost = 0L;
    private long mInitViewCost = 0L;
    /**
     * Ceilings in milliseconds: 100 seconds for the core load and 4 seconds for the view load.
     * Longer measurements are reported as -1 instead of the raw value.
     */
    private static final long CORE_COST_MAX_VALUE = 100 * 1000L;
    private static final long VIEW_COST_MAX_VALUE = 4 * 1000L;
    private static final long COST_INVALID_VALUE = -1L;

    /**
     * Set by compareAndSet at the start of preInitInner, so setup runs once even under concurrent
     * calls. Because it is set before the work, a failed setup is not retried.
     */
    private AtomicBoolean mIsPreInit = new AtomicBoolean(false);
    /**
     * Guards preInitSonic, so the async pre-init and the Sonic session for the guide book page
     * start only once.
     */
    private AtomicBoolean mIsPreInitSonic = new AtomicBoolean(false);
    // bit flags: pre render starts once both config and SDK are ready
    private AtomicInteger mPrerenderState = new AtomicInteger(0);
    /**
     * The values 1, 2 and 4 are distinct bits. preRender moves the state from exactly 3 (config
     * and SDK ready) to 7, so any other value, including an earlier 7, skips pre-rendering.
     */
    private static final int PRE_RENDER_STATE_CONFIG_READY = 1;
    private static final int PRE_RENDER_STATE_SDK_READY = (1 << 1);
    private static final int PRE_RENDER_STATE_READY = (1 << 2);

    /**
     * Pair used for literal text substitution: every occurrence of pattern is replaced by replace
     * through String.replace, with no regular expression matching.
     */
    public static class MatcherPattern {
        public String pattern = "";
        public String replace = "";

        public MatcherPattern(String pattern, String replace) {
            this.pattern = pattern;
            this.replace = replace;
        }
    }

    /**
     * A value put into a configured url in place of its placeholder, e.g. "{aid}".
     */
    public static class UrlParam extends MatcherPattern {
        public UrlParam(String pattern, String replace) {
            super(pattern, replace);
        }
    }

    /**
     * Keys into the url config maps. Some keys share string values with Weex keys below, for
     * example "game_index" and "noble", but they index different maps and do not clash.
     */
    public static final String URL_TYPE_LIVE = "live";
    public static final String URL_TYPE_COMMON_LIVE = "common_live";
    public static final String URL_TYPE_RESERVE = "reserve";
    public static final String URL_TYPE_FEED_BACK = "feedback";
    public static final String URL_TYPE_FEED_BACK_INPUT = "feedback_input";
    public static final String URL_TYPE_CLUB = "club_index";
    public static final String URL_TYPE_CLUB_DETAIL = "club_detail";
    public static final String URL_TYPE_CLUB_FOLLOW = "club_follow";
    public static final String URL_TYPE_CLUB_SEARCH = "club_search";
    public static final String URL_TYPE_CLUB_ANCHOR_CARD = "club_anchorcard";
    public static final String URL_TYPE_BULUO = "buluo";
    public static final String URL_TYPE_BULUO_DETAIL = "buluo_detail";
    public static final String URL_TYPE_LICENSE = "license";
    public static final String URL_TYPE_GUESS_INDEX = "guess_index";
    public static final String URL_TYPE_RACE_INDEX = "race_index";
    public static final String URL_TYPE_LEAGUE_LIST = "tournament_list";
    public static final String URL_TYPE_GAME_INDEX = "game_index";
    public static final String URL_TYPE_GAME_DETAIL = "game_detail";
    public static final String URL_TEAM_DETAIL = "team_detail";
    public static final String URL_MY_TEAM = "team_my";
    public static final String URL_RACE_RULE = "selfRace_rule";
    public static final String URL_RACE_AWARD = "selfRace_award";
    public static final String URL_TYPE_MATCH_CREATE = "race_create";
    public static final String URL_TYPE_MATCH_TEAM_FIGHT_MAP = "race_fightmap";
    public static final String URL_TYPE_MATCH_INDIVIDUAL_SHARE = "match_individual_share_url";
    public static final String URL_TYPE_MATCH_TEAM_SHARE_URL = "match_team_share_url";
    public static final String URL_TYPE_ACTIVITY_RESERVE = "activity_reserve";
    public static final String URL_TYPE_ACTIVITY_RESERVE_DETAIL = "activity_reserve_detail";
    public static final String URL_TYPE_DEMAND = "vod";
    public static final String URL_TYPE_VOD_MASK = "vod_mask";
    public static final String URL_TYPE_MEDAL = "medal";
    static final String URL_TYPE_GUARD = "guard";
    public static final String URL_TYPE_NOBLE = "noble";
    static final String URL_TYPE_USER_BADGE = "user_medal";
    static final String URL_TYPE_USER_LEVEL = "user_level";
    public static final String URL_TYPE_GRADE = "grade";
    public static final String URL_TYPE_MINOR_REPORT = "minor-onUploadLogFile";
    public static final String URL_TYPE_START_LIVE = "start_live";
    public static final String URL_TYPE_TEAM_CARD = "teamCard";
    public static final String URL_TYPE_FIRST_RECHARGE = "first_recharge";
    public static final String URL_TYPE_LUCKY_CHESS_GAME_URL = "lucky_chess_game_url";
    public static final String URL_TYPE_FIRST_RECHARGE_ACTIVITY = "first_recharge_activity";
    /**
     * Keys into the Weex config maps that getWeexConfigByType and getConfig read.
     */
    public static final String WEEX_TYPE_LEVEL = "level";
    public static final String WEEX_TYPE_BACKFLOW_GIFT = "backflow_gift";
    public static final String WEEX_TYPE_JIELONG_RANK = "heart-list";
    public static final String WEEX_PARTY_MORE = "birthday";
    public static final String WEEX_ROOM_CFM_BANNER = "cfm_banner";
    public static final String WEEX_TYPE_GAME_INDEX = "game_index";
    public static final String WEEX_TYPE_DATA_TAB = "data_game";
    public static final String WEEX_TYPE_ANCHOR_TAB = "anchor_tab";
    public static final String WEEX_TYPE_MATCH_INDEX = "match_tab_index";
    public static final String WEEX_ANCHOR_PARTY = "birthday_detail";
    public static final String WEEX_TYPE_GAME_GIFT = "game_gift";
    public static final String WEEX_TYPE_KPL_RANK = "kpl_rank";
    public static final String WEEX_TYPE_LUCKY_CHESS_GAME_HISTORY = "lucky_chess_game_history";
    public static final String WEEX_TYPE_GOLD_SHOP = "gold-shop";
    public static final String WEEX_TYPE_VIDEOS_TAB = "video_tab";
    public static final String WEEX_TYPE_MINOR_INDEX = "minor-index";
    public static final String WEEX_TYPE_MESSAGE_REPORT = "messages-onUploadLogFile";
    public static final String WEEX_TYPE_MESSAGE_SETTING = "messages-setting";
    public static final String WEEX_SESSION_COMMENT = "comment";
    public static final String WEEX_SESSION_ZAN = "zan";
    public static final String WEEX_TYPE_FANS_MATCH_DETAIL = "friends_invite";
    public static final String WEEX_TYPE_FULL_SCREEN_TASK_ENTRANCE = "task";
    public static final String WEEX_TYPE_LIVE_ROOM_MGAME_ENTRANCE = "mgame_live_game";
    public static final String WEEX_TYPE_LIVE_ROOM_MGAME_OPEN_GAME_BUBBLE = "mgame_live_bubble";
    public static final String WEEX_TYPE_LIVE_ROOM_TASK_ENTRANCE = "watch_task";
    public static final String WEEX_TYPE_MGAME_INDEX = "mgame_index";
    public static final String WEEX_TYPE_GAME_INDEX_MGR = "game_index_mgr";
    public static final String WEEX_TYPE_LIVE_LEAGUE = "live_league";
    public static final String WEEX_TYPE_LIVE_GUARD = "live-guard";
    public static final String WEEX_TYPE_LIVE_REMIND = "remind";
    public static final String WEEX_TYPE_NEW_COMER_GIFT_MAP = "new_comer_gift_map_v2";
    public static final String WEEX_TYPE_FOLLOWING = "following";
    public static final String WEEX_TYPE_NOBLE_PAGE = "noble";
    public static final String WEEX_SESSION_AT = "at";
    public static final String WEEX_SESSION_FANS = "fans";
    public static final String WEEX_TYPE_GANG = "gang_square";
    public static final String WEEX_TYPE_MOUNTS_DETAIL = "mounts-detail";
    public static final String WEEX_TYPE_MY_GUARD = "my_guardian";
    public static final String WEEX_TYPE_WIDGET_ALL = "live_widget_all";
    public static final String WEEX_TYPE_FOLLOWING_DONG_TAI = "follow_feeds";
    public static final String WEEX_TYPE_CHEERING_RULE = "cheering-rule";
    public static final String WEEX_TYPE_MEDAL_RULE = "medal_rule";
    public static final String WEEX_TYPE_MY_BOX = "my-box";
    public static final String WEEX_TYPE_DIAMOND_RED_PACKET_OWNER = "red-envelope-owner";
    public static final String WEEX_TYPE_DIAMOND_RED_PACKET_SEND = "red-envelope-send";
    public static final String WEEX_TYPE_DIAMOND_RED_PACKET_GRAB = "red-envelope-grab";
    public static final String WEEX_TYPE_SHARE_CHEERING = "share_cheering";
    public static final String WEEX_TYPE_COMMUNITY_INDEX = "community_index";
    public static final String WEEX_TYPE_RACE_INFO = "race_info";
    public static final String WEEX_TYPE_VIP_TAB = "vip_tab";
    public static final String WEEX_TYPE_RECHARGE_MINI = "recharge_mini";
    public static final String WEEX_TYPE_RECHARGE_PICK = "recharge_pick";
    public static final String WEEX_TYPE_PERSONAL_VERIFY = "realnameauth";
    public static final String WEEX_TYPE_RANK = "rank";
    public static final String WEEX_TYPE_USER_CENTER = "usercenter";
    public static final String WEEX_TYPE_PLAYING_ENTRANCES_MORE = "live_interactive-new";
    public static final String WEEX_TYPE_PLAYING_ENTRANCES_MONSTER_HUNTER = "monster_hunter";
    public static final String WEEX_TYPE_PLAYING_ENTRANCES_STAR_WAR = "star_war";
    public static final String WEEX_TYPE_PLAYING_ENTRANCES_ANCHOR_LOTTERY = "anchor_lottery";
    public static final String WEEX_TYPE_WALLET = "wallet";
    public static final String URL_TYPE_GUIDE_BOOK_INDEX = "guideBook_index";
    public static final String WEEX_TYPE_SHOP = "show";
    public static final String URL_TYPE_TEST_INDEX = "test_index";
    public static final String WEEX_TYPE_ANCHOR_REWARD = "anchor-task";
    public static final String WEEX_TYPE_ANCHOR_REWARD_DETAIL = "anchor-task-detail";
    public static final String WEEX_TYPE_ANCHOR_LEVEL_DETAIL = "anchor_level_detail";
    public static final String URL_TYPE_MINOR_PASSWORD = "minor-password";
    public static final String WEEX_TYPE_ACHIEVEMENT_MEDAL = "achievement";
    public static final String URL_TYPE_APPROVE_ANCHOR = "accompany_approve_anchor"; //申请主播入口
    public static final String URL_TYPE_ANCHOR_FEED_INFO = "anchor_quanzi";
    public static final String URL_TYPE_RACE_TAB_PIC = "race_tab_pic"; //赛事Tab
    public static final String URL_TYPE_RACE_TAB_SUBJECT = "race_tab_subject"; //赛事Tab
    public static final String URL_TYPE_RACE_TAB_DETAIL = "race_tab_detail"; //赛事Tab
    public static final String URL_TYPE_CLOUD_ROBOT_FEEDBACK = "cloud_robot_feedback"; //AI反馈
    public static final String URL_TYPE_BIND_MOBILE = "bind_mobile"; //绑定手机号
    public static final String URL_TYPE_BIND_GROUP = "choose_group"; //选择队名
    public static final String URL_TYPE_LIVE_MANAGE = "live_manage"; //直播管理
    public static final String URL_TYPE_SELF_RACE_DETAIL = "selfRace_detail";
    public static final String URL_TYPE_SELF_RACE_MAP = "selfRace_map";
    public static final String URL_TYPE_PRIVACY = "privacy"; //隐私协议
    public static final String URL_TYPE_GAME_ACCOUNT_BINDING = "game_account_binding"; //游戏账号绑定
    public static final String URL_TYPE_DELETE_ACCOUNT = "delete_account";     // 注销账户
    public static final String URL_TYPE_HERO_DETAIL = "hero_shareinfo";     // 英雄详情
    public static final String URL_TYPE_USER_TASK = "userTask";

    public static final String WEEX_VOICE_CHAT_RULE = "voice_chat_rule";// 语音聊天室玩法规则
    public static final String WEEX_VOICE_CHAT_RANK = "voice_chat_ranks";// 语音聊天室今日榜单
    public static final String WEEX_VOICE_RADIO_RULE = "voice_radio_rule";// 语音聊天室电台玩法规则
    public static final String WEEX_VOICE_TEAM_PK_RANK = "voice_regiment_ranks";// 语音聊天室战队排行
    public static final String WEEX_VOICE_TEAM_PK_RULE = "voice_regiment_rule";// 语音聊天室战队玩法介绍
    public static final String WEEX_VOICE_HEAD_FRAME = "voice_chat_head";// 语音聊天室头像光环
    public static final String WEEX_VOICE_LUCKY_CHESS_RULE = "voice_lucky_chess_rule";// 幸运赛车玩法规则

    public static final String WEEX_KEY_VIDEO_PUBLISH_TAG  = "video_tag";
    public static final String WEEX_KEY_VIDEO_PUBLISH_ALBUM = "video_album";

    public static final String URL_TYPE_MINORS_REFUND_URL = "minors_refund";


    /**
     * Created lazily on the first clearWebViewCache call and bound to the main looper, so
     * clearCache always runs on the main thread.
     */
    private ClearCacheHandler handler;

    /**
     * Runs once, inside getInstance's lock; it reads only the default maps, and the latest maps
     * stay null until the init methods load them.
     */
    private WebViewHelper() {
        mDefaultUrlConfigMap = WebConfigRepositoryImpl.getInstance().getDefaultWebUrlConfig();
        mDefaultWeexConfigMap = new GetWeexConfig(WeexConfigRepositoryImpl.getInstance()).getDefaultWebUrlConfig();
    }

    /**
     * Double-checked locking: the unsynchronized null check avoids locking on every call, and the
     * second check inside the lock stops two threads from both constructing an instance.
     */
    public static WebViewHelper getInstance() {
        if (mInstance == null) {
            synchronized (WebViewHelper.class) {
                if (mInstance == null) {
                    mInstance = new WebViewHelper();
                }
            }
        }
        return mInstance;
    }


    @SuppressLint("RxLeakedSubscription")
    public void initUrlMap() {
        GLog.i(TAG, "initUrlMap start");
        GetWebUrlConfig getWebUrlConfig = new GetWebUrlConfig(WebConfigRepositoryImpl.getInstance());
        // The lambda parameter shadows the field of the same name, which is why the assignment
        // goes through this. After a success preInitSonic runs even if the map was empty; an error
        // is only logged, so no Sonic pre-init happens from here.
        getWebUrlConfig.execute().subscribe(mUrlConfigMap -> {
            GLog.i(TAG, "initUrlMap success:" + (mUrlConfigMap != null ? mUrlConfigMap.size() : "null"));
            if (mUrlConfigMap != null && mUrlConfigMap.size() > 0) {
                this.mUrlConfigMap = mUrlConfigMap;
            }
            getInstance().preInitSonic();
        }, e -> {
            GLog.e(TAG, "initUrlMap error:" + e.getMessage());
        });
    }

    @SuppressLint("RxLeakedSubscription")
    public void initWeexConfigMap() {
        GLog.i(TAG, "initWeexConfigMap start");
        GetWeexConfig getWeexConfig = new GetWeexConfig(WeexConfigRepositoryImpl.getInstance());
        getWeexConfig.execute().subscribe(mWeexConfigMap -> {
            GLog.i(TAG, "initWeexConfigMap success:" + (mWeexConfigMap != null ? mWeexConfigMap.size() : "null"));
            if (mWeexConfigMap != null && mWeexConfigMap.size() > 0) {
                this.mWeexConfigMap = mWeexConfigMap;
            }

            // Set before the thread check so that a preRender already running from the SDK-ready
            // path sees this bit.
            setPrerenderFlag(PRE_RENDER_STATE_CONFIG_READY);
            // preRender always runs on the main thread, the same thread the delayed SDK-ready
            // callback uses. It posts when the subscription delivers on another thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                preRender();
            } else {
                ThreadManager.getUIHandler().post(this::preRender);
            }

        }, e -> {
            GLog.e(TAG, "initUrlMap error:" + e.getMessage());
        });

    }


    /**
     * Runs setup on the caller's thread; preInitAsync runs the same body on the file thread. The
     * mIsPreInit flag makes the two interchangeable and idempotent.
     */
    public void preInit() {
        preInitInner();
    }

    public void preInitAsync() {
        ThreadManager.executeOnFileThread(this::preInitInner);
    }

    private void preInitInner() {
        try {
            if (mIsPreInit.compareAndSet(false, true)) {
                GLog.i(TAG, "preInit");
                // Must be decided before WebViewManager.preInit below, which is the first call
                // that reads isForceSystemWebView.
                if (checkNeedForceSysWebView()) {
                    WebViewManager.getInstance().isForceSystemWebView = true;
                }

                if (AppSetting.isDebugVersion) {
                    WXEnvironment.setOpenDebugLog(true);
                    WXEnvironment.setApkDebugable(true);
                }
                try {
                    // On API 28 and above, each process gets its own web view data directory
                    // suffix built from the process name. Android requires this call before any
                    // WebView is used in the process, which is why it comes before engine setup.
                    if (Build.VERSION.SDK_INT >= 28) {
                        WebView.setDataDirectorySuffix("webview_dir_" + AppUtilKt.getProcessName(BaseApplication.getApplicationContext()));
                    }
                } catch (Exception e) {
                    GLog.e(TAG, "set data directory error:" + e.toString());
                }

                JaltaLorJsPluginFactory pluginFactory = new JaltaLorJsPluginFactory();
                // Collects the app-side handlers, plugin factory, downloader, settings, author,
                // reporter, logger and thread bridge that the hybrid layer calls back into.
                HybridInitConfig config = new HybridInitConfig.Builder()
                        .setJsApiHandlerFactory(new JaltaLorJsApiHandlerFactory())
                        .setJsPluginFactory(pluginFactory)
                        .setDownloader(WebViewDownloader.getInstance())
                        .setAppSetting(new WebviewAppSetting())
                        .seFrescoSetting(new WebViewFrescoSetting())
                        .setAuthor(new WebViewAuthor())
                        .setReporter(WebViewReporter.getInstance())
                        .setLogger(new WebViewLogger())
                        .setThreadManager(new WebViewThreadImpl())
                        .build();
                // Order matters: the manager is initialized with the config, then the web view
                // layer is pre-initialized with this callback, and only then is the engine
                // created. getWebViewPluginEngine later reads that engine.
                HybridManager.getInstance().initialize(BaseApplication.getBaseApplication().getApplication(), config);

                WebViewManager.getInstance().preInit(BaseApplication.getApplicationContext(), this);
                HybridManager.getInstance().initEngine();

                // Start stamp for the core load; onCoreInitFinished turns it into a duration.
                mInitCoreCost = SystemClock.uptimeMillis();

                // Maps the module name "pggModal" that Weex scripts use to the PggModule class
                // handed to initWeex.
                Map moduleMap = new HashMap<>();
                moduleMap.put("pggModal", PggModule.class);
                // The static flags are set before initWeex so the SDK sees the debug, color-user
                // and gray-user values while it starts.
                WeexManager.sIsDebuggable = AppSetting.isDebugVersion;
                WeexManager.sIsColorUser = AccountUtil.isColorUser();
                WeexManager.sIsGrayUser = AppSetting.isBetaVersion;
                WeexSDK.initWeex(BaseApplication.getBaseApplication().getApplication(), new JsExceptionReporter(), moduleMap, new JaltaLorFrescoImageAdapter(WeexFrescoImgUtil.INSTANCE));
                WeexManager.getInstance().setPreloader(WeexPreloader.Companion.getInstance());
                // Custom tags are registered after initWeex. Bundles that use a tag such as
                // "epvideo" or "redpacket" depend on these registrations.
                WeexSDK.registerWeexComponent("epvideo", WeexPlayerComponent.class);
                WeexSDK.registerWeexComponent("material", MaterialComponent.class);
                WeexSDK.registerWeexComponent("jaltalor-switch", WeexSwitchComponent.class);
                WeexSDK.registerWeexComponent("jaltalor-text", WeexTextComponent.class);
                WeexSDK.registerWeexComponent("rimg", WeexStretchImageComponent.class);
                WeexSDK.registerWeexComponent("redpacket", RedPacketComponent.class);

                // One second after setup, on the UI handler, the SDK bit is set and pre-rendering
                // is tried. If the Weex config has not arrived yet, the later config callback
                // makes the attempt instead.
                BaseApplication.sUiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        long time = System.currentTimeMillis();
                        setPrerenderFlag(PRE_RENDER_STATE_SDK_READY);
                        preRender();
                    }
                }, 1000);

            }
        } catch (Exception e) {
            // Any failure is only logged, and mIsPreInit stays true, so later preInit calls do not
            // retry.
            GLog.e(TAG, "preInit exception:" + e.toString());
        }
    }

    /**
     * Forces the system web view in two cases: global switch 57 reads "true" on an "oppo" brand
     * device running exactly API 22, or the gray config "android_webview"/"force_system" is true.
     * Otherwise it returns false.
     */
    private boolean checkNeedForceSysWebView() {
        if (TextUtils.equals(GetGlobalConfig.getInstance().getSwitchByType(57), "true")) {
            String brand = Build.BRAND;
            if (brand != null && TextUtils.equals("oppo", brand.toLowerCase())) {
                if (Build.VERSION.SDK_INT == 22) {
                    return true;
                }
            }
        }

        if (GrayFeaturesConfigManager.getInstance().getConfigBooleanValue(
                "android_webview",
                "force_system")) {
            GLog.i(TAG, "force system webView by gray config");
            return true;
        }
        return false;
    }

    @NotNull
    private IJsPluginEngine getWebViewPluginEngine() {
        if (!mIsPreInit.get()) {
            preInit();
        }
        return HybridManager.getInstance().getEngine();
    }

    private void preInitSonic() {
        // Runs once, after the url map load. It starts the async pre-init and warms a Sonic
        // session for the guide book url, which is looked up right away on the calling thread from
        // the map just stored.
        if (mIsPreInitSonic.compareAndSet(false, true)) {
            preInitAsync();
            WebViewManager.getInstance().preInitSonicSession(WebViewHelper.getInstance().getUrlByType(WebViewHelper.URL_TYPE_GUIDE_BOOK_INDEX));
        }
    }

    /**
     * Lock-free bitwise OR: it retries while another thread changes the state between the read and
     * the compareAndSet. For example, a state of 1 combined with flag 2 becomes 3 and no bit is
     * lost.
     */
    private void setPrerenderFlag(int flag) {
        int old;
        do {
            old = mPrerenderState.get();
        } while (!mPrerenderState.compareAndSet(old, old | flag));
    }

    private void preRender() {
        // Global switch 81 must be "1"; any other value, including null, skips pre-rendering.
        if (TextUtils.equals(GetGlobalConfig.getInstance().getSwitchByType(81), "1")) {
            // This succeeds only when the state is exactly 3. Trace: the config arrives first, so
            // the state is 1 and the call fails; after the SDK delay the state is 3, so it becomes
            // 7 and rendering starts. Later calls see 7 and fail, so rendering starts at most
            // once.
            if (mPrerenderState.compareAndSet(PRE_RENDER_STATE_CONFIG_READY | PRE_RENDER_STATE_SDK_READY, mPrerenderState.get() | PRE_RENDER_STATE_READY)) {
                // When registration returns false, the framework callback will not fire for this
                // request, so the game index is rendered right away. When it returns true,
                // frameworkInitFinish renders it later.
                if (!WeexManager.getInstance().registerFrameWorkInitCallback(new FrameworkInitCallback() {
                    @Override
                    public void frameworkInitFinish() {
                        preRenderGameIndex();
                    }
                })) {
                    GLog.i(TAG, "pre render start, frame work has ready");
                    preRenderGameIndex();
                }
            } else {
                GLog.w(TAG, "pre render failed, init not completed");
            }
        } else {
            GLog.w(TAG, "pre render failed, switch is off");
        }
    }

    private void preRenderGameIndex() {
        // Pre-renders only when the config has type 1 and a non-empty jsBundle; other page types
        // have no bundle to render. The height is the screen height minus the status bar.
        WeexConfig config = getWeexConfigByType(WebViewHelper.WEEX_TYPE_GAME_INDEX);
        if (config != null && config.type == 1 && !TextUtils.isEmpty(config.jsBundle)) {
            GLog.i(TAG, "start to pre render game");
            int width = (int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());
            int height = (int) (DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()) - TitleBar.getStatusBarHeight());
            preRenderUrl(config.jsBundle, width, height);
        } else {
            GLog.w(TAG, "pre render game failed, invalid config");
        }
    }

    @SuppressLint("DefaultLocale")
    private void preRenderUrl(String url, int width, int height) {
        try {
            if (width <= 0) {
                width = (int) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());
            }
            if (height <= 0) {
                height = (int) (DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()) - TitleBar.getStatusBarHeight() - TitleBar.getTitleBarHeight());
            }

            String replaceUrl = HybridManager.getInstance().getTestEnvInterface().changeUrl(url);

            HashMap<String, Object> options = new HashMap<>();
            options.put("bundleUrl", replaceUrl);
            options.put("userAgent", HybridSdk.appSettings().getUserAgent());
            String cookie = HybridSdk.author().getCookie(replaceUrl);
            options.put("cookie", cookie == null ? "" : cookie);
            // For example, width 1080 and height 2000 give {"width":1080,"height":2000}. The
            // numbers are passed again as separate arguments to prerender.
            options.put("viewSize", String.format("{\"width\":%d,\"height\":%d}", width, height));

            com.taobao.weex.d.PrerenderManager.getInstance().prerender(BaseApplication.getApplicationContext(), "Weex_Preload", replaceUrl, options, null, width, height, WXRenderStrategy.APPEND_ONCE);
        } catch (Throwable throwable) {
            GLog.e(TAG, "pre render url error:" + throwable.toString());
        }

    }


    public boolean judgeSchemeAvailable(CustomWebView view, String url) {
        // Going through getWebViewPluginEngine means the first scheme check can trigger full
        // synchronous setup.
        IJsPluginEngine engine = getWebViewPluginEngine();
        return engine.judgeSchemeAvailable(view, url);
    }

    public WeexConfig getWeexConfigByType(String type) {
        return getWeexConfigByType(type, null);
    }

    /**
     * Lookup order: the gray intercept, then the latest map (loaded from local storage when
     * empty), then the defaults; it returns null when no source has the type. Placeholders from
     * patternList are applied to whichever config is found.
     */
    public WeexConfig getWeexConfigByType(String type, List<MatcherPattern> patternList) {
        WeexConfig grayConfig = grayFeatureConfigIntercept(type);
        if (grayConfig != null) {
            return grayConfig;
        }
        //线上最新的 config
        if (Checker.isEmpty(mWeexConfigMap)) {
            // Lazy fill for calls made before initWeexConfigMap succeeds. The map may still be
            // empty after this, in which case the defaults are used.
            mWeexConfigMap = WeexConfigRepositoryImpl.getInstance().getLocalWeexConfig();
        }
        if (!Checker.isEmpty(mWeexConfigMap)) {
            WeexConfig config = mWeexConfigMap.get(type);
            // handleWeexParams returns null for a missing key, so a type absent from the latest
            // map falls through to the defaults. With patterns, the returned copy carries only
            // jsBundle, webUrl and type.
            WeexConfig handleConfig = handleWeexParams(config, patternList);
            if (handleConfig != null) {
                GLog.i(TAG, "getWeexConfigByType by online config success:" + type + " config:" + handleConfig.toString() + " envKey:" + EnvSwitchEvent.envToString(WnsSwitchManager.getCurEnv()));
                return handleConfig;
            }
        }
        //默认的 config
        if (!Checker.isEmpty(mDefaultWeexConfigMap)) {
            WeexConfig config = mDefaultWeexConfigMap.get(type);
            WeexConfig handleConfig = handleWeexParams(config, patternList);
            if (handleConfig != null) {
                if (WnsSwitchManager.getCurEnv() < 4) {
                    String jsBundle = handleConfig.jsBundle;
                    if (!TextUtils.isEmpty(jsBundle) && jsBundle.startsWith("https://")) {
                        WeexConfig envConfig = new WeexConfig();
                        envConfig.jsBundle = jsBundle.replace("https://", "http://");
                        envConfig.webUrl = handleConfig.webUrl;
                        envConfig.type = handleConfig.type;
                        envConfig.isPreload = handleConfig.isPreload;
                        handleConfig = envConfig;
                    }
                }
                GLog.i(TAG, "getWeexConfigByType by online config success:" + type + " config:" + handleConfig.toString() + " envKey:" + EnvSwitchEvent.envToString(WnsSwitchManager.getCurEnv()));
                return handleConfig;
            }
        }

        GLog.e(TAG, "getWeexConfigByType error, unknown error, type = " + type);
        return null;

    }

    public SkillPageConfig getConfig(String type) {
        return getConfigWithParams(type, null);
    }

    /**
     * The weex config of the type as a page config: openType and type 1 open the js bundle (pageInfo),
     * any other value the web url. Null when no config has the type.
     */
    public SkillPageConfig getConfigWithParams(String type, List<UrlParam> params) {
        // The UrlParam list is copied into a MatcherPattern list because a List<UrlParam> cannot
        // be passed where a List<MatcherPattern> is expected.
        WeexConfig weexConfig = getWeexConfigByType(type, params == null ? null : new ArrayList<MatcherPattern>(params));
        if (weexConfig == null) {
            return null;
        }
        SkillPageConfig config = new SkillPageConfig();
        // openType and type both take the Weex config type.
        config.openType = config.type = weexConfig.type;
        config.url = weexConfig.webUrl;
        config.pageInfo = weexConfig.jsBundle;
        return config;
    }

    public String getUrlByType(String type) {
        return getUrlByType(type, null);
    }

    /**
     * Tries the latest map whenever it has been loaded, then the default map. It returns "" rather
     * than null when neither yields a url, so callers can test with TextUtils.isEmpty.
     */
    public String getUrlByType(String type, List<MatcherPattern> patternList) {
        //线上最新的 config
        if (mUrlConfigMap != null && mUrlConfigMap.size() >= 0) {
            String url = getUrl(mUrlConfigMap, type, patternList);
            if (!TextUtils.isEmpty(url)) {
                GLog.i(TAG, "getUrlByType by online config success:" + type + " url:" + url + " envKey:" + EnvSwitchEvent.envToString(WnsSwitchManager.getCurEnv()));
                return url;
            }
        }
        //默认的 config
        if (mDefaultUrlConfigMap != null && mDefaultUrlConfigMap.size() > 0) {
            String url = getUrl(mDefaultUrlConfigMap, type, patternList);
            if (!TextUtils.isEmpty(url)) {
                GLog.i(TAG, "getUrlByType by local def config success:" + type + " url:" + url + " envKey:" + EnvSwitchEvent.envToString(WnsSwitchManager.getCurEnv()));
                return url;
            }
        }

        GLog.e(TAG, "getUrlByType error, unknown error, type = " + type);
        return "";
    }


    /**
     * Returns "" for an empty type, a null map or a missing key; otherwise it applies the patterns
     * in list order. For example, "...?aid={aid}" with UrlParam("{aid}", "123") gives
     * "...?aid=123". Because the order matters, a later pattern can match text an earlier one
     * inserted.
     */
    private String getUrl(HashMap<String, String> urlConfigMap, String type, List<MatcherPattern> patternList) {
        if (TextUtils.isEmpty(type)) {
            GLog.e(TAG, "getUrl error, type is null");
            return "";
        }
        if (urlConfigMap == null) {
            GLog.e(TAG, "getUrl error, wrong env key, type:" + type);
            return "";
        }
        String url = urlConfigMap.get(type);
        if (!TextUtils.isEmpty(url)) {
            if (patternList != null && patternList.size() > 0) {
                for (MatcherPattern pattern : patternList) {
                    url = url.replace(pattern.pattern, pattern.replace);
                }
            }
        } else {
            url = "";
        }
        return url;
    }

    /**
     * Null input gives null. An empty or null pattern list returns the same object, not a copy.
     * Otherwise it returns a new config with jsBundle, webUrl and type only, with the replacements
     * applied to the non-empty fields.
     */
    public WeexConfig handleWeexParams(WeexConfig config, List<MatcherPattern> patternList) {
        if (config == null) {
            GLog.e(TAG, "handleWeexParams error, config is null");
            return null;
        }
        if (Checker.isEmpty(patternList)) {
            GLog.w(TAG, "handleWeexParams failed, patternList is empty");
            return config;
        }
        String webUrl = config.webUrl;
        String jsBundle = config.jsBundle;
        for (MatcherPattern pattern : patternList) {
            if (!TextUtils.isEmpty(webUrl)) {
                webUrl = webUrl.replace(pattern.pattern, pattern.replace);
            }
            if (!TextUtils.isEmpty(jsBundle)) {
                jsBundle = jsBundle.replace(pattern.pattern, pattern.replace);
            }
        }
        WeexConfig weexConfig = new WeexConfig();
        weexConfig.jsBundle = jsBundle;
        weexConfig.webUrl = webUrl;
        weexConfig.type = config.type;
        return weexConfig;
    }

    /**
     * Both version queries go through the application context and are only used for logging in
     * onCoreInitFinished.
     */
    public static int getX5CoreVersion() {
        return QbSdk.getTbsVersion(BaseApplication.getApplicationContext());
    }

    public static int getTbsVersion() {
        return com.tencent.smtt.sdk.WebView.getTbsSDKVersion(BaseApplication.getApplicationContext());
    }

    public void preInitSonicSession(String url) {
        WebViewManager.getInstance().preInitSonicSession(url);
    }

    @Override
    public void onCoreInitFinished() {
        isCoreInit.compareAndSet(false, true);
        mInitCoreCost = SystemClock.uptimeMillis() - mInitCoreCost;
        if (mInitCoreCost > CORE_COST_MAX_VALUE) {
            mInitCoreCost = COST_INVALID_VALUE;
        }
        GLog.i(TAG, "initCodeCost:" + mInitCoreCost + " x5Version:" + WebViewHelper.getX5CoreVersion() + " tbsVersion" + WebViewHelper.getTbsVersion());

        mInitViewCost = SystemClock.uptimeMillis();
    }

    @Override
    public void onViewInitFinished(boolean b) {
        isViewInit.compareAndSet(false, true);
        mInitViewCost = SystemClock.uptimeMillis() - mInitViewCost;
        if (mInitViewCost > VIEW_COST_MAX_VALUE) {
            mInitViewCost = COST_INVALID_VALUE;
        }
        WebViewReporter.getInstance().reportX5LoadEvent(mInitCoreCost, mInitViewCost);
        GLog.i(TAG, "mInitViewCost:" + mInitViewCost);
    }

    /**
     * Switching environment only clears web view caches here; the url and Weex maps are left as
     * they are.
     */
    public void switchEnv(Context context) {
        clearWebViewCache(context);
    }

    /**
     * File deletion runs off the main thread: it is handed to the file thread when called on the
     * main thread and runs inline otherwise. The handler message is sent in both cases, so
     * clearCache on the main thread is not ordered against the file deletion.
     */
    public void clearWebViewCache(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadManager.executeOnFileThread(new Runnable() {
                @Override
                public void run() {
                    doClearCache(context);
                }
            });
        } else {
            doClearCache(context);
        }
        if (handler == null) {
            handler = new ClearCacheHandler(Looper.getMainLooper());
        }
        handler.sendMessage(handler.obtainMessage(ClearCacheHandler.MSG_CLEAR_CACHE));
    }

    /**
     * Deletes the direct entries of the cache base directory and then the directory itself. A
     * missing directory is only logged, and exceptions are caught and logged.
     */
    private void doClearCache(Context context) {
        try {
            File dir = CacheManager.getCacheFileBaseDir();
            if (dir != null && dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (File f : files) {
                    f.delete();
                }
                dir.delete();
            } else {
                GLog.e(TAG, "doClearCache getFileDirError");
            }
        } catch (Exception e) {
            GLog.e(TAG, "doClearCache error:" + e.getMessage());
        }
    }

    private void clearCache() {
        // Returns early until both load callbacks have fired, because the engine may not be usable
        // before then. It is reached only through ClearCacheHandler, so the temporary WebView is
        // built on the main thread as Android requires.
        long startTime = SystemClock.uptimeMillis();
        if (!isCoreInit.get() || !isViewInit.get()) {
            return;
        }
        try {
            Context context = BaseApplication.getBaseApplication().getApplication();

            WebView webView = new WebView(context);

            webView.removeJavascriptInterface("searchBoxJavaBridge_");

            WebSettings settings = webView.getSettings();
            if (settings != null) {
                String process = "";
                String processName = HybridSdk.appSettings().getProcessName();
                if (processName != null) {
                    // The suffix keeps the part from the last colon on, colon included. For
                    // example, "app:web" gives "_:web" and the directory "database_:web"; a name
                    // without a colon gives "" and plain "database".
                    int index = processName.lastIndexOf(':');
                    if (index > -1) {
                        process = "_" + processName.substring(index);
                    }
                }

                settings.setDatabasePath(context.getDir("database" + process, 0).getPath());
                settings.setAppCachePath(context.getDir("appcache" + process, 0).getPath());
            }


            // Clears the disk cache, form data, SSL choices, history and find-in-page matches
            // through this throwaway view. QbSdk then clears its own caches for the whole context.
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearSslPreferences();
            webView.clearHistory();
            webView.clearMatches();

            QbSdk.clearAllWebViewCache(context, true);
        } catch (Exception e) {
            GLog.e(TAG, "clear webview cache got exception:", e);
        }
        long cost = SystemClock.uptimeMillis() - startTime;
        GLog.i(TAG, "clear webView cache, cost=" + cost);
    }


    /**
     * Recreates the sync manager, allows cookies, removes them all and flushes. If any step
     * throws, it recreates the manager and syncs once more without removing cookies.
     */
    public void clearCookie() {
        try {
            CookieSyncManager.createInstance(BaseApplication.getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        } catch (Throwable throwable) {
            CookieSyncManager.createInstance(BaseApplication.getApplicationContext());
            CookieSyncManager.getInstance().sync();
            WebViewLog.w(TAG, "sync failed, createInstance first");
        }
    }

    /**
     * Opens a fixed Weex bundle address in BrowserActivity as the environment-switch page, with an
     * empty second argument.
     */
    public void startChangeEnvPage(@NotNull Context context) {
        BrowserActivity.startWeex(context, "http://imgcache.example/club/pgg/club-weex/weex/fast-proxy/app.js", "");
    }

    /**
     * Returns null, so getWeexConfigByType always continues to the config maps.
     */
    private WeexConfig grayFeatureConfigIntercept(String type) {

        return null;
    }

    /**
     * Inner class so handleMessage can call the outer clearCache; messages other than
     * MSG_CLEAR_CACHE are ignored.
     */
    private class ClearCacheHandler extends Handler {
        static final int MSG_CLEAR_CACHE = 1;

        ClearCacheHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CLEAR_CACHE) {
                clearCache();
            }
        }
    }

    /**
     * Passed to initWeex. It lets the base adapter handle each script exception first and then
     * forwards non-null ones to WeexRenderReporter.
     */
    static class JsExceptionReporter extends WeexExceptionAdapter {
        @Override
        public void onJSException(WXJSExceptionInfo exception) {
            super.onJSException(exception);
            if (exception != null) {
                WeexRenderReporter.INSTANCE.report(exception);
            }
        }
    }
}
